/*
 * Runs one of six deferred actions on a stored target, picked by the Dforce code. The actions are
 * an AppCompat context step, refreshing a purchase dialog, hiding a wrong-PIN message, a player
 * control view step, a fullscreen ad play step, and an OpenVPN management step. The target is cast
 * to the type its code expects, so a mismatch fails only when the task runs.
 */
package unnamed;

import android.content.Context;

import androidx.appcompat.app.AppCompatDelegate;

import app.dratavel.android.vpn.billing.BillingActivity;
import app.dratavel.android.vpn.vault.password.RePasswordFragment;

import com.google.android.exoplayer2.ui.PlayerControlView;
import com.vungle.ads.BaseFullscreenAd;
import com.vungle.ads.BaseFullscreenAd$play$2;

import de.blinkt.openvpn.core.OpenVPNManagement;
import de.blinkt.openvpn.core.OpenVpnManagementThread;

public final class UiActionRunnable implements Runnable {

    public final int Dforce;
    public final Object back;

    public UiActionRunnable(Object obj, int i)
    {
        this.Dforce = i;
        this.back = obj;
    }

    public final void run()
    {
        int i = this.Dforce;
        Object target = this.back;
        switch (i) {
            case 0:
                AppCompatDelegate.Ooooooo((Context) target);
                return;
            case 1:
                BillingActivity.refreshPurchaseDialog((BillingActivity) target);
                return;
            case 2:
                RePasswordFragment.hideWrongPin((RePasswordFragment) target);
                return;
            case 3:
                i = PlayerControlView.DEFAULT_SHOW_TIMEOUT_MS;
                ((PlayerControlView) target).oOOoooo();
                return;
            case 4:
                BaseFullscreenAd$play$2.OOooooo((BaseFullscreenAd) target);
                return;
            // Any code above 4 ends up here.
            default:
                i = OpenVpnManagementThread.ORBOT_TIMEOUT_MS;
                OpenVpnManagementThread openVpnManagementThread = (OpenVpnManagementThread) target;
                OpenVPNManagement.PausedStateCallback callback = openVpnManagementThread.OOoOooo;
                // The management thread acts only when a paused-state callback is registered and
                // that callback says it should be running. Otherwise the task does nothing.
                if (callback != null && callback.shouldBeRunning()) {
                    openVpnManagementThread.OOooooo();
                    return;
                }
                return;
        }
    }

}
