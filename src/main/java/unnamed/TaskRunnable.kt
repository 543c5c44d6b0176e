/*
 * Runs one of two deferred steps chosen by kind. Kind 0 shows the exception as an error toast and
 * then reports false to the callback; other kinds pass three Files to a static helper.
 */
package unnamed

import com.simplemobiletools.commons.activities.BaseSimpleActivity
import com.simplemobiletools.commons.extensions.showErrorToast
import com.vungle.ads.internal.load.`MraidJsLoader$downloadJs$1$2`
import java.io.File
import java.io.Serializable

class TaskRunnable(val context: Any, val error: Serializable, val callback: Any, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val ctx = context as BaseSimpleActivity
                val err = error as Exception
                val cb = callback as (Boolean) -> Unit
                ctx.showErrorToast(err)
                // Signal failure only after the toast is shown.
                cb(false)
            }
            else -> `MraidJsLoader$downloadJs$1$2`.Ooooooo(
                context as File, error as File, callback as File
            )
        }
    }
}
