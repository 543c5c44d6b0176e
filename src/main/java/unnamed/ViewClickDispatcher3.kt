/*
 * Click listener that forwards a click to one of four handlers chosen by index. It first casts
 * receiver and param to the types that handler needs. Indexes 0, 1 and 2 call static handlers with
 * receiver, param and the clicked view. Any other index opens the package name through the
 * dialog's ooooooo.
 */
package unnamed

import android.view.View
import app.dratavel.android.vpn.databinding.ViewSetEmailBinding
import app.dratavel.android.vpn.vault.password.PasswordFragment
import com.lib.crossexchange.adapter.CrossExchangeAdapter
import com.lib.crossexchange.model.CrossExchange
import com.simplemobiletools.commons.activities.LicenseActivity
import com.simplemobiletools.commons.dialogs.NewAppsIconsDialog
import com.simplemobiletools.commons.extensions.launchViewIntent
import com.simplemobiletools.commons.models.License

class ViewClickDispatcher3(val index: Int, val receiver: Any, val param: Any) : View.OnClickListener {
    override fun onClick(view: View) {
        when (index) {
            2 -> LicenseActivity.oOoOooo(receiver as LicenseActivity, param as License, view)
            0 -> PasswordFragment.onNextClick(receiver as PasswordFragment, param as ViewSetEmailBinding, view)
            1 -> CrossExchangeAdapter.CrossExchangeViewHolder.onItemClick(receiver as CrossExchangeAdapter, param as CrossExchange, view)
            else -> {
                // Every index other than 0 to 2 lands here, so receiver must be the dialog and
                // param a String.
                val icons = receiver as NewAppsIconsDialog
                val packageName = param as String
                // The package name string is passed unchanged to launchViewIntent.
                icons.ooooooo.launchViewIntent(packageName)
            }
        }
    }
}
