/*
 * Empty callback with a shared instance, for APIs that require a completion action.
 */
package app.dratavel.android.vpn.browser.browertab

class UnitCallback: () -> Unit {
    companion object Instance {
        val instance = UnitCallback()
    }

    override fun invoke() {

    }
}
