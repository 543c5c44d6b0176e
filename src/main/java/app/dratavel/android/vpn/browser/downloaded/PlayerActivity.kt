/*
 * Plays a list of videos full screen through one ExoPlayer that lives in the companion object, so
 * the player, playlist, index, speed, brightness and lock state outlive any single activity
 * instance. onCreate builds the list from a content uri in the intent or takes the caller's list
 * and "class" extra, then createPlayer builds a player for playerList[position] and
 * initializeBinding wires the buttons. Vertical swipes on the player view go through the gesture
 * detector to onScroll, which steps window brightness on the start half of the screen and music
 * volume on the other half. The next and previous buttons and the end of a video all call
 * nextPrevVideo, which moves position according to the saved play mode and rebuilds the player.
 * onDestroy saves the playback position so a later "NowPlaying" launch can reattach to the player
 * or resume from that point.
 */
package app.dratavel.android.vpn.browser.downloaded

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.content.res.Resources
import android.media.AudioManager
import android.media.audiofx.LoudnessEnhancer
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.view.GestureDetector
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.CheckBox
import android.widget.ImageButton
import android.widget.TextView
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import androidx.core.view.GestureDetectorCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat

import app.dratavel.android.vpn.R
import app.dratavel.android.vpn.app.base.AppPreference
import app.dratavel.android.vpn.browser.downloaded.adapter.SpeedAdapter
import app.dratavel.android.vpn.browser.downloaded.dialog.playlist.PlaylistDialog
import app.dratavel.android.vpn.browser.model.Video
import app.dratavel.android.vpn.core.Cpc
import app.dratavel.android.vpn.core.MTCore
import app.dratavel.android.vpn.databinding.ActivityPlayerBinding
import app.dratavel.android.vpn.databinding.DialogAdjustSpeedVideoBinding
import app.dratavel.android.vpn.interfaces.RecycleViewOnClickListener

import com.github.vkay94.dtpv.youtube.YouTubeOverlay
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.DefaultTimeBar
import com.google.android.exoplayer2.ui.PlayerControlView
import com.google.android.exoplayer2.ui.TimeBar
import com.obroria.designsystem.view.CustomTextView

import java.io.File
import java.util.Timer

import kotlin.math.abs

import org.koin.java.KoinJavaComponent.inject

import ralveza.training.localize.helper.core.LocaleHelperActivityDelegateImpl

/**
 * Listens for audio focus so that any loss pauses playback, and for gestures so that swipes adjust
 * brightness and volume.
 */
class PlayerActivity : AppCompatActivity(), AudioManager.OnAudioFocusChangeListener,
    GestureDetector.OnGestureListener {
    /**
     * Set in onCreate before any view lookup or listener uses it.
     */
    lateinit var binding: ActivityPlayerBinding
    /**
     * Replaced by a new dialog on each press of the playlist button; its dismiss listener restores
     * the next and previous buttons.
     */
    var bottomDialogPlaylist: PlaylistDialog? = null
    private lateinit var fullScreenBtn: ImageButton
    private lateinit var gestureDetectorCompat: GestureDetectorCompat
    /**
     * True only for a "HiddenVideos" launch; createPlayer copies it to isPlayVideoHide, and while
     * it is true onDestroy keeps oldDuration and createPlayer keeps nowPlayingId unchanged.
     */
    private var isPlayVideoHideInside = false
    private lateinit var lockButton: ImageButton
    /**
     * Sum of vertical scroll distance since the last touch down or the last adjustment; one
     * brightness or volume step fires once its magnitude passes 50 pixels.
     */
    private var minSwipeY: Float = 0f
    private lateinit var nextButton: ImageButton
    private lateinit var orientationBtn: ImageButton
    private lateinit var playPauseBtn: ImageButton
    private lateinit var playlistBtn: ImageButton
    private lateinit var preButton: ImageButton
    private var speedAdapter: SpeedAdapter? = null
    private lateinit var speedBtn: ImageButton
    private lateinit var tvSpeedValue: CustomTextView
    private lateinit var videoTitle: TextView
    private val appPreference: AppPreference by inject(AppPreference::class.java)
    /**
     * Filled once, the first time the speed dialog opens.
     */
    private val listSpeed: ArrayList<String> by lazy { ArrayList<String>() }
    /**
     * -1 means no speed has been picked in the dialog; Done applies the value only when it is
     * positive.
     */
    private var speedValueSelected = -1f
    /**
     * Registered by createPlayer and by the "NowPlaying" reattach path, and removed in onDestroy
     * so the shared player does not call back into a finished activity.
     */
    private val playerListener: Player.Listener = object : Player.Listener {
        override fun onPlaybackStateChanged(playbackState: Int) {
            super.onPlaybackStateChanged(playbackState)
            // When a video ends, playback advances according to the current play mode, as if
            // next were pressed; in order mode it stops after the last video.
            if (playbackState == Player.STATE_ENDED && !(appPreference.currentPlayMode == PlayMode.ORDER.toString() && position == playerList.size - 1)) nextPrevVideo()
        }
    }
    /**
     * Stays enabled; while the screen is locked it swallows back and shows a toast, otherwise it
     * marks isBackPress and closes the activity.
     */
    private val onBackPressedCallback: OnBackPressedCallback by lazy {
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (PlayerActivity.isLocked) {
                    Toast.makeText(this@PlayerActivity, "Screen is Locked!!", Toast.LENGTH_SHORT)
                        .show()
                    return
                }
                PlayerActivity.isBackPress = true
                this@PlayerActivity.finish()
            }
        }
    }
    /**
     * Registering with this activity as owner ties the callback to its lifecycle, and onDestroy
     * also removes it.
     */
    private fun setupBackPress() {
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
    }
    /**
     * Focus-loss codes are negative and gains are positive, so every kind of loss, including
     * transient and duck, pauses the video.
     */
    override fun onAudioFocusChange(focusChange: Int) {
        if (focusChange <= 0) {
            //pause video
            pauseVideo()
        }
    }
    /**
     * Vector resource support is switched on before the context is attached; the locale helper
     * wraps the base context and newBase is used when it returns null.
     */
    override fun attachBaseContext(newBase: Context?) {
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        try {
            super.attachBaseContext(LocaleHelperActivityDelegateImpl.getInstance().attachBaseContext(newBase) ?: newBase);
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A window feature has to be requested before setContentView, which comes a few steps
        // below.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
        // On Android P and newer the video may draw into the display cutout area on the short
        // edges.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
            window.attributes.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES

        binding = ActivityPlayerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // A new instance starts as not left by back until the back callback sets the flag again.
        isBackPress = false
        setupBackPress()

        // finding views
        videoTitle = findViewById(R.id.videoTitle)
        playPauseBtn = findViewById(R.id.playPauseBtn)
        fullScreenBtn = findViewById(R.id.fullScreenBtn)
        nextButton = findViewById(R.id.nextBtn)
        preButton = findViewById(R.id.prevBtn)
        lockButton = findViewById(R.id.lockButton)
        speedBtn = findViewById(R.id.speedBtn)
        orientationBtn = findViewById(R.id.orientationBtn)
        playlistBtn = findViewById(R.id.playlistBtn)
        tvSpeedValue = findViewById(R.id.tvSpeedValue)
        // for gesture detection
        gestureDetectorCompat = GestureDetectorCompat(this, this)

        // Content is drawn edge to edge with status and navigation bars hidden; a swipe shows them
        // only for a moment, and the touch listener hides them again on each finger up.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        val windowInsetsController =
            WindowInsetsControllerCompat(
                window,
                binding.root
            )
        windowInsetsController.hide(WindowInsetsCompat.Type.systemBars())
        windowInsetsController.systemBarsBehavior =
            WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE

        // Any exception during setup is caught here and its text is shown in a toast.
        try {
            // the video was handed over as a content uri
            if (intent.data?.scheme.contentEquals("content")) {
                // An opened content uri replaces the shared playlist with one entry at index 0.
                playerList.clear()
                position = 0
                // The media store DATA column is read to turn the content uri into a file path.
                val cursor = contentResolver.query(
                    intent.data as Uri, arrayOf(MediaStore.Video.Media.DATA), null, null, null
                )
                if (cursor != null) {
                    cursor.moveToFirst()
                    try {
                        // This throws when the column is missing or the cursor has no row, and the
                        // catch then builds the path from the document id instead.
                        val path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA))
                        val file = File(path)
                        // Only the name, the path and a file uri built from the path are filled
                        // in; the other fields get fixed placeholder values.
                        playerList.add(Video("", file.name, 0L, "", "0", path, Uri.fromFile(file)))
                        cursor.close()
                    }
                    catch (_:Exception) {
                        // Any exception thrown by getPathFromURI escapes this catch and reaches
                        // the outer catch, which shows it in a toast.
                        val path = getPathFromURI(this, intent.data as Uri)
                        val file = File(path)
                        playerList.add(Video("", file.name, 0L, "", "0", path, Uri.fromFile(file)))
                        cursor.close()
                    }

                }
                // The content uri path always builds a new player and ignores any "class" extra.
                createPlayer()
                initializeBinding()
            } else {
                initializeLayout()
                initializeBinding()
            }
            // In order mode the next or previous button is dimmed when the current index sits at
            // an end of the list.
            if (appPreference.currentPlayMode == PlayMode.ORDER.toString()) statusNextAndPreBtnInOrderMode()
            // speed is kept in the companion, so a speed other than 1.0 carried over from an
            // earlier video is shown as a label with a tinted button.
            if (speed == 1.0f) {
                tvSpeedValue.visibility = View.GONE
                speedBtn.imageTintList = null
            } else {
                tvSpeedValue.visibility = View.VISIBLE
                tvSpeedValue.text = speed.toString()
                speedBtn.imageTintList = ContextCompat.getColorStateList(this, de.blinkt.openvpn.R.color.primary)

            }
        } catch (e: Exception) {
            Toast.makeText(this, e.toString(), Toast.LENGTH_LONG).show()
        }


    }

    /**
     * The player is paused and detached rather than released, because it stays in the companion
     * where a later "NowPlaying" launch can reattach to it.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (isPlayerInitialized) {
            if (!isPlayVideoHideInside) {
                // Saved in milliseconds so the next "NowPlaying" launch can seek back to it when
                // it rebuilds the player.
                oldDuration = player.currentPosition
            }
            player.removeListener(playerListener)
            player.pause()
        }
        onBackPressedCallback.remove()
        // Focus is requested again in onResume, so each visible period holds focus once.
        audioManager?.abandonAudioFocus(this)
    }

    override fun onDown(p0: MotionEvent): Boolean {
        // Each new touch starts the swipe accumulator from zero.
        minSwipeY = 0f
        return false
    }

    override fun onPause() {
        super.onPause()
        // No player exists yet when the launch path created none.
        if (!isPlayerInitialized) {
            return
        }
        if (player.isPlaying) {
            playPauseBtn.setImageResource(R.drawable.play_icon)
            player.pause()
        }
    }

    override fun onResume() {
        super.onResume()

        // Below Android R the activity closes unless both storage permissions are granted; from R
        // on no check is made.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            if (isPermissionGranted()) {
                if (audioManager == null)
                    audioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager
                // Focus is requested on every resume so that a later loss triggers
                // onAudioFocusChange.
                audioManager!!.requestAudioFocus(
                    this, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN
                )
                // A stored value of 0 is never applied, so the window keeps the system brightness
                // until the user swipes.
                if (brightness != 0)
                    setScreenBrightness(brightness)
            } else finish()
        } else {
            if (audioManager == null)
                audioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager
            audioManager!!.requestAudioFocus(
                this, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN
            )
            if (brightness != 0)
                setScreenBrightness(brightness)
        }
    }

    /**
     * distanceY is the previous position minus the current one, so it is positive when the finger
     * moves up and each step then raises the value. Example: scrolls of 20, 20 and 15 pixels
     * upward sum to 55, which passes 50 and gives one step up, after which the sum starts again at
     * 0.
     */
    override fun onScroll(event: MotionEvent?, event1: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
        minSwipeY += distanceY
        val widthOfScreen = Resources.getSystem().displayMetrics.widthPixels
        val heightOfScreen = Resources.getSystem().displayMetrics.heightPixels
        // A swipe whose starting point lies outside the screen bounds is ignored.
        if (event!!.x < 0 || event.y < 0 || event.x > widthOfScreen || event.y > heightOfScreen) {
            return false
        } else {
            // Only mostly vertical movement counts; horizontal drags leave brightness and volume
            // unchanged.
            if (abs(distanceX) < abs(distanceY)) {
                if (abs(minSwipeY) > 50) {
                    // the start half of the screen adjusts brightness, the other half volume
                    val brightness = if (ViewCompat.getLayoutDirection(binding.root) == ViewCompat.LAYOUT_DIRECTION_LTR) event.x < widthOfScreen / 2 else event.x >= widthOfScreen / 2
                    if (brightness) {
                        binding.layoutBrightness.visibility = View.VISIBLE
                        binding.layoutVolume.visibility = View.GONE
                        // Brightness moves in steps within 0..30; at 30 an upward step gives 31,
                        // which is out of range, so the value stays at 30.
                        val newValue =
                            if (distanceY > 0) Companion.brightness + 1 else Companion.brightness - 1
                        if (newValue in 0..30) Companion.brightness = newValue
                        binding.progressBarBrightness.progress = Companion.brightness
                        binding.tvBrightnessValue.text = Companion.brightness.toString()
                        setScreenBrightness(Companion.brightness)
                    } else {
                        binding.layoutBrightness.visibility = View.GONE
                        binding.layoutVolume.visibility = View.VISIBLE
                        val maxVolume =
                            audioManager!!.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
                        // The current stream volume is read on every step, so changes made with
                        // the hardware keys are taken into account.
                        volume = audioManager!!.getStreamVolume(AudioManager.STREAM_MUSIC)
                        val newValue = if (distanceY > 0) volume + 1 else volume - 1
                        // Clamped to the stream's range; with a maximum of 15, a step up from 15
                        // is dropped.
                        if (newValue in 0..maxVolume) volume = newValue
                        // 0 shows the mute icon, 1 to 8 the normal icon and anything higher the
                        // large icon.
                        when (volume) {
                            0 -> binding.ivVolume.setImageResource(R.drawable.ic_volume_mute)
                            in 1..8 -> binding.ivVolume.setImageResource(R.drawable.ic_volume)
                            else -> binding.ivVolume.setImageResource(R.drawable.ic_volume_large)
                        }
                        binding.progressBarVolume.progress = volume
                        binding.tvVolumeValue.text = volume.toString()
                        // A flags value of 0 changes the volume without showing the system volume
                        // panel.
                        audioManager!!.setStreamVolume(AudioManager.STREAM_MUSIC, volume, 0)
                    }
                    // Clearing the sum means the next step needs another 50 pixels of travel.
                    minSwipeY = 0f
                }
            }
            return true
        }
    }

    /**
     * Flings, long presses, show press and single taps are not handled here; double taps are left
     * to the player view and its overlay.
     */
    override fun onFling(p0: MotionEvent?, p1: MotionEvent, p2: Float, p3: Float): Boolean {
        return false
    }

    override fun onLongPress(p0: MotionEvent) {
    }

    override fun onShowPress(p0: MotionEvent) {
    }

    override fun onSingleTapUp(p0: MotionEvent): Boolean {
        return false
    }

    /**
     * Kept at class level so the player and playlist persist across activity instances and can be
     * set by callers before launch.
     */
    companion object {
        const val linkImageCast =
            "https://play-lh.googleusercontent.com/IoCHGb6dxGz-7LS_RsK2iJjrNTLiY-yWWspdV7V1KwWCOxH7F4r8mqFJUY120wNo0Q6i=s48-rw"
        const val linkImageVolume =
            "https://play-lh.googleusercontent.com/IZt-j8YU2pcWNLEHExmBSSrkWXjgX7c1h20r3s0Z98uAJAUlgIMBGYOhsCSr9rJt-A=s48-rw"
        /**
         * Set to true only when the activity is left through the back callback, and cleared in
         * onCreate.
         */
        var isBackPress = false
        private var audioManager: AudioManager? = null
        /**
         * Brightness step in 0..30, where 0 also means not yet adjusted.
         */
        private var brightness: Int = 0
        private var volume: Int = 0
        /**
         * Shared player; check isPlayerInitialized before touching it where it may not exist yet.
         */
        private lateinit var player: ExoPlayer
        private lateinit var trackSelector: DefaultTrackSelector

        /**
         * Not read or written by any method in this class.
         */
        private var repeat: Boolean = false

        /**
         * While true, back is blocked, the controller is disabled and touches do not reach the
         * gesture detector.
         */
        internal var isLocked: Boolean = false

        /**
         * Stays the same across videos and is applied to each new player by createPlayer.
         */
        private var isFullscreen: Boolean = false
        /**
         * Mirrors the "keep speed" checkbox; when false each new player starts at 1.0.
         */
        private var isSpeedChecked: Boolean = false

        @SuppressLint("StaticFieldLeak")
        private var timer: Timer? = null
        /**
         * Current playback speed, reset to 1.0 by createPlayer unless the checkbox keeps it.
         */
        private var speed = 1.0f

        private var loudnessEnhancer: LoudnessEnhancer? = null

        /**
         * Filled by callers before launch or by onCreate for a content uri; position indexes into
         * it and is -1 until set.
         */
        val playerList = ArrayList<Video>()
        var position: Int = -1
        var pipStatus: Int = 0
        @Suppress("PropertyName")
        var isPlayVideoHide = false
        /**
         * Playback position in milliseconds, saved on destroy and used as the seek target on a
         * "NowPlaying" rebuild.
         */
        var oldDuration: Long = 0
        /**
         * Id of the last video played outside hidden mode; getPosition uses it to find that video
         * in a returned list.
         */
        var nowPlayingId: String = ""

        /**
         * Checks the lateinit player without triggering an uninitialized access.
         */
        val isPlayerInitialized: Boolean get() = ::player.isInitialized
    }

    /**
     * Steps speed by 0.1 between roughly 0.2 and 3.0; the values are floats, so after several
     * steps they may not match the dialog's strings exactly.
     */
    private fun changeSpeed(isIncrement: Boolean) {
        if (isIncrement) {
            if (speed <= 2.9f) speed += 0.1f
        } else {
            if (speed > 0.2f) speed -= 0.1f
        }
        player.setPlaybackSpeed(speed)
    }

    /**
     * Requires position to be a valid index in playerList. The order is release, build, set media,
     * set speed, prepare, play and then attach the listener, so the new player starts running
     * before the end-of-video listener is in place.
     */
    internal fun createPlayer() {
        // On the first call the lateinit player is unset and the access throws, which is ignored.
        try { player.release() } catch (_: Exception) {}

        isPlayVideoHide = isPlayVideoHideInside
        // Without the keep-speed checkbox every new video goes back to normal speed.
        if (!isSpeedChecked) {
            speed = 1.0f
        }
        trackSelector = DefaultTrackSelector(this)

        videoTitle.text = playerList[position].title
        videoTitle.isSelected = true
        player = ExoPlayer.Builder(this).setTrackSelector(trackSelector).build()
        doubleTapEnable()
        val mediaItem = MediaItem.fromUri(playerList[position].artUri)

        player.setMediaItem(mediaItem)
        player.setPlaybackSpeed(speed)
        player.prepare()
        playVideo()
        player.addListener(playerListener)

        // Applies the stored fullscreen choice to the new player and view.
        playInFullscreen(enable = isFullscreen)
        val audioSessionId = player.audioSessionId
        loudnessEnhancer?.release()
        // The enhancer is tied to the new player's audio session, so the old one is released and a
        // new one is made for each player.
        loudnessEnhancer = LoudnessEnhancer(audioSessionId)
        loudnessEnhancer?.setEnabled(true)

        // Hidden playback does not overwrite the id used to find the last visible video.
        if (!isPlayVideoHideInside) nowPlayingId = playerList[position].id
        seekBarFeature()
        return
    }

    /**
     * Binds the player view and the seek overlay to the current player; the overlay is visible
     * only while its animation runs.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun doubleTapEnable() {
        binding.playerView.setPlayer(player)
        binding.ytOverlay.performListener(object : YouTubeOverlay.PerformListener {
            override fun onAnimationStart() {
                binding.ytOverlay.visibility = View.VISIBLE
            }

            override fun onAnimationEnd() {
                binding.ytOverlay.visibility = View.GONE
            }
        })
        binding.ytOverlay.player(player)

        // While locked, double tap is off and gestures are skipped; returning false lets the
        // player view still handle the touch itself.
        binding.playerView.setOnTouchListener { _, event ->
            binding.playerView.isDoubleTapEnabled = false
            if (!isLocked) {
                binding.playerView.isDoubleTapEnabled = true
                gestureDetectorCompat.onTouchEvent(event)
                // On finger up the brightness and volume panels close and the system bars are
                // hidden again.
                if (event.action == MotionEvent.ACTION_UP) {
                    binding.layoutBrightness.visibility = View.GONE
                    binding.layoutVolume.visibility = View.GONE
                    WindowCompat.setDecorFitsSystemWindows(window, false)
                    WindowInsetsControllerCompat(
                        window,
                        binding.root
                    ).apply {
                        hide(WindowInsetsCompat.Type.systemBars())
                        systemBarsBehavior =
                            WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
                    }
                }
            }
            return@setOnTouchListener false
        }
    }

    /**
     * Splits the document id at ':' into a volume name and a relative path. Example:
     * "primary:Movies/a.mp4" becomes the external storage directory plus "/Movies/a.mp4". For any
     * other volume the second external media directory is cut just before "Android" to get its
     * root, and the relative path is appended to that root; with only one media directory the
     * result is an empty string.
     */
    private fun getPathFromURI(context: Context, uri: Uri): String {
            val docId = DocumentsContract.getDocumentId(uri)
            val split = docId.split(':')

            return if ("primary".equals(split[0], ignoreCase = true)) {
                "${Environment.getExternalStorageDirectory()}/${split[1]}"
            } else {
                val external = context.externalMediaDirs
                if (external.size > 1) {
                    val firstPath = external[1].absolutePath
                    val androidPosition = firstPath.indexOf("Android")
                    val newPath = firstPath.substring(0, androidPosition)
                    "${newPath}${split[1]}"
                } else ""
            }
    }
    
    /**
     * Looks up nowPlayingId in the list. Example: ids [a, b, c] with "b" playing visibly set
     * position to 1 and return true, so the existing player is reattached. A match left by hidden
     * playback returns false so the player is rebuilt, and when there is no match position goes to
     * 0 with oldDuration reset. isPlayVideoHide is cleared whenever a match is found.
     */
    private fun getPosition(currentPlaylist: ArrayList<Video>): Boolean {
        val indexOfPlaying = currentPlaylist.indexOfFirst { it.id == nowPlayingId }
        return if (indexOfPlaying >= 0) {
            position = indexOfPlaying
            if (isPlayVideoHide) {
                isPlayVideoHide = false
                false
            } else {
                isPlayVideoHide = false
                true
            }
        } else {
            position = 0
            oldDuration = 0
            false
        }
    }

    @SuppressLint("SetTextI18n", "SourceLockedOrientationActivity")
    private fun initializeBinding() {
        val backBtn = findViewById<ImageButton>(R.id.backBtn)

        orientationBtn.setOnClickListener {
            // Landscape is requested only when the screen is in portrait and both Cpc.kp() and
            // MTCore.isn() return true; in every other case portrait is requested.
            requestedOrientation = if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT && Cpc.kp() && MTCore.isn()) ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE else ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
        }
        backBtn.setOnClickListener {
            // Going through the dispatcher means the lock check in the back callback also applies
            // to this button.
            onBackPressedDispatcher.onBackPressed()
        }
        playPauseBtn.setOnClickListener {
            if (player.isPlaying) {
                pauseVideo()
            } else {
                playVideo()
            }
        }

        speedBtn.setOnClickListener {
            showDialogAdjustSpeed()
        }

        nextButton.setOnClickListener {
            nextPrevVideo()
        }

        preButton.setOnClickListener {
            nextPrevVideo(false)
        }

        fullScreenBtn.setOnClickListener {
            if (isFullscreen) {
                isFullscreen = false
                playInFullscreen(enable = false)
            } else {
                isFullscreen = true
                playInFullscreen(enable = true)
            }
        }

        lockButton.setOnClickListener {
            // Locks only when not already locked and Cpc.kp() returns true; the controller is
            // hidden and disabled, and the bottom bar with the unlock button is shown.
            if (!isLocked && Cpc.kp()) {
                isLocked = true
                binding.bottomControllerMain.visibility = View.VISIBLE
                binding.playerView.hideController()
                binding.playerView.useController = false
                lockButton.setImageResource(R.drawable.close_lock_icon)
            }
        }

        // Reverses the lock: the bottom bar is hidden and the controller is enabled and shown
        // again.
        binding.CloseLockButton.setOnClickListener {
            binding.bottomControllerMain.visibility = View.GONE
            isLocked = false
            binding.playerView.useController = true
            binding.playerView.showController()
            lockButton.setImageResource(R.drawable.lock_open_icon)
        }

        // While locked the bottom bar is kept visible; otherwise the lock button appears with the
        // controller, and the bottom bar is hidden when the controller hides.
        binding.playerView.setControllerVisibilityListener(
            PlayerControlView.VisibilityListener { _ ->
                if (PlayerActivity.isLocked) binding.bottomControllerMain.visibility = View.VISIBLE else {
                    if (binding.playerView.isControllerVisible) {
                        lockButton.visibility = View.VISIBLE
                    } else binding.bottomControllerMain.visibility = View.GONE
                }
            })

        playlistBtn.setOnClickListener {
            bottomDialogPlaylist = null
            val dialogMain = PlaylistDialog()
            bottomDialogPlaylist = dialogMain
            // The dialog receives the shared list itself and the current index so it can mark the
            // playing item.
            dialogMain.videos = playerList
            bottomDialogPlaylist?.positionVideoSelected = position
            bottomDialogPlaylist?.itemClickListener = object : RecycleViewOnClickListener<String> {
                override fun onItemClick(position: Int, model: String?) {
                    if (!isSpeedChecked) {
                        // Index 3 in listSpeed is "1.0", so the speed dialog opens with normal
                        // speed selected.
                        speedAdapter?.previousPosition = 3
                        speedValueSelected = 1f
                        tvSpeedValue.visibility = View.GONE
                        speedBtn.imageTintList = null
                    }
                    // Qualified because the callback parameter named position shadows the
                    // companion field.
                    PlayerActivity.position = position
                    createPlayer()
                }
            }
            bottomDialogPlaylist?.show(supportFragmentManager, null)
            // run the show transaction now so the dialog exists below
            supportFragmentManager.executePendingTransactions()
            // Both buttons are enabled first and then dimmed again at the list ends in order mode,
            // because statusNextAndPreBtnInOrderMode only disables.
            bottomDialogPlaylist?.dialog?.setOnDismissListener {
                nextButton.alpha = 1.0f
                preButton.alpha = 1.0f
                nextButton.isEnabled = true
                preButton.isEnabled = true
                if (appPreference.currentPlayMode == PlayMode.ORDER.toString()) statusNextAndPreBtnInOrderMode()
            }
        }
    }

    @SuppressLint("PrivateResource")
    private fun initializeLayout() {
        // "AllVideos" builds a player at the index the caller set, "HiddenVideos" does the same in
        // hidden mode, and "NowPlaying" either reattaches to the existing player or rebuilds it.
        // Any other value creates no player.
        when (intent.getStringExtra("class")) {
            "AllVideos" -> {
                createPlayer()
                return
            }
            "NowPlaying" -> {
                // A true result means the shared player is still playing this video, so it is
                // reattached without being rebuilt or sought.
                val nextPrevious = getPosition(playerList)
                if (nextPrevious) {
                    videoTitle.text = playerList[position].title
                    videoTitle.isSelected = true
                    doubleTapEnable()
                    player.addListener(playerListener)
                    playVideo()
                    playInFullscreen(enable = isFullscreen)
                    seekBarFeature()
                    return
                } else {
                    createPlayer()
                    try {
                        // Resumes from the saved millisecond position; this is 0 when the video
                        // was not found, so playback starts from the beginning.
                        player.seekTo(oldDuration)
                        return
                    } catch (e: Exception) {
                        e.printStackTrace()
                        return
                    }
                }
            }
            "HiddenVideos" -> {
                isPlayVideoHideInside = true
                createPlayer()
                return
            }
            else -> {
                return
            }
        }
    }

    /**
     * True only when both read and write external storage permissions are granted.
     */
    private fun isPermissionGranted(): Boolean {
        val readGranted = ContextCompat.checkSelfPermission(
            this,
            android.Manifest.permission.READ_EXTERNAL_STORAGE
        ) ==
                PackageManager.PERMISSION_GRANTED
        val writeGranted = ContextCompat.checkSelfPermission(
            this,
            android.Manifest.permission.WRITE_EXTERNAL_STORAGE
        ) ==
                PackageManager.PERMISSION_GRANTED
        return (readGranted && writeGranted)
    }

    /**
     * Unless the speed is kept, the speed UI goes back to 1.0 before the index moves and the new
     * player is built; in shuffle mode isNext has no effect.
     */
    private fun nextPrevVideo(isNext: Boolean = true) {
        if (!isSpeedChecked) {
            speedAdapter?.previousPosition = 3
            speedValueSelected = 1f
            tvSpeedValue.visibility = View.GONE
            speedBtn.imageTintList = null
        }
            setPosition(isNext)
            createPlayer()
    }
    /**
     * Starts the launch activity of the named package, and does nothing when the package has no
     * launch intent.
     */
    private fun openCampaign(activity: Activity?, pack: String) {
        if (activity == null) return
        try {
            val nIntent = activity.packageManager.getLaunchIntentForPackage(pack)
            if (nIntent != null) activity.startActivity(nIntent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The icon is updated together with the player so the button always shows the next action.
     */
    private fun pauseVideo() {
        playPauseBtn.setImageResource(R.drawable.play_icon)
        player.pause()
    }

    /**
     * Fullscreen fills the view and crops the video, while the normal mode fits the whole frame
     * with bars where needed.
     */
    private fun playInFullscreen(enable: Boolean) {
        if (enable) {
            binding.playerView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FILL
            player.videoScalingMode = C.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING
            fullScreenBtn.setImageResource(R.drawable.fullscreen_exit_icon)
        } else {
            binding.playerView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT
            player.videoScalingMode = C.VIDEO_SCALING_MODE_SCALE_TO_FIT
            fullScreenBtn.setImageResource(R.drawable.fullscreen_icon)
        }
    }

    private fun playVideo() {
        playPauseBtn.setImageResource(R.drawable.pause_icon)
        player.play()
    }

    /**
     * Finds the time bar by the library's id; scrubbing pauses, seeks on every move and resumes on
     * release, even when the scrub is canceled.
     */
    private fun seekBarFeature() {
        val progressBar = (findViewById<View>(com.github.vkay94.dtpv.R.id.exo_progress) as DefaultTimeBar)
        progressBar.addListener(object : TimeBar.OnScrubListener {
            override fun onScrubStart(timeBar: TimeBar, position: Long) {
                pauseVideo()
            }

            override fun onScrubMove(timeBar: TimeBar, position: Long) {
                player.seekTo(position)
            }

            override fun onScrubStop(timeBar: TimeBar, position: Long, canceled: Boolean) {
                playVideo()
            }
        })
    }

    /**
     * Only order mode updates the buttons. Example: with 5 videos, a next from index 3 lands on 4,
     * which dims next and enables previous. An unknown mode string leaves position unchanged.
     */
    private fun setPosition(isIncrement: Boolean = true) {
        when (appPreference.currentPlayMode) {
            PlayMode.ORDER.toString() -> {
                setPositionOrderMode(isIncrement)
                when (position) {
                    playerList.size - 1 -> {
                        nextButton.alpha = 0.5f
                        nextButton.isEnabled = false
                        preButton.alpha = 1.0f
                        preButton.isEnabled = true
                    }

                    0 -> {
                        preButton.alpha = 0.5f
                        preButton.isEnabled = false
                        nextButton.alpha = 1.0f
                        nextButton.isEnabled = true
                    }

                    else -> {
                        nextButton.alpha = 1.0f
                        preButton.alpha = 1.0f
                        nextButton.isEnabled = true
                        preButton.isEnabled = true
                    }
                }
            }
            PlayMode.LOOP_ALL.toString() -> setPositionLoopAllMode(isIncrement)
            PlayMode.SHUFFLE.toString() -> setPositionShuffleMode()
        }
    }

    /**
     * Wraps around at both ends: with 4 videos, next from index 3 gives 0 and previous from index
     * 0 gives 3.
     */
    private fun setPositionLoopAllMode(isIncrement: Boolean) {
        if (isIncrement) {
            position = if (playerList.size - 1 == position) 0 else position + 1
        } else {
            position = if (position == 0) playerList.size - 1 else position - 1
        }
    }

    /**
     * Clamps at both ends instead of wrapping.
     */
    private fun setPositionOrderMode(isIncrement: Boolean) {
        if(isIncrement) {
            if(playerList.size - 1 != position  ) position++
        } else {
            if(position != 0) position--
        }
    }

    /**
     * With two videos it alternates as in loop mode; with more it draws random indices until one
     * differs from the current index; with zero or one video position stays the same.
     */
    private fun setPositionShuffleMode() {
        if (playerList.size == 2) {
            setPositionLoopAllMode(true)
            return
        } else if (playerList.size > 2) {
            val size = playerList.indices
            val random = size.random()
            if (random != position) position = random
            else setPositionShuffleMode()
        }
    }

    private fun setScreenBrightness(value: Int) {
        // Maps the 0..30 step range onto a window brightness of 0..1, so 15 gives 0.5. Only this
        // window is affected, not the system setting.
        val d = 1.0f / 30
        val brightnessNew = d * value
        val attributes = window.attributes
        attributes.screenBrightness = brightnessNew
        window.attributes = attributes
    }

    private fun showDialogAdjustSpeed() {
        // A new dialog is built on each open, while listSpeed and the adapter are reused.
        val dialogSpeed = Dialog(this,R.style.DialogBackgroundTransparent)
        dialogSpeed.window?.setBackgroundDrawableResource(android.R.color.transparent)
        val layoutInflater = LayoutInflater.from(this)
        val dialogSpeedAdjustVideoBinding = DialogAdjustSpeedVideoBinding.bind(layoutInflater.inflate(
            R.layout.dialog_adjust_speed_video, binding.root, false))
        if (listSpeed.isEmpty()) {
            // Khởi tạo danh sách tốc độ nếu chưa được khởi tạo
            listSpeed.add("0.25")
            listSpeed.add("0.5")
            listSpeed.add("0.75")
            listSpeed.add("1.0")
            listSpeed.add("1.25")
            listSpeed.add("1.5")
            listSpeed.add("1.75")
            listSpeed.add("2.0")
        }
        if (speedAdapter == null) {
            // Khởi tạo adapter nếu chưa được khởi tạo
            speedAdapter = SpeedAdapter(listSpeed, this, object : RecycleViewOnClickListener<String> {
                override fun onItemClick(position: Int, model: String?) {
                    speedValueSelected = listSpeed[position].toFloat()
                }
            })
        }
        // Selects the entry matching the current speed; 1.5f gives "1.5" at index 5, and a speed
        // missing from the list gives -1.
        speedAdapter?.previousPosition = listSpeed.indexOf(speed.toString())
        val isCheck = isSpeedChecked
        dialogSpeed.window?.setGravity(Gravity.BOTTOM)
        dialogSpeed.setContentView(dialogSpeedAdjustVideoBinding.root)
        dialogSpeedAdjustVideoBinding.rcvSpeed.adapter = speedAdapter
        // Captured when the dialog opens so that cancel can restore this selection.
        val previousPosition = speedAdapter?.previousPosition ?: 3
        dialogSpeedAdjustVideoBinding.speedCheckBox.isChecked = isCheck
        // The checkbox takes effect as soon as it is clicked, not only on Done.
        dialogSpeedAdjustVideoBinding.speedCheckBox.setOnClickListener { v: View ->
            isSpeedChecked = (v as CheckBox).isChecked
        }
        dialogSpeedAdjustVideoBinding.ivSpeedAdjustCancel.setOnClickListener {
            if (previousPosition < listSpeed.size) {
                speedValueSelected = listSpeed[previousPosition].toFloat()
                speedAdapter?.previousPosition = previousPosition
            }
            dialogSpeed.dismiss()
        }
        dialogSpeedAdjustVideoBinding.tvDoneSpeedAdjust.setOnClickListener {
            // speedValueSelected persists between openings of the dialog, so Done without a new
            // pick applies the last one chosen.
            if (speedValueSelected > 0) {
                speed = speedValueSelected
                player.setPlaybackSpeed(speed)
                if (speed == 1.0f) {
                    tvSpeedValue.visibility = View.GONE
                    speedBtn.imageTintList = null
                } else {
                    tvSpeedValue.visibility = View.VISIBLE
                    tvSpeedValue.text = speed.toString()
                    speedBtn.imageTintList = ContextCompat.getColorStateList(this, de.blinkt.openvpn.R.color.primary)
                }
            }
            dialogSpeed.dismiss()
        }
        dialogSpeed.show()
    }

    /**
     * Only dims and never re-enables, so callers enable both buttons first. With a single video,
     * index 0 equals size - 1 and only next is dimmed.
     */
    private fun statusNextAndPreBtnInOrderMode() {
        if (playerList.size - 1 == position) {
            nextButton.alpha = 0.5f
            nextButton.isEnabled = false
        } else if (position == 0) {
            preButton.alpha = 0.5f
            preButton.isEnabled = false
        }
    }

}
