package unnamed;

import android.app.Activity;
import android.view.View;

import app.dratavel.android.vpn.ads.exitapp.ExitAdDialog;

/**
 * Clicks of the exit dialog. Type 0 is the quit button: the dialog closes and the activity
 * finishes.
 */
public final class ExitDialogClickListener implements View.OnClickListener {
    public final int type;
    public final ExitAdDialog exitAdDialog;
    public final Activity activity;

    public ExitDialogClickListener(int type, ExitAdDialog exitAdDialog, Activity activity) {
        this.type = type;
        this.exitAdDialog = exitAdDialog;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        if (type == 0) {
            exitAdDialog.onDestroyView();
            activity.finish();
        }
    }
}
