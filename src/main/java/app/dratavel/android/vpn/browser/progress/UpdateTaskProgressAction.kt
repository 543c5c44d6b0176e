/*
 * Stateless callback that asks the shared app view model to update its in-progress task value.
 */
package app.dratavel.android.vpn.browser.progress

import app.dratavel.android.vpn.app.appViewModel

internal object UpdateTaskProgressAction : () -> Unit {
    override fun invoke() {
        appViewModel.updateValueTaskInProgress()
    }
}
