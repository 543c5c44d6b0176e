package app.dratavel.android.vpn.interfaces

/** Row click of a list: the row's position and its item (null when the caller has none). */
interface RecycleViewOnClickListener<T> {
    fun onItemClick(position: Int, model: T? = null)

    /** Play action of a video row; rows without one never call it. */
    fun onPlayVideo(path: String, name: String) {}
}
