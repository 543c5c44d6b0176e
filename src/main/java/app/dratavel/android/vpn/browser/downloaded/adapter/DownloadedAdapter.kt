package app.dratavel.android.vpn.browser.downloaded.adapter

import android.annotation.SuppressLint
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.dratavel.android.vpn.R
import app.dratavel.android.vpn.browser.downloaded.listener.ItemVideoDownloadedClickListener
import app.dratavel.android.vpn.browser.model.Video
import app.dratavel.android.vpn.databinding.ItemVideoDownloadedBinding
import app.dratavel.android.vpn.interfaces.MenuRecycleViewOnClickListener
import com.bumptech.glide.Glide

/**
 * Rows of downloaded (or vault) videos. In NORMAL mode a tap reports the row's position; in the
 * selection modes a tap toggles the row's isSelected and reports the number of selected rows and
 * whether every row is selected. The menu icon reports the icon, the video and its position.
 */
class DownloadedAdapter(
    private val itemClickListener: ItemVideoDownloadedClickListener,
    private val icMoreClickListener: MenuRecycleViewOnClickListener
) : RecyclerView.Adapter<DownloadedAdapter.ItemViewHolder>() {

    enum class OptionsMenu { SHARE, RENAME, WEB, DELETE, LOCK, UNLOCK }

    enum class SelectMode { NORMAL, NONE, SOME, ALL }

    var currentSelectMode = SelectMode.NORMAL

    val videoList: ArrayList<Video> = arrayListOf()

    /** The rows whose isSelected flag is set, in list order (a snapshot). */
    val videosSelected: List<Video>
        get() = videoList.filter { it.isSelected }

    @SuppressLint("NotifyDataSetChanged")
    fun setData(videos: List<Video>) {
        videoList.clear()
        videoList.addAll(videos)
        notifyDataSetChanged()
    }

    fun removeItem(video: Video) {
        videoList.remove(video)
    }

    fun removeItem(position: Int) {
        if (position in videoList.indices) videoList.removeAt(position)
    }

    fun removeItems(videos: List<Video>) {
        // The argument may be a view of this list, so it is copied before removing.
        videoList.removeAll(videos.toSet())
    }

    inner class ItemViewHolder(val binding: ItemVideoDownloadedBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(video: Video) {
            binding.tvNameItemVideoDownloaded.text = video.title
            binding.tvSizeItemVideoDownloaded.text = video.size
            binding.tvDurationItemVideoDownloaded.text =
                DateUtils.formatElapsedTime(video.duration / 1000)
            Glide.with(binding.root.context).load(video.artUri)
                .into(binding.imgThumbnailItemVideoDownloaded)
            val isSelecting = currentSelectMode != SelectMode.NORMAL
            binding.cbItemVideoDownloaded.visibility = if (isSelecting) View.VISIBLE else View.GONE
            binding.ivMenuItemVideoDownloaded.visibility = if (isSelecting) View.GONE else View.VISIBLE
            binding.cbItemVideoDownloaded.setImageResource(
                if (video.isSelected) R.drawable.ic_downloaded_select_all else R.drawable.ic_downloaded_select
            )
            binding.root.setOnClickListener {
                val position = bindingAdapterPosition
                if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                if (currentSelectMode == SelectMode.NORMAL) {
                    itemClickListener.onItemClick(position, false)
                } else {
                    videoList[position].isSelected = !videoList[position].isSelected
                    notifyItemChanged(position)
                    val count = videosSelected.size
                    itemClickListener.onItemClick(count, count == videoList.size)
                }
            }
            binding.ivMenuItemVideoDownloaded.setOnClickListener {
                val position = bindingAdapterPosition
                if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                icMoreClickListener.onItemClick(
                    binding.ivMenuItemVideoDownloaded, videoList[position], position
                )
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder =
        ItemViewHolder(ItemVideoDownloadedBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.bind(videoList[position])
    }

    override fun getItemCount(): Int = videoList.size
}
