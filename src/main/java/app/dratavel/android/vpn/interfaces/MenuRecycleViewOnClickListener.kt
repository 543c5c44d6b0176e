package app.dratavel.android.vpn.interfaces

import androidx.appcompat.widget.AppCompatImageView

/** Click on a row's menu icon: the icon (anchor for a popup), the row's item and its position. */
interface MenuRecycleViewOnClickListener {
    fun onItemClick(view: AppCompatImageView, model: Any?, position: Int)
}
