/*
 * Forwards each install state to delegate, then passes itself to disposeAction when the status is
 * one of four values.
 */
package unnamed

import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener

internal class InstallStateListener(
    private val delegate: InstallStateUpdatedListener,
    private val disposeAction: (InstallStateListener) -> Unit
) : InstallStateUpdatedListener {
    override fun onStateUpdate(state: InstallState) {
        // The delegate is called first, so it also sees the final state that triggers disposal.
        delegate.onStateUpdate(state)
        val status = state.installStatus()
        // install statuses after which the listener disposes itself
        if (status == 0 || status == 11 || status == 5 || status == 6) {
            disposeAction(this)
        }
    }
}
