/*
 * Sends a click to one of four targets chosen by callSite, casting target to the type that branch
 * needs. The values 0, 1 and 2 go to PasswordFragment, OtherFragment and PinTab, and any other
 * value goes to IntroActivity.
 */
package unnamed

import android.view.View
import app.dratavel.android.vpn.vault.password.PasswordFragment
import com.lib.crossexchange.fragment.OtherFragment
import com.simplemobiletools.commons.views.PinTab
import com.ralveza.intro.intro.IntroActivity

class ViewClickRouter2(private val target: Any, private val callSite: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (callSite) {
            0 -> PasswordFragment.onForgotPinClick(target as PasswordFragment, view)
            1 -> OtherFragment.handleClick(target as OtherFragment, view)
            // This branch does not pass the view on. Ooooooo receives the fixed string "9"
            // instead.
            2 -> (target as PinTab).Ooooooo("9")
            else -> IntroActivity.finishFromClick(target as IntroActivity, view)
        }
    }
}
