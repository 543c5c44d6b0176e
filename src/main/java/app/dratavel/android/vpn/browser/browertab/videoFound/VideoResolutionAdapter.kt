/*
 * Lists video or audio variants as rows, each showing its resolution, its size or a downloaded
 * mark, and a selection mark. replaceAll swaps in a new list and redraws every row. A click on a
 * row either hands a downloaded item to the listener for playback, or moves the selection flag
 * from the row at previousPosition to the tapped row and reports it. Selection is stored in each
 * VideoItem's isSelected field, so bind reads it back whenever a row is redrawn.
 */
package app.dratavel.android.vpn.browser.browertab.videoFound

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import app.dratavel.android.vpn.R
import app.dratavel.android.vpn.app.ext.gone
import app.dratavel.android.vpn.app.ext.visible
import app.dratavel.android.vpn.browser.model.VideoItem
import app.dratavel.android.vpn.interfaces.RecycleViewOnClickListener
import com.jeffmony.downloader.utils.VideoStorageUtils
import com.obroria.designsystem.view.CustomTextView

class VideoResolutionAdapter(private val itemClickListener: RecycleViewOnClickListener<VideoItem>) :
    RecyclerView.Adapter<VideoResolutionAdapter.ItemViewHolder>() {
    private val videos = mutableListOf<VideoItem>()
    /**
     * Index of the currently selected row, with -1 meaning none. It is public and mutable, so code
     * outside the adapter can set it, and the click handler only moves the selection when it is
     * zero or above.
     */
    var previousPosition = -1

    override fun getItemCount(): Int {
        return videos.size
    }

    @SuppressLint("NotifyDataSetChanged")
    fun replaceAll(data: List<VideoItem>) {
        videos.clear()
        videos.addAll(data)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return ItemViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_video_resolution, parent, false)
        )
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.bind(videos[position])
    }

    /**
     * With no payloads, super falls back to the two-argument bind. With payloads, only
     * ITEM_SELECTION_PAYLOAD triggers a rebind, and any other payload leaves the row untouched.
     */
    override fun onBindViewHolder(holder: ItemViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        }else{
            payloads.forEach {
                when (it) {
                    ITEM_SELECTION_PAYLOAD -> {
                        holder.bind(videos[position])
                    }
                }
            }
        }
    }

    inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val tvResolution: CustomTextView = itemView.findViewById(R.id.tvResolutionItemVideoResolution)
        private val tvSize: CustomTextView = itemView.findViewById(R.id.tvSizeItemVideoResolution)
        private val ivDownloaded: AppCompatImageView = itemView.findViewById(R.id.ivVideoDownloadedItemVideoResolution)
        private val ivSelect = itemView.findViewById<AppCompatImageView>(R.id.ivSelectVideoResolution)

        init {
            itemView.setOnClickListener {
                // The position can be -1 while the row is being removed or the list rebuilt, so
                // getOrNull drops such clicks.
                val item = videos.getOrNull(this.absoluteAdapterPosition) ?: return@setOnClickListener
                if (item.isDownLoaded){
                    itemClickListener.onPlayVideo(item.filePath, item.name)
                }else{
                    // Tapping the row that is already selected does nothing.
                    if (previousPosition != absoluteAdapterPosition) {
                        // Selection only moves once a previous position has been set
                        if (previousPosition >= 0) {
                            videos.getOrNull(previousPosition)?.let {
                                it.isSelected = false
                                notifyItemChanged(previousPosition)
                            }
                            // notifyItemChanged is called before isSelected is set, but the rebind
                            // runs in a later layout pass, so it still sees the new flag.
                            videos.getOrNull(absoluteAdapterPosition)?.let {
                                notifyItemChanged(absoluteAdapterPosition)
                                it.isSelected = true
                                itemClickListener.onItemClick(absoluteAdapterPosition, item)
                            }
                            previousPosition = absoluteAdapterPosition
                        }
                    }
                }
            }
        }

        fun bind(data: VideoItem) {
            // A resolution of "0" marks an audio-only item, so the row shows the audio label
            // instead of text such as "720p" built from "720".
            if (data.resolution == "0"){
                tvResolution.text = itemView.context.getString(R.string.audio)
            }else{
                tvResolution.text = data.resolution + "p"
            }

            if (data.isDownLoaded){
                tvSize.gone()
                ivDownloaded.visible()
            }else{
                tvSize.visible()
                ivDownloaded.gone()
            }
            // The size text is set even when the view is hidden, and a null size is formatted as
            // zero.
            tvSize.text = VideoStorageUtils.getSizeStr(data.size ?: 0L)

            if (data.isSelected){
                ivSelect.visible()
            }else{
                ivSelect.gone()
            }
            // Mirrors the flag onto the row view so the view's selected state matches the data.
            itemView.isSelected = data.isSelected
        }
    }

    companion object {
        /**
         * Payload key that onBindViewHolder treats as a request to rebind the row.
         */
        const val ITEM_SELECTION_PAYLOAD = "item_selection_payload_choose_media"
    }
}
