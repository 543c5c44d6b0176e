/*
 * Callback that does nothing, with one shared instance available for reuse.
 */
package app.dratavel.android.vpn.browser.browertab

internal class NoOpAction: () -> Unit {
    companion object Instance {
        val instance = NoOpAction()
    }

    override fun invoke() {

    }
}
