/*
 * Dialog button listener that calls ooooooo(false) on the given RateStarsDialog for any button,
 * ignoring which one was pressed.
 */
package unnamed

import android.content.DialogInterface
import com.simplemobiletools.commons.dialogs.RateStarsDialog

class RateStarsClickListener(@JvmField val target: RateStarsDialog) : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface, i: Int) {
        target.ooooooo(false)
    }
}
