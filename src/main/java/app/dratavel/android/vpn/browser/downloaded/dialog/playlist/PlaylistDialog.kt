/*
 * Shows the playlist in a bottom sheet, together with the current play mode. The caller must set
 * videos and itemClickListener before the view is created, because setUpRecyclerView reads both
 * lateinit properties there. positionVideoSelected seeds the adapter's selected row. The play mode
 * is kept as a string in AppPreference. Opening the sheet shows the stored mode, and each tap on
 * the mode row moves ORDER to SHUFFLE, then REPEAT_ONE, then LOOP_ALL and back to ORDER, saving
 * the result.
 */
package app.dratavel.android.vpn.browser.downloaded.dialog.playlist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import app.dratavel.android.vpn.R
import app.dratavel.android.vpn.app.base.AppPreference
import app.dratavel.android.vpn.browser.downloaded.PlayMode
import app.dratavel.android.vpn.browser.model.Video
import app.dratavel.android.vpn.databinding.DialogPlaylistBinding
import app.dratavel.android.vpn.interfaces.RecycleViewOnClickListener

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import org.koin.java.KoinJavaComponent

class PlaylistDialog :
    BottomSheetDialogFragment() {

    /**
     * Must be assigned before onViewCreated runs, otherwise reading it throws.
     */
    lateinit var videos: List<Video>
    private lateinit var playlistAdapter: PlayListAdapter
    private lateinit var binding: DialogPlaylistBinding
    /**
     * Resolved through Koin on first access, not when the fragment is constructed.
     */
    private val appPreference: AppPreference by KoinJavaComponent.inject(AppPreference::class.java)
    lateinit var itemClickListener: RecycleViewOnClickListener<String>
    /**
     * Copied into the adapter only while the adapter's own selection is still -1.
     */
    var positionVideoSelected: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate so it is applied before the dialog is built.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // The binding is kept in a field because the play-mode methods update its views later.
        binding = DialogPlaylistBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setDrawableAndNameOfPlayMode()
        binding.ivCloseLayoutListVideo.setOnClickListener { dialog?.dismiss() }
        setUpRecyclerView()
        binding.layoutPlayMode.setOnClickListener {
            changePlayMode()
        }
    }

    /**
     * Each branch picks the label and icon of the next mode, not the current one. A stored string
     * that matches no mode falls to else, which leaves name empty and drawable at -1, so nothing
     * below is shown or saved.
     */
    private fun changePlayMode() {
        var name = ""
        var drawable = -1
        // The stored string is matched against each mode's toString, the same form that is written
        // back below.
        val playMode = when (appPreference.currentPlayMode) {
            PlayMode.ORDER.toString() -> {
                name = this.getString(R.string.shuffle)
                drawable = R.drawable.ic_playlist_shuffle
                PlayMode.SHUFFLE
            }

            PlayMode.SHUFFLE.toString() -> {
                name = this.getString(R.string.repeat_current)
                drawable = R.drawable.ic_playlist_repeat_one
                PlayMode.REPEAT_ONE
            }

            PlayMode.REPEAT_ONE.toString() -> {
                name = this.getString(R.string.loop_all)
                drawable = R.drawable.ic_playlist_loop_all
                PlayMode.LOOP_ALL
            }

            PlayMode.LOOP_ALL.toString() -> {
                name = this.getString(R.string.order)
                drawable = R.drawable.ic_playlist_order
                PlayMode.ORDER
            }

            else -> PlayMode.ORDER
        }
        // Runs only when a branch matched. For example, a stored ORDER value sets the shuffle
        // label and icon, then saves SHUFFLE.
        if (drawable != -1 && name.isNotEmpty()) {
            binding.tvNamePlayModeListVideo.text = name
            binding.ivPlayMode.setImageResource(drawable)
            appPreference.currentPlayMode = playMode.toString()
        }
    }

    /**
     * Only shows the stored mode and does not change it. An unmatched value leaves the layout's
     * own label and icon in place.
     */
    private fun setDrawableAndNameOfPlayMode() {
        var name = ""
        var drawable = -1
        when (appPreference.currentPlayMode) {
            PlayMode.ORDER.toString() -> {
                name = this.getString(R.string.order)
                drawable = R.drawable.ic_playlist_order
            }

            PlayMode.SHUFFLE.toString() -> {
                name = this.getString(R.string.shuffle)
                drawable = R.drawable.ic_playlist_shuffle
            }

            PlayMode.REPEAT_ONE.toString() -> {
                name = this.getString(R.string.repeat_current)
                drawable = R.drawable.ic_playlist_repeat_one
            }

            PlayMode.LOOP_ALL.toString() -> {
                name = this.getString(R.string.loop_all)
                drawable = R.drawable.ic_playlist_loop_all
            }
        }
        if (drawable != -1 && name.isNotEmpty()) {
            binding.tvNamePlayModeListVideo.text = name
            binding.ivPlayMode.setImageResource(drawable)
        }
    }

    /**
     * If the fragment has no context, no adapter is built and the list stays empty.
     */
    private fun setUpRecyclerView() {
        this.context?.let {
            playlistAdapter = PlayListAdapter(videos, it, itemClickListener)
            // The adapter has just been constructed, so this test always passes here and the
            // dialog's position becomes the selection.
            if (playlistAdapter.positionOfVideoSelected == -1) {
                playlistAdapter.positionOfVideoSelected =
                    positionVideoSelected
            }
            binding.rcvPlaylist.adapter = playlistAdapter
        }

    }
}
