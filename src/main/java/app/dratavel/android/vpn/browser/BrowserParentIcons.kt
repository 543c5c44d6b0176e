package app.dratavel.android.vpn.browser

import app.dratavel.android.vpn.R
import com.google.android.material.bottomnavigation.BottomNavigationView

/**
 * Marks the browser's bottom-bar tab of the page at position (0 home, 1 progress, 2 downloaded)
 * as checked and gives it the selected icon; the other two get their plain icons.
 */
fun changeIcon(position: Int, bottom: BottomNavigationView) {
    val menu = bottom.menu
    val tabs = listOf(
        Triple(R.id.tab_home, R.drawable.ic_browser_selected, R.drawable.ic_browser),
        Triple(R.id.tab_progress, R.drawable.ic_progress_selected, R.drawable.ic_progress),
        Triple(R.id.tab_downloaded, R.drawable.ic_downloaded_selected_tab, R.drawable.ic_downloaded_tab)
    )
    tabs.forEachIndexed { index, (id, selectedIcon, icon) ->
        val item = menu.findItem(id) ?: return@forEachIndexed
        if (index == position) item.isChecked = true
        item.setIcon(if (index == position) selectedIcon else icon)
    }
}
