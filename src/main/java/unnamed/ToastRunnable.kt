/*
 * Delays the ooooooo call with the stored context, length and message until run() is invoked.
 */
package unnamed

import android.content.Context
import com.simplemobiletools.commons.extensions.ooooooo

class ToastRunnable(
    val context: Context,
    val msg: String,
    val length: Int
) : Runnable {

    override fun run() {
        ooooooo(context, length, msg)
    }
}
