package unnamed;

import android.content.DialogInterface;
import android.view.KeyEvent;

/**
 * Back closes the exit dialog and the user stays in the app.
 */
public final class ExitDialogKeyListener implements DialogInterface.OnKeyListener {
    @Override
    public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            dialog.dismiss();
            return true;
        }
        return keyCode == KeyEvent.KEYCODE_BACK;
    }
}
