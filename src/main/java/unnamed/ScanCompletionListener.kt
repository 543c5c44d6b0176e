/*
 * Counts down a shared counter each time a media scan completes and runs the optional callback
 * when the counter reaches zero. This lets one listener cover several scan requests. For example,
 * with a start of 3, the third completion calls onComplete.
 */
package unnamed

import android.media.MediaScannerConnection
import android.net.Uri
import kotlin.jvm.internal.Ref

class ScanCompletionListener(private val pendingCount: Ref.IntRef, private val onComplete: (() -> Unit)?) : MediaScannerConnection.OnScanCompletedListener {
    override fun onScanCompleted(path: String?, uri: Uri?) {
        pendingCount.element--
        if (pendingCount.element == 0) {
            onComplete?.invoke()
        }
    }
}
