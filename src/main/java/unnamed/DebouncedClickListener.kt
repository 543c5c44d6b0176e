/*
 * Drops clicks that arrive within intervalMillis of the last accepted click, which is tracked in
 * the shared lastClickTime.
 */
package unnamed

import android.view.View

import kotlin.jvm.internal.Ref

class DebouncedClickListener(
    private val lastClickTime: Ref.LongRef,
    private val intervalMillis: Long,
    private val action: () -> Unit
) : View.OnClickListener {
    override fun onClick(view: View) {
        val currentTime = System.currentTimeMillis()
        if (currentTime - lastClickTime.element >= intervalMillis) {
            // Only accepted clicks move the mark. With an interval of 500 and a mark of 1000, a
            // click at 1300 is dropped and a click at 1500 runs.
            lastClickTime.element = currentTime
            action()
        }
    }
}
