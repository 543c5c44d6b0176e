/*
 * View click listener that picks one of five actions by caseIndex, so one class serves several
 * screens and dialogs. Indices 0 to 3 pass target, and for some of them the clicked view, to a
 * single call. Any other index toggles a FilePickerDialog between its favorites list and its files
 * list. A target of the wrong type for the index throws ClassCastException.
 */
package unnamed

import android.view.View
import android.widget.RelativeLayout
import app.dratavel.android.vpn.billing.dialog.PurchaseDialog
import app.dratavel.android.vpn.browser.downloaded.PlayerActivity
import app.dratavel.android.vpn.gamification.dialog.OutOfPointDialog
import com.simplemobiletools.commons.R
import com.simplemobiletools.commons.activities.AboutActivity
import com.simplemobiletools.commons.dialogs.FilePickerDialog
import com.simplemobiletools.commons.extensions.beGone
import com.simplemobiletools.commons.extensions.beVisible
import com.simplemobiletools.commons.extensions.getColoredDrawableWithColor
import com.simplemobiletools.commons.extensions.getContrastColor
import com.simplemobiletools.commons.extensions.getProperPrimaryColor
import com.simplemobiletools.commons.extensions.isVisible
import com.simplemobiletools.commons.views.MyFloatingActionButton

public class MultiActionClickListener2(@JvmField val target: Any, @JvmField val caseIndex: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (caseIndex){
            0 -> PurchaseDialog.dismissDialog(target as PurchaseDialog, view)//PurchaseDialog
            1 ->PlayerActivity.onNextClick(target as PlayerActivity, view)//PlayerActivity
            2 ->(target as OutOfPointDialog).dismiss()//OutOfPointDialog
            3 ->AboutActivity.ooOOooo(target as AboutActivity, view)//AboutActivity
            else ->{//FilePickerDialog
                val dialog = target as FilePickerDialog

                // These two values are used below as the view searched for the holders and as the
                // source of resources and colors.
                val mDialogView = dialog.oOOOooo
                val activity = dialog.ooooooo

                // The favorites holder's current visibility decides which way to toggle; both
                // branches leave the two holders in opposite states.
                val visible = mDialogView.findViewById<RelativeLayout>(R.id.filepicker_favorites_holder).isVisible()
                if(visible){
                    mDialogView.findViewById<RelativeLayout>(R.id.filepicker_favorites_holder).beGone()
                    mDialogView.findViewById<RelativeLayout>(R.id.filepicker_files_holder).beVisible()
                    // While files are shown, the button shows a star, tinted with the contrast
                    // color of the primary color.
                    val drawable = activity.resources.getColoredDrawableWithColor(R.drawable.ic_star_vector, activity.getProperPrimaryColor().getContrastColor())
                    mDialogView.findViewById<MyFloatingActionButton>(R.id.filepicker_fab_show_favorites).setImageDrawable(drawable)
                }else{
                    mDialogView.findViewById<RelativeLayout>(R.id.filepicker_favorites_holder).beVisible()
                    mDialogView.findViewById<RelativeLayout>(R.id.filepicker_files_holder).beGone()
                    // While favorites are shown, the button shows a folder with the same tint, so
                    // the icon always matches the list the next click switches to.
                    val drawable = activity.resources.getColoredDrawableWithColor(R.drawable.ic_folder_vector, activity.getProperPrimaryColor().getContrastColor())
                    mDialogView.findViewById<MyFloatingActionButton>(R.id.filepicker_fab_show_favorites).setImageDrawable(drawable)
                }
            }
        }
    }
}
