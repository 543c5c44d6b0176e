/*
 * Fills BaseVideoFoundDialog with this layout's views and a VideoFoundAdapter over the base's
 * videos list. Selection lives in two places, the adapter's previousVideoSelected and the dialog's
 * own; the click listener updates both and resetItemSelected clears both on close or download.
 * setupData copies videos into the adapter before the base setup, and updateView repeats that when
 * the fragment is attached and isFirstTimeShow is false.
 */
package app.dratavel.android.vpn.browser.browertab.videoFound

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import app.dratavel.android.vpn.ads.cp.SmallNativeCPView
import app.dratavel.android.vpn.browser.model.VideoItem
import app.dratavel.android.vpn.databinding.DialogVideoFoundBinding
import app.dratavel.android.vpn.interfaces.RecycleViewOnClickListener
import com.obroria.channelmanager.nativead.NativeAdView

class VideoFoundDialog : BaseVideoFoundDialog<DialogVideoFoundBinding>(
    DialogVideoFoundBinding::inflate,
) {
    /**
     * Created on first use in setUpRecyclerView; the listener copies each clicked non-null item
     * into the dialog's previousVideoSelected.
     */
    private val videoFoundAdapter: VideoFoundAdapter by lazy {
        VideoFoundAdapter(object : RecycleViewOnClickListener<VideoItem> {
            override fun onItemClick(position: Int, model: VideoItem?) {
                if (model != null) {
                    previousVideoSelected = model
                }
            }

        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpRecyclerView()
    }

    private fun resetItemSelected() {
        // Looks the item up in the dialog's videos list, whose indexes match adapter positions
        // because setupData copies that list in order.
        val previousIndex = videos.indexOf(previousVideoSelected)
        if (previousIndex != -1) {
            previousVideoSelected?.isSelected = false
            videoFoundAdapter.notifyItemChanged(
                previousIndex,
                VideoFoundAdapter.ITEM_SELECTION_PAYLOAD
            )
        }
        videoFoundAdapter.previousVideoSelected = null
        previousVideoSelected = null
    }

    private fun setUpRecyclerView() {
        previousVideoSelected = null
        binding.rcvVideoFound.adapter = videoFoundAdapter
    }

    override fun setupData() {
        videoFoundAdapter.replaceAll(videos)
        super.setupData()

    }

    override fun actionCloseDialog() {
        resetItemSelected()
    }

    override fun actionDownload(videoItem: VideoItem) {
        if (videoItem.file.exists()) {
            // When the file already exists, the name gets an underscore and the current time in
            // milliseconds appended, so clip becomes clip_ followed by that number.
            videoItem.name = videoItem.name + "_" + System.currentTimeMillis()
        }
        resetItemSelected()

    }

    override fun actionRename(newName: String, index: Int) {
        // Rebinds only the row at index, which rereads its name; index must be a position in the
        // adapter's list.
        videoFoundAdapter.notifyItemChanged(index, VideoFoundAdapter.ITEM_SELECTION_PAYLOAD)
    }

    /**
     * Each getter reads binding at access time and hands the base class a view of this layout.
     */
    override val ivCloseLayoutVideoFound: View get() {
        return binding.ivCloseLayoutVideoFound
    }

    override val nativeAdViewVideoFound: NativeAdView get() {
        return binding.nativeAdView
    }

    override val layoutNativeVideoFound: FrameLayout get() {
        return binding.viewAds
    }

    override val viewLoading: ConstraintLayout get() {
        return binding.viewLoadingNativeVideoFound.background
    }

    override val layoutResourceFound: LinearLayout get() {
        return binding.layoutResourceFound
    }

    override val viewNativeCPVideoFound: SmallNativeCPView get() {
        return binding.nativeCpViewItem
    }

    override val layoutNoResourceBrowser: LinearLayout get() {
        return binding.layoutNoResourceBrowser
    }

    override val tvRenameVideoFound: View get() {
        return binding.tvRenameVideoFound
    }

    override val tvDownloadVideoFound: View get() {
        return binding.tvDownloadVideoFound
    }

    override fun updateView() {
        if (!isAdded) return
        if (!isFirstTimeShow) {
            setupData()
        }

    }

}
