/*
 * Shows the videos found on a page in a dialog: a list adapter plus a header that shows the name,
 * duration and thumbnail of the chosen video, held in previousVideoSelected. The base dialog gets
 * this layout's views through the overridden view properties. setupData marks each video as
 * downloaded by checking three sources, picks the first video not yet downloaded as the selection,
 * and then fills the adapter. Clicking an item in the list moves the selection and refreshes the
 * header, and playing an item calls playVideo.
 */
package app.dratavel.android.vpn.browser.browertab.videoFound

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider

import app.dratavel.android.vpn.MainActivity
import app.dratavel.android.vpn.R
import app.dratavel.android.vpn.ads.cp.SmallNativeCPView
import app.dratavel.android.vpn.app.appViewModel
import app.dratavel.android.vpn.app.utils.DeviceUtil
import app.dratavel.android.vpn.browser.model.VideoItem
import app.dratavel.android.vpn.databinding.DialogVideoResolutionBinding
import app.dratavel.android.vpn.home.viewmodel.TestViewModel
import app.dratavel.android.vpn.interfaces.RecycleViewOnClickListener

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.obroria.channelmanager.nativead.NativeAdView

import java.io.File

class VideoResolutionDialog :
    BaseVideoFoundDialog<DialogVideoResolutionBinding>(DialogVideoResolutionBinding::inflate) {
    /**
     * Set only when the host activity is a MainActivity; otherwise setupData sees no downloaded
     * list and no cache.
     */
    private var mainViewModel: TestViewModel? = null
    /**
     * Supplied by the host and called with the file path and name when an item is played.
     */
    var playVideo: ((path: String, name: String) -> Unit)? = null
    /**
     * Built on first use, so it is created the first time setUpRecyclerView, setupData or
     * updateVideoInfo needs it.
     */
    private val videoResolutionAdapter: VideoResolutionAdapter by lazy {
        VideoResolutionAdapter(object : RecycleViewOnClickListener<VideoItem> {
            override fun onPlayVideo(path: String, name: String) {
                super.onPlayVideo(path, name)
                playVideo?.invoke(path, name)
                // Hides the dialog instead of dismissing it.
                dialog?.hide()
            }

            override fun onItemClick(
                position: Int,
                model: VideoItem?
            ) {
                // The model may be null, and then updateVideoInfo leaves the header as it was.
                previousVideoSelected = model
                updateVideoInfo()
            }
        })
    }

    private fun setUpRecyclerView() {
        binding.rcvVideoFound.adapter = videoResolutionAdapter
        updateVideoInfo()
    }

    /**
     * Does nothing while there is no selection. With isResetVideoSelected true, it fills the
     * header first and then clears both the adapter position and the selection, so the header
     * shows a video while no list item is marked.
     */
    private fun updateVideoInfo(isResetVideoSelected: Boolean = false) {
        previousVideoSelected?.let { video ->
            binding.apply {
                tvNameItemVideo.text = video.name
                tvDurationItemVideo.text = video.duration
                Glide.with(root.context)
                    .asBitmap()
                    .load(video.bitmap)
                    .apply(RequestOptions().placeholder(R.drawable.ic_video_player).centerCrop())
                    .into(imgThumbnailItemVideo)
                if (isResetVideoSelected) {
                    // -1 is the same "nothing selected" value that setupData tests before choosing
                    // a video.
                    videoResolutionAdapter.previousPosition = -1
                    previousVideoSelected = null
                }
            }
        }
    }

    override fun actionDownload(videoItem: VideoItem) {
        // Clears the selected flag of the current selection only, and leaves previousVideoSelected
        // set.
        previousVideoSelected?.isSelected = false
    }


    override fun actionCloseDialog() {

    }

    override fun actionRename(newName: String, index: Int) {
        binding.tvNameItemVideo.text = newName
    }

    /**
     * Each getter reads the view from the binding on every call, so the binding must exist when
     * the base dialog reads it.
     */
    override val viewNativeCPVideoFound: SmallNativeCPView get() {
        return binding.viewNativeCPVideoFound
    }

    override val nativeAdViewVideoFound: NativeAdView get() {
        return binding.nativeAdViewVideoFound
    }

    override val ivCloseLayoutVideoFound: View get() {
        return binding.ivCloseLayoutVideoFound
    }

    override val tvDownloadVideoFound: View get() {
        return binding.tvDownloadVideoFound
    }

    override val tvRenameVideoFound: View get() {
        return binding.tvRenameVideoFound
    }

    override val layoutResourceFound: LinearLayout get() {
        return binding.layoutResourceFound
    }

    override val layoutNoResourceBrowser: LinearLayout get() {
        return binding.layoutNoResourceBrowser
    }

    override val viewLoading: ConstraintLayout get() {
        return binding.viewLoading
    }

    override val layoutNativeVideoFound: FrameLayout get() {
        return binding.layoutNativeVideoFound
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity?.let {
            if (it is MainActivity) {
                mainViewModel = ViewModelProvider(it)[TestViewModel::class.java]
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tapping outside the dialog or pressing back will not close it.
        isCancelable = false
        // Keeps a selection carried over from an earlier setup; otherwise uses the first video, or
        // null when the list is empty.
        if (previousVideoSelected == null) {
            previousVideoSelected = videos.getOrNull(0)
        }
        binding.ivNetworkLayoutVideoFound.isSelected = DeviceUtil.isConnected(context)
        setUpRecyclerView()
    }

    override fun setupData() {
        val listVideoDownload = mainViewModel?.videoDownloaded?.value ?: emptyList()
        val listVideoDownloadedCache = mainViewModel?.videoDownloadedCache
        val listPathVideoDownloading =
            appViewModel.tasksDownloading.value ?: emptyList()
        videoResolutionAdapter.previousPosition = -1
        previousVideoSelected = null
        // The checks run in order: finished downloads, then active tasks, then cache entries. The
        // first match marks the video as downloaded, and every check matches on a substring of
        // video.name.
        videos.forEachIndexed { index, video ->
            video.isSelected = false
            val videoDownload =
                listVideoDownload.firstOrNull { it.title.contains(video.name) && File(it.path).parent == video.file.parent }
            if (videoDownload != null) {
                val file = File(videoDownload.path)
                if (file.exists()) {
                    // Uses the saved file's base name, so "/dl/clip (1).mp4" makes the name "clip
                    // (1)".
                    video.name = file.nameWithoutExtension
                }
                video.isDownLoaded = true
            } else {
                val videoDownloading =
                    listPathVideoDownloading.firstOrNull { it.taskInfo.fileName.contains(video.name) }
                if (videoDownloading != null) {
                    video.isDownLoaded = true
                } else {
                    val videoDownloadedViaCache =
                        listVideoDownloadedCache?.firstOrNull { it.contains(video.name) }
                    if (videoDownloadedViaCache != null) {
                        video.isDownLoaded = true
                    } else {
                        // select the first video that is not downloaded yet
                        if (videoResolutionAdapter.previousPosition < 0) {
                            video.isSelected = true
                            videoResolutionAdapter.previousPosition = index
                            previousVideoSelected = video
                        }
                        video.isDownLoaded = false
                        if (video.file.exists()) {
                            video.updateNewName()
                        }
                    }
                }
            }
        }
        videoResolutionAdapter.replaceAll(videos)
        super.setupData()
    }

    override fun updateView() {
        // Returns early when the fragment is not attached, because its binding and context may be
        // missing.
        if (!isAdded) {
            return
        }
        binding.ivNetworkLayoutVideoFound.isSelected = DeviceUtil.isConnected(context)
        if (!isFirstTimeShow) {
            setupData()
            // When every video is downloaded, setupData leaves nothing selected. Falling back to
            // the first video with a reset shows it in the header while no row is marked.
            if (previousVideoSelected == null) {
                previousVideoSelected = videos.getOrNull(0)
                updateVideoInfo(true)
            } else {
                updateVideoInfo()
            }
        }
    }
}
