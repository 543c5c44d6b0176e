/*
 * Hides the soft keyboard through the fragment's activity; requireActivity needs the fragment to
 * be attached.
 */
package app.dratavel.android.vpn.browser.browertab

import app.dratavel.android.vpn.app.utils.DeviceUtil

class HideKeyboardRetryAction(private val fragment: BrowserFragment) : () -> Unit {
    override fun invoke() {
        DeviceUtil.hideKeyboard(fragment.requireActivity())
    }
}
