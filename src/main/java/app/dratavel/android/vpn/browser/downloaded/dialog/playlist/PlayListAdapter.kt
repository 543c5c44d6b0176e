/*
 * Lists videos with title, size, duration and thumbnail, and a checkbox marking a single selected
 * video. positionOfVideoSelected is shared by bind and two click handlers. bind checks the box
 * only on the matching row. Each handler reports the position, queues a rebind of the previous
 * selection and stores the new one. A tap on the row does nothing when its box is already checked,
 * while a tap on the box always reports and moves the selection.
 */
package app.dratavel.android.vpn.browser.downloaded.dialog.playlist

import android.content.Context
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.dratavel.android.vpn.browser.model.Video
import app.dratavel.android.vpn.databinding.ItemVideoPlaylistBinding
import app.dratavel.android.vpn.interfaces.RecycleViewOnClickListener

import com.bumptech.glide.Glide
import com.jeffmony.downloader.utils.VideoStorageUtils

class PlayListAdapter(
    private val videos: List<Video>,
    private val context: Context,
    private val itemClickListener: RecycleViewOnClickListener<String>
) : RecyclerView.Adapter<PlayListAdapter.ItemViewHolder>() {

    /**
     * Handles a tap on the whole row.
     */
    private fun onItemSelectClick(holder: ItemViewHolder, pos: Int) {
        holder.cbSelect.let {
            // Returning early keeps a repeated tap on the selected row from reporting again or
            // rebinding.
            if (it.isChecked) return
            itemClickListener.onItemClick(pos)
            it.isChecked = !it.isChecked
            //update views
            notifyItemChanged(positionOfVideoSelected)
            positionOfVideoSelected = pos
        }

    }

    /**
     * Stays -1 until a click sets it, or until the dialog seeds it before the adapter is attached.
     */
    var positionOfVideoSelected = -1

    inner class ItemViewHolder(binding: ItemVideoPlaylistBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(data: Video) {
            title.text = data.title
            size.text = VideoStorageUtils.getSizeStr(data.size.toLong())
            // Duration is treated as milliseconds and divided down to seconds. For example, 125000
            // becomes 125, which formats as 02:05.
            duration.text = DateUtils.formatElapsedTime(data.duration / 1000)
            // Glide loads the artwork URI as a bitmap into the thumbnail view.
            Glide.with(context)
                .asBitmap()
                .load(data.artUri)
                .into(image)
            // The checked state is set on every bind, so a recycled holder drops a stale check.
            cbSelect.isChecked = positionOfVideoSelected == adapterPosition
        }

        val title = binding.tvNameItemVideo
        val size = binding.tvSizeItemVideo
        val duration = binding.tvDurationItemVideo
        private val image = binding.imgThumbnailItemVideo
        val root = binding.root
        val cbSelect = binding.cbItemVideo
    }

    override fun getItemCount() = videos.size

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val video = videos[position]
        holder.bind(video)
        holder.root.setOnClickListener {
            onItemSelectClick(holder, position)
        }
        // A tap on the box itself skips the already-checked test used for row taps.
        holder.cbSelect.setOnClickListener {
            holder.cbSelect.isChecked
            itemClickListener.onItemClick(position)
            notifyItemChanged(positionOfVideoSelected)
            positionOfVideoSelected = position
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binding = ItemVideoPlaylistBinding.inflate(LayoutInflater.from(context), parent, false)
        return ItemViewHolder(binding)
    }
}
