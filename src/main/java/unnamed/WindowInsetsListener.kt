/*
 * Hands each insets dispatch to callback as WindowInsetsCompat, then still lets the view apply the
 * insets itself and returns the original insets unchanged.
 */
package unnamed

import android.view.View
import android.view.WindowInsets
import androidx.core.view.WindowInsetsCompat

class WindowInsetsListener(
    val callback: (WindowInsetsCompat) -> Unit
) : View.OnApplyWindowInsetsListener {

    override fun onApplyWindowInsets(view: View, insets: WindowInsets): WindowInsets {
        val windowInsetsCompat = WindowInsetsCompat.toWindowInsetsCompat(insets)
        callback(windowInsetsCompat)
        // Calling the view's own handler keeps its default insets handling in addition to the
        // callback.
        view.onApplyWindowInsets(insets)
        return insets
    }
}
