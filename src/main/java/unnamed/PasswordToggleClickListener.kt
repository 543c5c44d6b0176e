/*
 * Click listener that picks its action by index. Index 0 forwards to the SearchView, and 1 toggles
 * password masking on the delegate's edit text. Any other index passes "4" to the PinTab.
 */
package unnamed

import android.text.method.PasswordTransformationMethod
import android.view.View
import com.google.android.material.search.SearchView
import com.simplemobiletools.commons.views.PinTab

class PasswordToggleClickListener(val receiver: Any, val index: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (index) {
            0 -> SearchView.OooOooo(receiver as SearchView, view)
            1 -> {
                val delegate = receiver as PasswordToggleDelegate
                // Without an edit text nothing happens, not even the icon update.
                val editText = delegate.editText ?: return

                // Store the current cursor position
                val selection = editText.selectionEnd

                // A PasswordTransformationMethod means the text is masked, so it is cleared. Any
                // other method, null included, gets masking.
                if (delegate.editText?.transformationMethod is PasswordTransformationMethod) {
                    // If we currently have a PasswordTransformationMethod, show the plain text
                    delegate.editText?.transformationMethod = null
                } else {
                    delegate.editText?.transformationMethod = PasswordTransformationMethod.getInstance()
                }

                // And restore the cursor position
                if (selection >= 0) {
                    delegate.editText?.setSelection(selection)
                }

                // The icon is updated after the toggle so it matches the new masking state.
                delegate.updateIcon()
            }
            else -> {
                val tab = receiver as PinTab
                tab.Ooooooo("4")
            }
        }
    }
}
