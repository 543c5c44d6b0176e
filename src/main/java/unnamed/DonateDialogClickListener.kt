/*
 * Dialog button listener that ignores which button was pressed and always calls launchViewIntent
 * with the thank_you_url string on the DonateDialog's ooooooo.
 */
package unnamed

import android.content.DialogInterface

import com.simplemobiletools.commons.R
import com.simplemobiletools.commons.dialogs.DonateDialog
import com.simplemobiletools.commons.extensions.launchViewIntent

internal class DonateDialogClickListener(private val dialog: DonateDialog) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        this.dialog.ooooooo.launchViewIntent(R.string.thank_you_url)
    }
}
