/*
 * Resizes the fragment's dialog window to the given width and a fraction of viewHeight. With
 * viewHeight 1000, that is 940 when fullHeight is set and 680 otherwise.
 */
package unnamed

import app.dratavel.android.vpn.dialog.LimitDialogFragment

class DialogLayoutRunnable(
    val fullHeight: Boolean,
    val fragment: LimitDialogFragment,
    val width: Int,
    val viewHeight: Int
) : Runnable {
    override fun run() {
        if (fullHeight) {
            // The safe calls make this a no-op when the dialog or its window is null.
            fragment.dialog?.window?.setLayout(width, (viewHeight * 0.94).toInt())
        } else {
            fragment.dialog?.window?.setLayout(width, (viewHeight * 0.68).toInt())
        }
    }
}
