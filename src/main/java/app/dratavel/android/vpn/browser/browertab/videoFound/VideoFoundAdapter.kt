/*
 * Lists VideoItem rows with thumbnail, name, size, duration and a selection mark, tracking one
 * selected item in previousVideoSelected. A row click clears the old item's flag, sets the clicked
 * one, posts ITEM_SELECTION_PAYLOAD updates so only those rows rebind, and reports position and
 * item to the listener. The owner may reset previousVideoSelected directly.
 */
package app.dratavel.android.vpn.browser.browertab.videoFound

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.dratavel.android.vpn.R
import app.dratavel.android.vpn.browser.model.VideoItem
import app.dratavel.android.vpn.databinding.ItemVideoFoundBinding
import app.dratavel.android.vpn.interfaces.RecycleViewOnClickListener
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.jeffmony.downloader.utils.VideoStorageUtils

class VideoFoundAdapter(private val itemClickListener: RecycleViewOnClickListener<VideoItem>) :
    RecyclerView.Adapter<VideoFoundAdapter.ItemViewHolder>() {
    var previousVideoSelected: VideoItem? = null
    private val videos = mutableListOf<VideoItem>()
    override fun getItemCount(): Int {
        return videos.size
    }

    /**
     * Copies the items into the adapter's own list; later changes to the caller's list object
     * don't reach it, but the items are shared, so isSelected flags are seen by both. All rows
     * rebind.
     */
    fun replaceAll(data: List<VideoItem>) {
        videos.clear()
        videos.addAll(data)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binding =
            ItemVideoFoundBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemViewHolder(
            binding
        )
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.bind(videos[position])
    }

    override fun onBindViewHolder(
        holder: ItemViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
            return
        }

        // With payloads, only the selection payload rebinds; others are ignored, and merged
        // updates bind the row once per matching payload. Without payloads the base call above
        // does a full bind.
        for (b in payloads) {
            if (b == ITEM_SELECTION_PAYLOAD) holder.bind(videos[position])
        }
    }

    inner class ItemViewHolder(binding: ItemVideoFoundBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private val title = binding.tvNameItemVideoFound
        private val size = binding.tvSizeItemVideoFound
        private val duration = binding.tvDurationItemVideoFound
        private val image = binding.imgThumbnailItemVideoFound
        private val cbSelect = binding.cbItemVideoFound

        init {
            itemView.setOnClickListener {
                absoluteAdapterPosition
                // Ignores clicks on an unknown position or one past the end of the list, for
                // example after replaceAll shrank it.
                if (absoluteAdapterPosition == RecyclerView.NO_POSITION || absoluteAdapterPosition >= videos.size) return@setOnClickListener
                val item = videos[absoluteAdapterPosition]
                item.toString()
                previousVideoSelected.toString()
                // Clicking the already selected item does nothing, so a selection is not cleared
                // by clicking it again.
                if (item != previousVideoSelected) {
                    // Deselect the previously selected item before selecting the new one
                    val previousIndex = videos.indexOf(previousVideoSelected)
                    if (previousIndex != -1) {
                        previousVideoSelected?.isSelected = false
                        notifyItemChanged(previousIndex, ITEM_SELECTION_PAYLOAD)
                    }

                    // Example: clicking row 0 then row 2 clears row 0's flag, sets row 2's, stores
                    // row 2's item and calls the listener with position 2.
                    item.isSelected = !item.isSelected

                    notifyItemChanged(absoluteAdapterPosition, ITEM_SELECTION_PAYLOAD)

                    previousVideoSelected = item

                    itemClickListener.onItemClick(absoluteAdapterPosition, item)
                }
            }
        }

        /**
         * A null item keeps the row's old contents; a null size is formatted as 0, and the icon
         * placeholder shows while the bitmap loads.
         */
        fun bind(data: VideoItem?) {
            if (data == null) return
            title.text = data.name
            size.text = VideoStorageUtils.getSizeStr(data.size ?: 0L)
            duration.text = data.duration
            Glide.with(title.context).asBitmap().load(data.bitmap)
                .apply(RequestOptions().placeholder(R.drawable.ic_video_player).centerCrop())
                .into(image)
            cbSelect.isSelected = data.isSelected
        }

    }

    companion object {
        const val ITEM_SELECTION_PAYLOAD = "item_selection_payload_3"
    }
}
