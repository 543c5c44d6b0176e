/*
 * When the dialog is cancelled, the pending after-SAF-permission callback receives false and is
 * then cleared, so it does not run a second time.
 */
package unnamed;

import android.content.DialogInterface;

import com.simplemobiletools.commons.activities.BaseSimpleActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SafPermissionCancelListener implements DialogInterface.OnCancelListener {
    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        BaseSimpleActivity.Companion companion = BaseSimpleActivity.Companion;
        Function1<Boolean, Unit> funAfterSAFPermission = companion.getFunAfterSAFPermission();
        Boolean bl = Boolean.FALSE;
        if (funAfterSAFPermission != null) {
            funAfterSAFPermission.invoke(bl);
        }
        // The field is cleared even when it was already null, leaving no callback pending.
        companion.setFunAfterSAFPermission(null);
    }
}
