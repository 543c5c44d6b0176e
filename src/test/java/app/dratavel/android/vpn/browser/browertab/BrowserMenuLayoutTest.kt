/*
 * Inflates the browser's option menu through its generated binding under the app theme. It checks
 * that the binding's fields are the same views the root finds by id, and that the first child of
 * two entries carries the expected label.
 */
package app.dratavel.android.vpn.browser.browertab

import android.app.Application
import android.view.LayoutInflater
import android.widget.TextView
import android.view.ViewGroup
import org.robolectric.RuntimeEnvironment
import app.dratavel.android.vpn.R
import app.dratavel.android.vpn.databinding.MenuHomeBrowserBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The browser's option menu, inflated through its binding class. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BrowserMenuLayoutTest {
    @Test
    fun menuInflatesWithItsViews() {
        val context = RuntimeEnvironment.getApplication()
        // The theme is set before inflation so that theme attributes used by the layout can
        // resolve on the bare Application context.
        context.setTheme(R.style.Theme_DrataVel)
        val binding = MenuHomeBrowserBinding.inflate(LayoutInflater.from(context))
        assertEquals(binding.layoutHistory, binding.root.findViewById(R.id.layoutHistory))
        assertEquals(binding.layoutClearCache, binding.root.findViewById(R.id.layoutClearCache))
        // Each entry is a ViewGroup whose first child is taken as its label TextView; any other
        // first child makes the cast throw.
        val history = (binding.layoutHistory as ViewGroup).getChildAt(0) as TextView
        assertEquals("History", history.text.toString())
        assertEquals(context.getString(R.string.bookmark), ((binding.layoutBookmark as ViewGroup).getChildAt(0) as TextView).text)
    }
}
