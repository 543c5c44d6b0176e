/*
 * Dialog button listener that closes the given FeatureLockedDialog whatever button index arrives,
 * without using the DialogInterface argument.
 */
package unnamed

import android.content.DialogInterface
import com.simplemobiletools.commons.dialogs.FeatureLockedDialog

class FeatureLockedClickListener(@JvmField val target: FeatureLockedDialog): DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface, i: Int) {
        target.dismissDialog()
    }
}
