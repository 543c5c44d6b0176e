/*
 * Shows the item's title as a toast on a long press, using the image view's context.
 */
package unnamed

import android.view.View
import android.widget.ImageView

import com.simplemobiletools.commons.extensions.toast
import com.simplemobiletools.commons.views.bottomactionmenu.BottomActionMenuItem

class ToastLongClickListener(
    private val view: ImageView,
    private val item: BottomActionMenuItem
) : View.OnLongClickListener {
    override fun onLongClick(v: View): Boolean {
        view.context.toast(item.title)
        // Returning true consumes the long press, so no click follows it.
        return true
    }
}
