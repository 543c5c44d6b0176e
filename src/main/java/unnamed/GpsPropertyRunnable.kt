/*
 * Runs one of two deferred actions chosen by kind. Kind 0 runs payload on the current thread while
 * the thread carries the supplier's name. Any other kind adds GPS coordinates to a
 * PropertiesDialog.
 */
package unnamed

import com.google.common.base.Supplier
import com.google.common.util.concurrent.Callables
import com.simplemobiletools.commons.R
import com.simplemobiletools.commons.dialogs.PropertiesDialog

class GpsPropertyRunnable(val kind: Int, val target: Any, val payload: Any) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val supplier = target as Supplier<*>
                val runnable = payload as Runnable
                val thread = Thread.currentThread()
                val originalName = thread.name
                // trySetName reports whether the rename worked; the supplier must yield a String
                // or the cast throws.
                val renamed = Callables.trySetName(supplier.get() as String, thread)
                try {
                    runnable.run()
                } finally {
                    // Restore the name only if it was changed, and inside finally so it comes back
                    // even when runnable throws.
                    if (renamed) {
                        Callables.trySetName(originalName, thread)
                    }
                }
            }
            else -> {
                val parent = target as PropertiesDialog
                val coords = payload as FloatArray
                // For coords {1.5f, 2.25f} the value is "1.5, 2.25".
                parent.addProperty(R.string.gps_coordinates, coords[0].toString() + ", " + coords[1])
            }
        }
    }
}
