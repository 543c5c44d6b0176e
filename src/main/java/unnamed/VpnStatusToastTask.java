/*
 * Runnable that shows a short toast reading OOOoooo.mName, a dash and the message. It first
 * cancels any toast the service still holds in oOOoOoo, so toasts do not stack.
 */
package unnamed;

import android.widget.Toast;

import de.blinkt.openvpn.core.OpenVPNService;

import java.util.Locale;

public final class VpnStatusToastTask implements Runnable
{
    public final String message;
    public final OpenVPNService service;

    public VpnStatusToastTask(final OpenVPNService openVPNService, final String message) {
        this.service = openVPNService;
        this.message = message;
    }

    @Override
    public final void run() {
        final OpenVPNService service = this.service;
        if (service.oOOoOoo != null) {
            service.oOOoOoo.cancel();
        }
        Locale.getDefault();
        final String string = service.OOOoooo.mName + " - " + this.message;
        // Duration 0 is Toast.LENGTH_SHORT. The new toast is kept on the service so the next run
        // can cancel it.
        this.service.oOOoOoo = Toast.makeText(service.getBaseContext(), (CharSequence)string, 0);
        this.service.oOOoOoo.show();
    }
}
