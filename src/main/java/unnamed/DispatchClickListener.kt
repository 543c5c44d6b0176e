/*
 * Routes a click to a handler chosen by the type fixed at construction, casting target to the
 * class that handler expects.
 */
package unnamed

import android.view.View

import androidx.navigation.NavDirections
import androidx.navigation.Navigation

import app.dratavel.android.vpn.browser.browertab.videoFound.BaseVideoFoundDialog
import app.dratavel.android.vpn.home.HomeFragment
import app.dratavel.android.vpn.vault.dialog.FilePrivateDialog

import com.google.android.exoplayer2.ui.a_2
import com.google.android.material.search.SearchView
import com.lib.crossexchange.CrossExchangeActivity
import com.simplemobiletools.commons.activities.CustomizationActivity
import com.simplemobiletools.commons.views.PinTab

class DispatchClickListener(val target: Any, val type: Int) : View.OnClickListener {

    override fun onClick(
        v: View?
    ) {
        // Types 0 to 7 each name one target class, and any other value, negatives included, treats
        // target as a PinTab and passes it "1"; a type paired with the wrong target throws
        // ClassCastException on click.
        when (type) {
            0 -> Navigation.ooooooo(target as NavDirections, v)
            1 -> BaseVideoFoundDialog.onCloseClick(target as BaseVideoFoundDialog, v)
            2 -> HomeFragment.onSwitchTabClicked(target as HomeFragment, v)
            // Type 3 ignores the clicked view and only dismisses the dialog.
            3 -> (target as FilePrivateDialog).dismiss()
            4 -> a_2.ooooooo(target as a_2, v)
            5 -> SearchView.ooooooo(target as SearchView, v)
            6 -> CrossExchangeActivity.onBackClicked(target as CrossExchangeActivity, v)
            7 -> CustomizationActivity.ooooOoo(target as CustomizationActivity, v)
            else -> (target as PinTab).Ooooooo("1")
        }
    }
}
