/*
 * Routes a view click to one of six handlers, chosen by an action number fixed at construction
 * along with the target object. onClick casts the target to the type that action expects and
 * passes it, usually with the clicked view, to that handler; a target of the wrong type throws
 * ClassCastException.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import app.dratavel.android.vpn.browser.downloaded.DownloadedFragment;
import app.dratavel.android.vpn.browser.progress.adapter.DownloadingAdapter;
import app.dratavel.android.vpn.gamification.dialog.CheckInDialog;

import com.google.android.exoplayer2.ui.StyledPlayerControlView;
import com.simplemobiletools.commons.activities.AboutActivity;
import com.simplemobiletools.commons.views.BiometricIdTab;

public final class ClickDispatcher3 implements View.OnClickListener {

    public final int action;

    public final Object target;

    public ClickDispatcher3(Object target, int index) {
        this.action = index;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        Object target = this.target;
        // Actions 0 to 4 select specific handlers, and any other value falls through to the
        // biometric-tab handler.
        switch (i) {
            case 0:
                DownloadedFragment.onComingSoonMenuClick((DownloadedFragment) target, view);
                return;
            case 1:
                DownloadingAdapter.dismissDialog((Dialog) target, view);
                return;
            case 2:
                Dialog dialog = ((CheckInDialog) target).getDialog();
                // When no dialog is present, the click does nothing.
                if (dialog != null) {
                    dialog.dismiss();
                    return;
                }
                return;
            case 3:
                StyledPlayerControlView.ooooooo((StyledPlayerControlView) target);
                return;
            case 4:
                AboutActivity.OooOOoo((AboutActivity) target, view);
                return;
            default:
                BiometricIdTab.ooooooo((BiometricIdTab) target, view);
                return;
        }
    }
}
