/*
 * Maps a touch or drag on a LineColorPicker to a color slot from the touch x coordinate. When the
 * slot changes, it updates the picker and reports the new color.
 */
package unnamed

import android.view.MotionEvent
import android.view.View

import com.simplemobiletools.commons.extensions.isRTLLayout
import com.simplemobiletools.commons.views.LineColorPicker

class LineColorTouchListener(private val picker: LineColorPicker) : View.OnTouchListener {
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_MOVE) {
            // Both must be nonzero, and OOooooo is the divisor below.
            if (picker.oOooooo != 0 && picker.OOooooo != 0) {
                // With OOooooo = 40 and x = 130, the slot is 3. In a right-to-left layout with 10
                // colors, it becomes 6. The result is then clamped to 0..Ooooooo - 1.
                val position = (event.x.toInt() / picker.OOooooo).let {
                    if (picker.context.isRTLLayout) picker.OOOoooo.size - it - 1 else it
                }.coerceAtMost(picker.Ooooooo - 1).coerceAtLeast(0)

                // Calls Ooooooo on the old slot with true, then on the new slot with false.
                if (picker.OoOoooo != position) {
                    picker.Ooooooo(picker.OoOoooo, true)
                    picker.OoOoooo = position
                    picker.Ooooooo(position, false)
                    picker.oooOooo?.colorChanged(position, picker.OOOoooo[position])
                }
            }
        }
        return true
    }
}
