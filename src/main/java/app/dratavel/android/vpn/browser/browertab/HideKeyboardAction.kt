/*
 * Zero-argument function that hides the soft keyboard for the fragment's activity; the fragment
 * must be attached.
 */
package app.dratavel.android.vpn.browser.browertab

import app.dratavel.android.vpn.app.utils.DeviceUtil

class HideKeyboardAction(private val fragment: BrowserFragment) : () -> Unit {
    override fun invoke() {
        DeviceUtil.hideKeyboard(fragment.requireActivity())
    }
}
