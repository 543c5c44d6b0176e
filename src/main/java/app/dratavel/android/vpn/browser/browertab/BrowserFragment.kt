/*
 * Runs an in-app browser screen that switches between a home layout (favourite-site and bookmark
 * tabs plus suggestion lists) and a WebView layout, and collects video links from the pages it
 * shows. Pages load through enterURL, which reads mWebUrl and mVideoReferer after openShortCut or
 * executeSearch has set them. The WebViewClient resets per-page state when each page starts, then
 * either watches outgoing requests or injects JavaScript, and passes candidate media URLs to
 * viewModel.extractor. Tapping the floating download button opens a dialog built from
 * viewModel.mDataVideo, and its download callback sends the chosen item to an M3U8 or MP4
 * downloader after a storage-permission check. Progress comes back through a global listener keyed
 * by file name, while EventBus events carry permission grants and keyboard open/close state.
 */
package app.dratavel.android.vpn.browser.browertab

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.StrictMode
import android.view.GestureDetector
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup.LayoutParams
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.webkit.JavascriptInterface
import android.webkit.URLUtil
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.PopupWindow
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.ColorRes
import androidx.annotation.RequiresApi
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.dratavel.android.vpn.MainActivity
import app.dratavel.android.vpn.R
import app.dratavel.android.vpn.ads.location.LocationHelper
import app.dratavel.android.vpn.app.App
import app.dratavel.android.vpn.app.appViewModel
import app.dratavel.android.vpn.app.ext.gone
import app.dratavel.android.vpn.app.ext.onClick
import app.dratavel.android.vpn.app.ext.setBadge
import app.dratavel.android.vpn.app.ext.show
import app.dratavel.android.vpn.app.ext.visible
import app.dratavel.android.vpn.app.utils.AdsUtils
import app.dratavel.android.vpn.app.utils.LogUtil
import app.dratavel.android.vpn.app.utils.UrlUtils
import app.dratavel.android.vpn.app.utils.checkDomainHaveVideoResolution
import app.dratavel.android.vpn.app.utils.checkDomainParsingInEvaluateJs
import app.dratavel.android.vpn.app.utils.checkDomainParsingInPageStarted
import app.dratavel.android.vpn.app.utils.domainHvAndVariant
import app.dratavel.android.vpn.app.utils.getContentType
import app.dratavel.android.vpn.app.utils.getReferer
import app.dratavel.android.vpn.app.utils.initConfigDownloaderM3u8
import app.dratavel.android.vpn.app.utils.initPathDownloads
import app.dratavel.android.vpn.browser.BaseFragmentBrowser
import app.dratavel.android.vpn.browser.BrowserParentFragment
import app.dratavel.android.vpn.browser.BrowserViewModel
import app.dratavel.android.vpn.browser.StateParing
import app.dratavel.android.vpn.browser.browertab.adapter.BookmarkDrawerAdapter
import app.dratavel.android.vpn.browser.browertab.adapter.FragmentAdapter
import app.dratavel.android.vpn.browser.browertab.tab.bookmark.BookmarkFragment
import app.dratavel.android.vpn.browser.browertab.tab.favoritesites.FavoriteSitesFragment
import app.dratavel.android.vpn.browser.browertab.videoFound.BaseVideoFoundDialog
import app.dratavel.android.vpn.browser.browertab.videoFound.DialogParsingUrl
import app.dratavel.android.vpn.browser.browertab.videoFound.NetworkErrorDialog
import app.dratavel.android.vpn.browser.browertab.videoFound.VideoFoundDialog
import app.dratavel.android.vpn.browser.browertab.videoFound.VideoResolutionDialog
import app.dratavel.android.vpn.browser.downloaded.PlayerActivity
import app.dratavel.android.vpn.browser.model.Bookmark
import app.dratavel.android.vpn.browser.model.DownloadingItem
import app.dratavel.android.vpn.browser.model.History
import app.dratavel.android.vpn.browser.model.KeyboardState
import app.dratavel.android.vpn.browser.model.Video
import app.dratavel.android.vpn.browser.model.VideoItem
import app.dratavel.android.vpn.browser.model.VideoTaskItemHasID
import app.dratavel.android.vpn.browser.suggestsite.adapter.SuggestSiteAdapter
import app.dratavel.android.vpn.browser.suggestsite.config.SuggestSiteConfig
import app.dratavel.android.vpn.browser.suggestsite.model.SuggestSiteModel
import app.dratavel.android.vpn.browser.view.CustomGestureDetector
import app.dratavel.android.vpn.core.Cpc
import app.dratavel.android.vpn.core.MTCore
import app.dratavel.android.vpn.databinding.FragmentBrowserBinding
import app.dratavel.android.vpn.dialog.DeniedPermissionDialog
import app.dratavel.android.vpn.home.viewmodel.TestViewModel
import app.dratavel.android.vpn.interfaces.RecycleViewOnClickListener
import app.dratavel.android.vpn.vault.utils.PreEncrypted
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.tabs.TabLayoutMediator
import com.jeffmony.downloader.VideoDownloadManager
import com.jeffmony.downloader.listener.DownloadListener
import com.jeffmony.downloader.model.VideoTaskItem
import com.jeffmony.downloader.utils.VideoDownloadUtils
import com.alnora.awesomedownloader.core.AwesomeDownloader
import com.alnora.awesomedownloader.database.TaskInfo
import com.obroria.designsystem.view.CustomTextView
import java.io.File
import java.util.regex.Pattern
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Acts as its own touch listener for the floating download button. initView registers it with
 * MainActivity as a MainListener when the host is a MainActivity.
 */
class BrowserFragment :
    BaseFragmentBrowser<FragmentBrowserBinding, BrowserViewModel>(), View.OnTouchListener,
    MainActivity.MainListener {

    /**
     * Set only when the host activity is a MainActivity; it stays null under any other host.
     */
    private var mainActivity: MainActivity? = null
    /**
     * Shared with the host activity. It supplies the link delivered by an incoming intent and the
     * list of finished downloads that playback reads.
     */
    private val activityViewModel by activityViewModels<TestViewModel>()

    /**
     * Assigned each time the overflow menu opens. onPause checks isInitialized before touching it,
     * because the menu may never have been shown.
     */
    private lateinit var popUp: PopupWindow
    /**
     * Built in setupBtnDownload; onTouch feeds it every event on the download button, so a tap is
     * recognised alongside dragging.
     */
    private var gesture: GestureDetector? = null
    /**
     * Raw screen coordinates of the finger at ACTION_DOWN. Each ACTION_MOVE shifts the button by
     * the distance from these values.
     */
    private var initialTouchX = 0f
    private var initialTouchY = 0f
    /**
     * Button position at ACTION_DOWN, the base to which each move adds its offset.
     */
    private var initialX = 0f
    private var initialY = 0f
    /**
     * Created once on the first permanent storage denial and reused after that; onPause dismisses
     * it if it is showing.
     */
    private var deniedPermissionDialog: DeniedPermissionDialog? = null
    /**
     * Item held while storage permission is pending; permissionGranted or a GRANTED_PERMISSION
     * event downloads it, and permissionDenied clears it.
     */
    private var videoItem: VideoItem? = null
    /**
     * Cached video dialog. Setting it to null on page start, on going home and in onPause makes
     * the next tap build a fresh dialog of the kind that suits the current site.
     */
    var bottomDialogVideoFound: BaseVideoFoundDialog<*>? = null

    companion object {
        const val BASE_URL =
            "https://t2.gstatic.com/faviconV2?client=SOCIAL&type=FAVICON&fallback_opts=TYPE,SIZE,URL&url="
    }

    /**
     * Holds the two home tabs in the order renderViewPager adds them, so index 0 is favourite
     * sites and index 1 is bookmarks.
     */
    private val fragmentAdapter by lazy {
        FragmentAdapter(this)
    }

    private val fragmentFavoriteSites by lazy {
        FavoriteSitesFragment()
    }
    private val fragmentBookmark by lazy {
        BookmarkFragment()
    }
    /**
     * Suggestion tap: hides the keyboard, then opens the site's domain with a referer derived from
     * that same domain.
     */
    private val itemRecommendSiteClick: RecycleViewOnClickListener<SuggestSiteModel> by lazy {
        object : RecycleViewOnClickListener<SuggestSiteModel> {
            override fun onItemClick(position: Int, model: SuggestSiteModel?) {
                val item = model ?: return
                hideSoftKeyboard(activity)
                openShortCut(item.domain, getReferer(item.domain))
            }
        }
    }
    /**
     * Bookmark tap in the drawer: closes the drawer before loading, so the page appears without
     * the drawer over it.
     */
    private val itemListener: RecycleViewOnClickListener<Bookmark> by lazy {
        object : RecycleViewOnClickListener<Bookmark> {
            override fun onItemClick(position: Int, model: Bookmark?) {
                val item = model ?: return
                binding.drawerLayout.closeDrawer(binding.bookmarkDrawer)
                openShortCut(item.link, getReferer(item.link))
            }
        }
    }
    private val bookmarkAdapter by lazy {
        BookmarkDrawerAdapter(itemListener)
    }
    /**
     * URL of the current or next page. enterURL loads whatever this holds, onPageStarted
     * overwrites it with the WebView's real URL, and most site checks are substring tests against
     * it.
     */
    private var mWebUrl = ""
    /**
     * Screen-coordinate rectangle of the root view, filled after layout by getBorderRoot; onTouch
     * uses it to keep the dragged button on screen.
     */
    private var boundViewRoot = Rect()
    private var boundWebViewMain = Rect()
    /**
     * Built once on a background coroutine in initView and shared by the home and browser
     * suggestion lists, so one replaceAll updates both.
     */
    private var adapterSuggestSite: SuggestSiteAdapter? = null
    /**
     * Mutable so a clipboard entry can be inserted at index 0 or updated in place by
     * addItemCopiedToRecommendSites.
     */
    private var recommendSites: MutableList<SuggestSiteModel>? = null
    /**
     * Set to true so the base class routes back presses to handleBackPress.
     */
    override var registerOnBackPressed: Boolean = true
    private var exitTime = 0L
    private var heightOfRootView = 0

    /**
     * Domains where the download button may look for videos. It is split on commas with no
     * trimming, so entries must not contain spaces; without a context a fixed four-domain list is
     * used instead.
     */
    private val listWebAllow: List<String> by lazy {
        context?.let {
            PreEncrypted.get(it).dmDownload.split(",")
        } ?: "tiktok.com,x.com,vimeo.com,dailymotion.com".split(",")
    }

    /**
     * Extra off-screen WebView made by createHiddenWebView; onDestroyView destroys it together
     * with the fragment's view.
     */
    var hiddenWebView: WebView? = null

    /**
     * Loading overlay that executeSearch passes to the interstitial ad call.
     */
    val viewLoading: View
        get() = binding.viewLoadingAds.viewLoading

    override fun getLayoutRes(): Int {
        return R.layout.fragment_browser
    }

    override fun viewModelClass(): Class<BrowserViewModel> {
        return BrowserViewModel::class.java
    }

    /**
     * Swaps the Chrome token in a user agent. For example, "… Chrome/120.0.6099.230 Mobile …" with
     * newVersion "126.0.6478.188" becomes "… Chrome/126.0.6478.188 Mobile …". Every occurrence of
     * the matched token is replaced, and a user agent with no Chrome token comes back unchanged.
     */
    private fun replaceChromeVersion(userAgent: String, newVersion: String): String {
        val currentChromeVersion = extractChromeVersion(userAgent)

        // Thay thế phiên bản mới vào User-Agent
        return if (currentChromeVersion != null) {
            userAgent.replace(currentChromeVersion, "Chrome/$newVersion")
        } else {
            userAgent
        }
    }

    // Hàm tách phiên bản từ User-Agent hiện tại
    private fun extractChromeVersion(userAgent: String): String? {
        // Matches "Chrome/" followed by dot-separated digit groups, so both "Chrome/126" and
        // "Chrome/126.0.1" match. Only the first match is returned.
        val pattern = Pattern.compile("Chrome/\\d+(\\.\\d+)*")
        val matcher = pattern.matcher(userAgent)
        if (matcher.find()) {
            return matcher.group()
        }
        return null
    }

    /**
     * Progress dialog shown while a page's video URL is being parsed. Each show replaces the
     * reference, so dismiss() reaches only the latest instance.
     */
    var dialogParsingUrl: DialogParsingUrl? = null

    /**
     * Sets up the screen in order: ad slots and the history-result listener run on every call,
     * then everything after the isCreate() check runs only when isCreate() returns false. That
     * later part wires observers, the suggestion list, the WebView clients, the JavaScript bridge,
     * gestures, the download listener and the home tabs.
     */
    override fun initView() {
        getBorderRoot()
        showNative(
            "nt_web_view",
            "bn_web_view",
            "cp_web_view",
            binding.nativeBrowser,
            binding.nativeCpViewBrowser
        )
        // Opens a page picked in the history screen, but only when both the link and the referer
        // are present and MTCore.isn() returns true.
        listenFragmentResult("key_open_site_from_history") { bundle ->
            LogUtil.t("vo day")
            val url = bundle.getString("link_from_history")
            val referer = bundle.getString("referer_from_history")
            if (url != null && referer != null && MTCore.isn()) {
                openShortCut(url, referer)
            }
        }
        // Dims the forward button at start-up unless the WebView already has forward history.
        enableButton(binding.btnNext, binding.mainWebView.canGoForward())
        // Everything below runs once per isCreate() false result; the two calls above run every
        // time.
        if (isCreate()) return
        // Subscribes to MainActivity and asks the parent fragment to open any pending URL, only
        // when both host types match.
        if (activity is MainActivity && activity != null) {
            mainActivity = (activity as MainActivity)
            mainActivity?.subscribeMainObserve(this)
            if (parentFragment != null && parentFragment is BrowserParentFragment) {
                (parentFragment as BrowserParentFragment).openUrl()
            }
        }
        // Chooses the home tab from the bookmark flag: true selects tab 1 (bookmarks), anything
        // else selects tab 0 (favourite sites). The change is posted so it runs after the view
        // pager is attached.
        viewModel.bookmarkIsAdded.observe(this, Observer { isAdded ->
            binding.root.post {
                if (isAdded == true) {
                    binding.viewpagerHome.currentItem = 1
                } else {
                    binding.viewpagerHome.currentItem = 0
                }
            }
        })
        // Opens a link delivered by intent. An empty string is ignored. When the process is not
        // yet STARTED the page loads here directly; otherwise the parent fragment opens it, which
        // assumes the parent is a BrowserParentFragment.
        activityViewModel.linkFromIntent.observe(this, Observer { url ->
            binding.root.post {
                if (url.isNotEmpty()) {
                    if (!ProcessLifecycleOwner.get().lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                        openUrl(url)
                    } else {
                        (parentFragment as BrowserParentFragment).openUrl(url)
                    }
                }
            }
        })
        // Attaches the bookmark adapter to the drawer list before any bookmark data arrives from
        // initData.
        setupRecyclerview()
        val policy = StrictMode.ThreadPolicy.Builder().permitAll().build()
        StrictMode.setThreadPolicy(policy)
        setupBtnDownload()
        // Loads suggested sites on the IO dispatcher, with exceptions only logged. Both null
        // checks make the load and adapter creation happen once, and the adapter is attached on
        // the main thread through post.
        viewModel.viewModelScope.launch(Dispatchers.IO + handlerException()) {
            if (recommendSites == null) {
                recommendSites =
                    SuggestSiteConfig.get().recommendSites.toMutableList()
                if (adapterSuggestSite == null) {
                    recommendSites?.let { recommendSites ->
                        adapterSuggestSite = SuggestSiteAdapter(itemRecommendSiteClick)
                        adapterSuggestSite?.replaceAll(recommendSites)
                        binding.root.post {
                            binding.rcvSuggestSiteHome.adapter = adapterSuggestSite
                            binding.rcvSuggestSiteBrowser.adapter = adapterSuggestSite
                        }
                    }
                }
            }
        }
        // The custom client drives page start, page finish, errors and request watching; the
        // chrome client after it tracks progress and records history.
        binding.mainWebView.webViewClient = webViewClient
        binding.mainWebView.webChromeClient = WebChromeClient()
        binding.mainWebView.webChromeClient = webChromeClient
        // Bridge exposed to page JavaScript as "Android". Injected scripts call sendVideoUrl with
        // a found URL, or null when they find none. The branch taken depends on which configured
        // domain mWebUrl contains.
        binding.mainWebView.addJavascriptInterface(object {
            @JavascriptInterface
            fun sendVideoUrl(videoUrl: String?) {
                // Shows the parsing dialog before any branch, so every call leaves a dialog up
                // until extraction or one of the failure paths dismisses it.
                showDialogParsing()
                // For this domain the found URL is loaded in the main WebView after 500 ms instead
                // of being extracted. A null URL reloads the page.
                if (mWebUrl.contains(PreEncrypted.get(App.instance).txav)) {
                    viewLifecycleOwner.lifecycleScope.launch {
                        delay(500)
                        if (videoUrl != null) {
                            binding.mainWebView.loadUrl(videoUrl)
                        } else {
                            binding.mainWebView.reload()
                        }
                    }
                } else if (mWebUrl.contains(PreEncrypted.get(App.instance).pbav)) {
                    // A null result from the page script ends parsing here by closing the dialog.
                    if (videoUrl == null) {
                        dialogParsingUrl?.dismiss()
                        return
                    }
                    // The script sends "link,referer". For example, "a,b" gives link "a" and
                    // referer "b"; a value with no comma gives an empty referer. The link is then
                    // prefixed with MTCore.bupb() before extraction.
                    val dataSplit = videoUrl.split(",")
                    val link = dataSplit.getOrNull(0) ?: ""
                    val referer = dataSplit.getOrNull(1) ?: ""
                    viewModel.extractor(MTCore.bupb() + link, activity, rfVideo = referer)
                } else if (mWebUrl.contains(PreEncrypted.get(App.instance).insav)) {
                    if (videoUrl == null) {
                        dialogParsingUrl?.dismiss()
                        return
                    }
                    // URLs the view model has already seen skip the content-type lookup; new ones
                    // clear the current video list first, without the default clearing behaviour.
                    if (viewModel.isParsed(videoUrl)) {
                        viewModel.extractor(videoUrl, activity)
                    } else {
                        viewModel.clearVideos(false)
                        val contentType = getContentType(videoUrl)
                        // An empty content type is treated as a network failure: after one second
                        // the parsing dialog closes and the error dialog is shown, but only while
                        // an activity is attached.
                        if (contentType.isEmpty()) {
                            lifecycleScope.launch {
                                delay(1000L)
                                dialogParsingUrl?.dismiss()
                                activity?.let {
                                    networkErrorDialog.show()
                                }
                            }
                        } else {
                            viewModel.extractor(
                                videoUrl,
                                activity,
                                isCheckM3u8Mimetype = false,
                                contentType = contentType
                            )
                        }
                    }
                }
            }
        }, "Android") //create interface parse html code

        // Rewrites only the Chrome token of the WebView's default user agent and keeps the rest.
        // enterURL may later replace the user agent again for particular domains.
        binding.mainWebView.settings.userAgentString = replaceChromeVersion(
            binding.mainWebView.settings.userAgentString,
            "126.0.6478.188"
        )

        // Scrolling inside the WebView expands or collapses the app bar through the gesture
        // callbacks; nothing is attached when there is no context.
        context?.let {
            binding.mainWebView.setGestureDetector(
                GestureDetector(
                    it, CustomGestureDetector(
                        object : CustomGestureDetector.OnWebViewGesture {
                            override fun onShowActionbar() {
                                binding.appbarLayout.setExpanded(true, true)
                            }

                            override fun onHideActionbar() {
                                binding.appbarLayout.setExpanded(false, true)
                            }
                        }
                    )
                )
            )
        }
        // Sets this fragment's listener as the download manager's global listener, so progress and
        // completion of M3U8 tasks return through mListener.
        VideoDownloadManager.getInstance().setGlobalDownloadListener(mListener)
        setupClickListener()
        editTextListener()
        setupObserver()
        // Builds the home tabs only once, because the pager keeps its adapter when the view is
        // rebuilt.
        if(binding.viewpagerHome.adapter == null) {
            renderViewPager()
            renderTabLayer()
        }
        // Tapping the home tab in the parent re-expands the app bar, undoing a collapse caused by
        // scrolling.
        if (parentFragment is BrowserParentFragment) {
            (parentFragment as BrowserParentFragment).tabHomeClickListener = {
                binding.appbarLayout.setExpanded(true, true)
            }
        }
    }

    /**
     * Stops the download button's ripple while parsing is in progress; onResume restarts it only
     * when the state is DONE. Skipped on the same isCreate() condition as initView.
     */
    private fun setupObserver() {
        if (isCreate()) return
        viewModel.stateParsing.observe(this, Observer {
            binding.root.post {
                if (it == StateParing.PARING) {
                    binding.btnDownload.stopRippleAnimation()
                }
            }
        })
    }

    private fun allowAccess(url: String): Boolean {
        listWebAllow.forEach {
            if (url.contains(it)) {
                return true
            }
        }
        return false
    }

    /**
     * Posted so the measurement runs after layout. Otherwise the size would be zero and dragging
     * the button would be blocked.
     */
    private fun getBorderRoot() {
        binding.root.post {
            val viewLocation = IntArray(2)
            binding.root.getLocationOnScreen(viewLocation)

            // Tính toán toạ độ x, y, chiều rộng và chiều cao của View
            val x = viewLocation[0]
            val y = viewLocation[1]
            val width = binding.root.width
            val height = binding.root.height
            // Builds the rect from screen position and size. For example, a root at (0, 80) sized
            // 1080×2000 gives left 0, top 80, right 1080, bottom 2080.
            boundViewRoot = Rect(x, y, x + width, y + height)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setupClickListener() {
        // The reload button has two roles: while the keyboard is open it is selected and clears
        // the address text, and otherwise it reloads the current mWebUrl through enterURL.
        binding.btnReload.onClick {
            activity?.let {
                if (binding.btnReload.isSelected) {
                    binding.editTextBrowser.setText("")
                } else {
                    enterURL(it)
                }
            }

        }
        // The home menu passes true so "add bookmark" shows a hint instead of saving, because no
        // page is open there.
        binding.ivMenuHome.onClick {
            showMenuOnOptionClick(binding.ivMenuHome, true)
        }

        binding.ivMenuBrowser.onClick {
            showMenuOnOptionClick(binding.ivMenuBrowser)
        }

        // Routes through the dispatcher so the same handleBackPress logic applies as for the
        // system back button.
        binding.btnBack.onClick {
            activity?.onBackPressedDispatcher?.onBackPressed()
        }

        binding.btnHome.onClick {
            goToHomeBrowser()
        }

        // Moves forward only when the WebView has forward history.
        binding.btnNext.onClick {
            if (binding.mainWebView.canGoForward())
                binding.mainWebView.goForward()
        }

        // Copies the home field into the browser field first, because executeSearch reads only the
        // browser field.
        binding.btnSearch.onClick {
            binding.editTextBrowser.setText(binding.editTextHome.text)
            executeSearch {
                hideSoftKeyboard()
            }

        }

        // Taps on the dimmed overlay or the home suggestion area dismiss the keyboard; the
        // keyboard-closed event then hides the suggestions.
        binding.viewOverlaySuggestSitesBrowser.onClick {
            hideSoftKeyboard()
        }

        binding.layoutSuggestSiteHome.onClick {
            hideSoftKeyboard()
        }

        binding.ivBackToolbarHome.onClick {
            onBack()
        }

        binding.bookmarkDrawer.onClick {  }
        
        // Clears only the home search text; focus and keyboard state stay unchanged.
        binding.tvCancelHome.onClick {
            binding.editTextHome.setText("")
        }
    }

    private fun setupRecyclerview() {
        binding.rcvBookmarkDrawer.adapter = bookmarkAdapter
    }

    /**
     * The button gets both this fragment's onTouch, which drags it, and a tap detector. A single
     * tap checks the site, then either shows the parsing dialog while parsing is still running or
     * shows the list of found videos.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun setupBtnDownload() {
        if (activity == null) return
        binding.btnDownload.setOnTouchListener(this)
        gesture =
            GestureDetector(activity, object : GestureDetector.SimpleOnGestureListener() {
                // Checks run in order: a youtube.com page gets its own warning, any other page
                // outside listWebAllow gets the general warning, and only allowed pages reach the
                // video logic.
                override fun onSingleTapUp(e: MotionEvent): Boolean {
                    if (mWebUrl.contains("youtube.com")) {
                        context?.let {
                            showDialogWarning(
                                getString(R.string.warning_youtube), it
                            )
                        }
                    } else if (!allowAccess(mWebUrl)) {
                        context?.let {
                            showDialogWarning(
                                getString(R.string.warning_other_website), it
                            )
                        }
                    } else {
                        // While parsing is still running a new parsing dialog replaces the
                        // reference, so the user sees progress instead of an empty list.
                        if (viewModel.stateParsing.value == StateParing.PARING) {
                            dialogParsingUrl = null
                            dialogParsingUrl = DialogParsingUrl()
                            dialogParsingUrl?.show(childFragmentManager, "ParsingUrl")
                        } else {
                            showDialogVideoFound()
                        }

                    }
                    // Returns true so the tap counts as handled on every branch.
                    return true
                }
            })
    }

    /**
     * Replaces the reference before showing, so later dismiss calls target this instance.
     */
    private fun showDialogParsing() {
        dialogParsingUrl = null
        DialogParsingUrl().also { dialogParsingUrl = it }.show(childFragmentManager, "ParsingUrl")
    }

    /**
     * First call builds the dialog; later calls refresh and re-show the same one. Both paths reset
     * isSelected on every video in the view model and give the dialog clones, so a selection made
     * in the dialog does not change the view model's objects.
     */
    fun showDialogVideoFound() {
        if (bottomDialogVideoFound == null) {
            // The dialog type is fixed when it is created: sites that
            // checkDomainHaveVideoResolution accepts get the resolution picker, all others get the
            // plain list.
            bottomDialogVideoFound = if (checkDomainHaveVideoResolution(mWebUrl)) {
                VideoResolutionDialog()
            } else {
                VideoFoundDialog()
            }
            bottomDialogVideoFound?.let { dialog ->
                dialog.isFirstTimeShow = true
                dialog.videos?.clear()
                viewModel.mDataVideo.forEach {
                    it.isSelected = false
                    dialog.videos?.add(it.clone())
                }
                // The dialog calls back into executeDownload through this lambda for the item the
                // user picks.
                dialog.download = download
                if (dialog is VideoResolutionDialog) {
                    // Only the resolution dialog can play an already downloaded file; it hands
                    // over the path and name, which sendIntent looks up.
                    dialog.playVideo = { path, name ->
                        sendIntent(path, name)
                    }
                }
                bottomDialogVideoFound?.show(childFragmentManager, "videoFound")
            }
        } else {
            // Refresh path: repopulates the existing dialog, calls updateView, then shows its
            // underlying Dialog directly instead of adding the fragment again.
            bottomDialogVideoFound?.let { dialog ->
                dialog.isFirstTimeShow = false
                dialog.videos?.clear()
                viewModel.mDataVideo.forEach {
                    it.isSelected = false
                    dialog.videos?.add(it.clone())
                }
                dialog.updateView()
                (dialog as DialogFragment).dialog?.show()
            }
        }
    }

    /**
     * Builds a bottom-anchored warning with a transparent background and the given text. It is not
     * cancelable, so only its close icon dismisses it.
     */
    private fun showDialogWarning(textDes: String, context: Context) {
        val dialog = Dialog(context, R.style.DialogBackgroundTransparent)
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.setContentView(R.layout.dialog_warning)
        dialog.window?.setGravity(Gravity.BOTTOM)
        val btnClose = dialog.findViewById<AppCompatImageView>(R.id.ivCancelWarning)
        dialog.findViewById<CustomTextView>(R.id.tvDesWarning).text = textDes
        btnClose.onClick {
            dialog.dismiss()
        }
        dialog.setCancelable(false)
        dialog.show()
    }

    /**
     * Plays a finished download. It copies the shared downloaded-video list into PlayerActivity's
     * static list and starts the player at the index whose path matches. A missing file or a path
     * absent from the list shows "file not found".
     */
    private fun sendIntent(path: String, name: String) {
        activity?.let { activity ->
            PlayerActivity.playerList.clear()
            // A null LiveData value gives an empty list, so the loop finds nothing and the final
            // toast appears.
            val videoDownloaded =
                (activityViewModel.videoDownloaded.value as ArrayList<Video>?)?.toList() ?: emptyList()
            PlayerActivity.playerList.addAll(videoDownloaded)
            // Stops at the first path match; a list with duplicate paths plays the earliest one.
            for ((index, video) in PlayerActivity.playerList.withIndex()) {
                if (video.path == path) {
                    if (!File(path).exists()) {
                        Toast.makeText(
                            activity, R.string.file_not_found, Toast.LENGTH_SHORT
                        )
                            .show()
                    } else {
                        PlayerActivity.position = index
                        val intent2 = Intent(activity, PlayerActivity::class.java)
                        intent2.putExtra("class", "AllVideos")
                        ContextCompat.startActivity(activity, intent2, null)
                    }
                    return
                }
            }
            toast(context?.getString(R.string.file_not_found) ?: "File not found")
        }

    }

    /**
     * Inflates the options menu into a focusable, outside-touchable popup of fixed px160 height.
     * Each entry dismisses the popup before running: history navigation, add bookmark, open the
     * bookmark drawer, or clear cache after confirmation.
     */
    private fun showMenuOnOptionClick(anchor: View, isFromHome: Boolean = false) {
        activity?.let { context ->
            val otherView = LayoutInflater.from(context)
                .inflate(R.layout.menu_home_browser, binding.llRoot, false)

            // A new popup is made on every open and replaces the previous popUp reference.
            popUp = PopupWindow(
                otherView,
                LayoutParams.WRAP_CONTENT,
                resources.getDimension(R.dimen.px160).toInt(),
                false
            )
            // make the popup interactive
            popUp.isTouchable = true

            // make popup focusable
            popUp.isFocusable = true
            // closes the popup window when touch outside of it - when looses focus
            popUp.isOutsideTouchable = true
            popUp.elevation = 10f
            popUp.setBackgroundDrawable(
                ColorDrawable(
                    ContextCompat.getColor(
                        context,
                        android.R.color.transparent
                    )
                )
            )
            popUp.isOutsideTouchable = true
            popUp.showAsDropDown(anchor, 0, 0, Gravity.END)
            val viewHistory = otherView.findViewById<View>(R.id.layoutHistory)
            viewHistory.onClick {
                popUp.dismiss()
                // Leaves this screen for the history destination; picking an entry there comes
                // back through the key_open_site_from_history result handled in initView.
                replaceFragment(R.id.historyFragment)
            }
            val viewAddBookmark = otherView.findViewById<View>(R.id.layoutAddBookmark)
            viewAddBookmark.onClick {
                popUp.dismiss()
                if (isFromHome) {
                    Toast.makeText(
                        context,
                        context.getString(R.string.please_visit_link_to_add_bookmark),
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    // Blank and empty data pages are not bookmarked. On the local error page the
                    // intended mWebUrl is saved in place of the error page address.
                    if (binding.mainWebView.url != "about:blank" && binding.mainWebView.url != "data:text/html;charset=utf-8;base64,") {
                        val url =
                            if (binding.mainWebView.url == "file:///android_asset/error.html") mWebUrl else binding.mainWebView.url
                        val domainUrl = Uri.parse(url.toString()).host
                        // The title is used only when it is non-blank and is not one of the
                        // placeholder URLs; otherwise the name falls back to the "web not
                        // available" string.
                        var nameUrl = getString(R.string.web_not_available)
                        if (binding.mainWebView.title != null && binding.mainWebView.title!!.isNotEmpty()) {
                            if (binding.mainWebView.title?.isNotBlank() == true && binding.mainWebView.title != "about:blank" && binding.mainWebView.title != "data:text/html;charset=utf-8;base64,") {
                                nameUrl = binding.mainWebView.title!!
                            }
                        }

                        val bookmark = if (domainUrl != null) {
                            Bookmark(
                                nameUrl,
                                System.currentTimeMillis(),
                                url ?: "",
                                BASE_URL + "https://" + domainUrl + "/&size=128"
                            )
                        } else {
                            Bookmark(
                                nameUrl,
                                System.currentTimeMillis(),
                                url ?: "",
                                "${BASE_URL}https://&size=128"
                            )
                        }
                        // Saving the bookmark lets the bookmarkIsAdded observer in initView switch
                        // the home pager to its tab.
                        viewModel.insertBookmark(bookmark)
                    }

                }
            }
            val viewBookmark = otherView.findViewById<View>(R.id.layoutBookmark)
            viewBookmark.onClick {
                popUp.dismiss()
                binding.drawerLayout.openDrawer(binding.bookmarkDrawer)
            }
            val viewClearCache = otherView.findViewById<View>(R.id.layoutClearCache)
            viewClearCache.onClick {
                popUp.dismiss()
                // The clear-cache entry reuses the delete dialog with its own text and runs
                // viewModel.clearHistory only on confirm.
                showDialogDelete(
                    { viewModel.clearHistory() },
                    title = R.string.clear_cache,
                    message = R.string.clear_cache_des,
                    yesTitle = R.string.ok
                )
            }

            popUp.showAsDropDown(anchor)
        }
    }

    /**
     * Shows a two-button confirmation in a custom layout. Each button dismisses the dialog before
     * running its optional action, so an action that opens another dialog is not stacked over this
     * one.
     */
    private fun showDialogDelete(
        yesAction: (() -> Unit)?,
        noAction: (() -> Unit)? = null,
        @StringRes title: Int = R.string.label_delete_title,
        @StringRes message: Int = R.string.are_you_sure_delete,
        @StringRes yesTitle: Int = R.string.label_confirm,
        @StringRes noTitle: Int = R.string.label_cancel
    ) {
        val dialogBuilder = MaterialAlertDialogBuilder(requireContext())
        val inflater = LayoutInflater.from(requireContext())
        val dialogLayout = inflater.inflate(R.layout.dialog_delete_2, null, false)
        dialogBuilder.setView(dialogLayout)

        val titleTextView = dialogLayout.findViewById<TextView>(R.id.tvTitle)
        val messageTextView = dialogLayout.findViewById<TextView>(R.id.tvContent)
        val cancelButton = dialogLayout.findViewById<TextView>(R.id.tvCancel)
        val confirmButton = dialogLayout.findViewById<TextView>(R.id.tvYes)

        titleTextView.text = getString(title)
        messageTextView.text = getString(message)
        confirmButton.text = getString(yesTitle)
        cancelButton.text = getString(noTitle)

        val alertDialog = dialogBuilder.create()

        val backgroundDrawable = ColorDrawable(Color.TRANSPARENT)
        alertDialog.window?.setBackgroundDrawable(backgroundDrawable)
        cancelButton.onClick {
            alertDialog.dismiss()
            noAction?.invoke()
        }
        confirmButton.onClick {
            alertDialog.dismiss()
            yesAction?.invoke()
        }
        alertDialog.show()
    }

    /**
     * Registers with EventBus on attach and unregisters on detach. Keeping the pair lets a
     * re-attached fragment register again, since EventBus rejects a subscriber that is already
     * registered.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        EventBus.getDefault().register(this)
    }

    override fun onDetach() {
        super.onDetach()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Receives two kinds of events on the main thread: the "GRANTED_PERMISSION" string, which
     * downloads the pending item, and KeyboardState, which shows or hides the suggestion views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(any: Any) {
        if (any is String) {
            if (any == "GRANTED_PERMISSION") {
                // M3U8 items use the segmented downloader only when Cpc.kp() and MTCore.isn() also
                // return true; otherwise the item goes to the MP4 path.
                videoItem?.let {
                    if (VideoDownloadUtils.isM3U8Mimetype(it.contentType) && Cpc.kp() && MTCore.isn()) {
                        downloadFileM3u8(it)
                    } else {
                        downloadFileMp4(it)
                    }
                }
            }
            // Any String event clears the pending item, whether or not it was the grant message.
            videoItem = null
        } else if (any is KeyboardState) {
            // Keyboard open: the reload button switches to its clear role, and the suggestion list
            // for whichever field has focus appears with the latest clipboard link at the top.
            if (any.isOpen) {
                binding.btnReload.isSelected = true
                if (binding.editTextBrowser.hasFocus()) {
                    binding.toolbarBrowser.transitionToEnd()
                    binding.viewOverlaySuggestSitesBrowser.isVisible = true
                    addItemCopiedToRecommendSites()
                    binding.rcvSuggestSiteBrowser.isVisible = true
                }

                // Checked separately from the browser field, so whichever field has focus gets its
                // matching suggestion view.
                if (binding.editTextHome.hasFocus()) {
                    addItemCopiedToRecommendSites()
                    binding.layoutSuggestSiteHome.isVisible = true
                }
            } else {
                // Keyboard closed: every suggestion view is hidden, the toolbar animation goes
                // back to its start, and the browser field loses focus.
                binding.btnReload.isSelected = false
                binding.toolbarBrowser.transitionToStart()
                binding.editTextBrowser.clearFocus()
                binding.viewOverlaySuggestSitesBrowser.isVisible = false
                binding.rcvSuggestSiteBrowser.isVisible = false
                binding.layoutSuggestSiteHome.isVisible = false
            }
        }
    }

    private fun toast(content: String) {
        context?.let { context ->
            Toast.makeText(context, content, Toast.LENGTH_LONG)
                .show()
        }
    }

    /**
     * Puts the latest clipboard link first in the suggestions. The first entry is marked by the
     * icon "clipboard". With no marker a new entry is inserted at index 0; with one, its domain is
     * replaced. Repeated keyboard opens therefore keep a single clipboard entry. Nothing changes
     * when the clipboard has no link.
     */
    private fun addItemCopiedToRecommendSites() {
        val item = viewModel.getLatestInClipboard(binding.root.context)
        if (item != null) {
            if (recommendSites?.firstOrNull()?.icon != "clipboard") {
                recommendSites?.add(
                    0,
                    SuggestSiteModel(
                        getString(R.string.link_you_copied),
                        item,
                        "clipboard"
                    )
                )
                adapterSuggestSite?.replaceAll(recommendSites ?: listOf())
            } else {
                if (recommendSites?.firstOrNull()?.icon == "clipboard") {
                    recommendSites?.firstOrNull()?.domain = item
                    adapterSuggestSite?.replaceAll(recommendSites ?: listOf())
                }
            }
        }

    }

    private fun copyLink(link: String) {
        try {
            // Save link to the clipboard
            val clipboard: ClipboardManager =
                context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // ClipData.newPlainText can be used for simple text copied to the clipboard.
            val clip: ClipData = ClipData.newPlainText("link", link) ?: return
            // Set the clipboard's primary clip.
            clipboard.setPrimaryClip(clip)
            // Show success toast
            Toast.makeText(context, "Copied: $link", Toast.LENGTH_SHORT)
                .show()
        } catch (e: Exception) {
            throw RuntimeException(e)
        }
    }

    private fun setStatusBarColor(@ColorRes colorResId: Int) {
        activity?.let { ctx ->
            try {
                val window: Window = ctx.window ?: return
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                window.statusBarColor = ctx.resources.getColor(colorResId)
            } catch (e: Resources.NotFoundException) {
                e.printStackTrace()
            }
        }

    }

    /**
     * Starts the download at once when file access is granted; otherwise it stores the item so a
     * later permission grant can start it.
     */
    fun executeDownload(videoItem: VideoItem) {
        val isAllowed = requestFilesAccess()
        if (isAllowed) {
            // The content type picks the downloader: M3U8 types go to the segmented downloader,
            // everything else to the MP4 queue.
            if (VideoDownloadUtils.isM3U8Mimetype(videoItem.contentType)) {
                downloadFileM3u8(videoItem)
            } else {
                downloadFileMp4(videoItem)
            }
        } else {
            this.videoItem = videoItem
        }
    }

    /**
     * Downloads an HLS stream through VideoDownloadManager and shows its progress through
     * AwesomeDownloader notifications. The task's TaskInfo is stored under the file name so
     * mListener can find it from progress callbacks.
     */
    private fun downloadFileM3u8(videoItem: VideoItem) {
        AwesomeDownloader.initWithServiceMode(App.instance.applicationContext)
        // The download folder and the M3U8 manager configuration are set up on first use only,
        // when the shared path is still empty.
        if (App.pathDirectory.isEmpty()) {
            App.pathDirectory = initPathDownloads()
            context?.let { context ->
                VideoDownloadManager.getInstance()
                    .initConfig(
                        initConfigDownloaderM3u8(context, App.pathDirectory)
                    )
            }
        }
        // The current time in milliseconds is the task id; it also names the task's folder through
        // the global VideoDownloadUtils.ID_FOLDER.
        val id = System.currentTimeMillis()
        val item = VideoTaskItemHasID(
            id,
            videoItem.url
        )
        VideoDownloadUtils.ID_FOLDER = id.toString()
        item.fileName = videoItem.fileName

        // The map is created lazily and kept for the fragment's lifetime.
        if (hashMapTaskInfo == null) {
            hashMapTaskInfo = hashMapOf()
        }

        val taskInfo = TaskInfo(
            id = id,
            fileName = videoItem.name,
            url = videoItem.url,
            isM3u8 = true
        )
        // The first progress notification is posted after 200 ms.
        Handler(Looper.getMainLooper()).postDelayed({
            AwesomeDownloader.notificationSender.showDownloadProgressNotification(taskInfo, 0)
        }, 200L)
        activity?.let {
            addTaskToListDownloading(taskInfo, videoItem)
        }
        // Keyed by file name; a second download with the same name replaces the earlier entry, so
        // progress for both would go to the later TaskInfo.
        hashMapTaskInfo!![item.fileName!!] = taskInfo
        VideoDownloadManager.getInstance()
            .startDownload(item)
    }

    /**
     * Queues a direct file download in AwesomeDownloader. Cookie and referer headers are attached
     * when present, the file is saved as the item name plus ".mp4", and the task is added to the
     * shared downloading list right away.
     */
    private fun downloadFileMp4(videoItem: VideoItem) {
        AwesomeDownloader.initWithServiceMode(App.instance.applicationContext)
        activity?.let { activity ->
            val headers: HashMap<String, String> = HashMap<String, String>()
            if (videoItem.cookie != null) {
                // A cookie is sent when it is not empty. For example, "" is skipped, while a value
                // of spaces is still sent.
                if (videoItem.cookie.isNotEmpty() || !videoItem.cookie.isBlank()) {
                    headers["Cookie"] = videoItem.cookie
                }
            }
            // The referer is the last one recorded for the page, from openShortCut or
            // doUpdateVisitedHistory.
            if (mVideoReferer.isNotBlank()) {
                headers["Referer"] = mVideoReferer
            }
            if (App.pathDirectory.isEmpty()) {
                App.pathDirectory = initPathDownloads()
            }
            // The time in milliseconds is the task id; the two 0L values and the 0 are the
            // starting counters of a new task.
            val taskInfo =
                TaskInfo(
                    System.currentTimeMillis(),
                    videoItem.name + ".mp4",
                    App.pathDirectory,
                    videoItem.url,
                    0L,
                    0L,
                    0,
                    headers
                )
            addTaskToListDownloading(taskInfo, videoItem)
            AwesomeDownloader.option.showNotification = true
            // Enqueue and the first notification run 200 ms later on the main looper; the task
            // already appears in the downloading list before that.
            Handler(Looper.getMainLooper()).postDelayed({
                AwesomeDownloader.apply {
                    enqueue(taskInfo)
                    notificationSender.showDownloadProgressNotification(taskInfo, 0)
                }
            }, 200L)

        }
    }

    /**
     * Given to the video dialog as its download action; it always goes through executeDownload so
     * the permission check runs first.
     */
    private val download: (VideoItem) -> Unit by lazy {
        { item: VideoItem -> executeDownload(item) }
    }

    private var hashMapTaskInfo: HashMap<String, TaskInfo>? = null
    /**
     * Built on first use from the view's context with only a confirm button, whose handler does
     * nothing beyond closing the dialog.
     */
    val networkErrorDialog: NetworkErrorDialog by lazy {
        NetworkErrorDialog(
            binding.root.context
        ).apply {
            setTextButtonConfirm(getString(R.string.ok))
            hideButtonCancel()
            setTile(getString(R.string.notification_send_email_fail))
            setDes(getString(R.string.notification_send_email_fail_des))
            handleConfirm {

            }
        }
    }

    /**
     * A disabled button is dimmed to half opacity and stops taking clicks; an enabled one is fully
     * opaque and clickable.
     */
    private fun enableButton(v: AppCompatImageView, enable: Boolean) {
        if (enable) {
            v.alpha = 1.0f
        } else {
            v.alpha = 0.5f
        }
        v.isClickable = enable
    }

    /**
     * Loads mWebUrl in the browser layout. It hides the keyboard, sets a user agent suited to the
     * domain, switches from home to browser views with the progress bar visible, and shows the URL
     * in the address field. Callers must set mWebUrl first.
     */
    fun enterURL(activity: Activity) {
        hideSoftKeyboard(activity)
        // This domain gets a fixed desktop user agent with overview mode. For other pages,
        // customUserAgent receives whether mWebUrl contains either of two other configured
        // domains.
        if (mWebUrl.contains(PreEncrypted.get(App.instance).txav)) {
            binding.mainWebView.settings.userAgentString =
                "Mozilla/5.0 (Windows NT 10.0; Win64; x64; rv:99.0) Gecko/20100101 Firefox/99.0"
            binding.mainWebView.settings.loadWithOverviewMode = true
        } else {
            binding.mainWebView.customUserAgent(
                mWebUrl.contains(PreEncrypted.get(App.instance).pbav) || mWebUrl.contains(
                    PreEncrypted.get(App.instance).insav
                )
            )
        }
        // The reload button stays hidden until onPageFinished shows it again.
        binding.progressBar3.visibility = View.VISIBLE
        binding.layoutHome.visibility = View.GONE
        binding.btnReload.visibility = View.GONE
        binding.layoutBrowser.visibility = View.VISIBLE
        binding.editTextBrowser.setText(mWebUrl)
        binding.mainWebView.loadUrl(mWebUrl)
    }

    /**
     * Stores the URL and referer before enterURL, because enterURL and the download code read
     * these fields.
     */
    fun openShortCut(url: String, referer: String) {
        mWebUrl = url
        mVideoReferer = referer
        activity?.let {
            enterURL(it)
        }
    }

    /**
     * Posted to the root view so the URL opens only after the view is ready, with a referer
     * derived from the URL.
     */
    override fun openUrl(url: String) {
        super.openUrl(url)
        binding.root.post {
            openShortCut(url, getReferer(url))
        }
    }

    /**
     * Returns 0 when the banner is hidden, so the dragged button may move down into that area.
     */
    private fun getHeightBannerView(): Int {
        return if (binding.viewContainBrowserBannerAds.isVisible) {
            binding.viewContainBrowserBannerAds.height
        } else 0
    }

    /**
     * Referer sent with MP4 downloads; page navigation and openShortCut update it.
     */
    private var mVideoReferer = ""

    /**
     * Drags the download button and forwards every event to the tap detector. Events for the
     * button are always consumed; any other view returns false so its normal handling continues.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        when (v) {
            binding.btnDownload -> {
                // A null event is consumed without moving the button.
                if (event == null) return true
                gesture?.onTouchEvent(event)
                when (event.action) {
                    // Records both the button's position and the finger's raw position; later
                    // moves add the finger's travel to the button's start.
                    MotionEvent.ACTION_DOWN -> {
                        initialX = binding.btnDownload.x
                        initialY = binding.btnDownload.y
                        initialTouchX = event.rawX
                        initialTouchY = event.rawY
                    }

                    MotionEvent.ACTION_MOVE -> {
                        // Horizontal moves apply only while the finger stays half an icon width
                        // inside the root. For example, with right 1080 and icon width 120, rawX
                        // must be from 60 to 1020.
                        if ((event.rawX <= boundViewRoot.right - (binding.ivDownload.width / 2)) && (event.rawX >= (binding.ivDownload.width / 2))) {// kiem tra` trong khung chieu ngang man hinh
                            binding.btnDownload.x =
                                initialX + (event.rawX - initialTouchX).toInt()
                        }

                        // Vertical moves apply only between one icon height below the top and half
                        // an icon height above the banner. For example, with top 0, bottom 2000,
                        // banner 150 and icon 120, rawY must be from 120 to 1790. Each axis is
                        // checked on its own, so the button can slide along an edge.
                        if ((event.rawY <= boundViewRoot.bottom - getHeightBannerView() - (binding.ivDownload.height / 2)) && event.rawY >= boundViewRoot.top + (binding.ivDownload.height)) {// kiem tra` trong khung chieu doc man hinh
                            binding.btnDownload.y =
                                initialY + (event.rawY - initialTouchY).toInt()
                        }
                    }
                }
                return true
            }

            else -> {
                return false
            }

        }
    }

    /**
     * Tracks load progress and writes a history entry whenever a real page reports its title.
     */
    private val webChromeClient = object : WebChromeClient() {
        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            try {
                // When the blank page finishes loading while the browser layout is showing, the
                // screen returns home.
                if (view?.url == "about:blank" && newProgress == 100 && binding.layoutHome.visibility != View.VISIBLE) {
                    goToHomeBrowser()
                    return
                }
                // Above Android M the bar uses the animated setProgress; older versions set max to
                // 100 and progress directly.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                    binding.progressBar3.setProgress(newProgress, true)
                } else {
                    binding.progressBar3.max = 100
                    binding.progressBar3.progress = newProgress
                }

            } catch (ex: Exception) {
                ex.printStackTrace()
            }
            super.onProgressChanged(view, newProgress)
        }

        // Saves history only for real pages. Blank, empty data and local error pages are skipped,
        // and so are titles that are themselves valid URLs.
        override fun onReceivedTitle(view: WebView?, title: String?) {
            super.onReceivedTitle(view, title)
            // A page whose title is still just a URL is left out, so an entry is written once a
            // real title arrives.
            if (view?.url != "about:blank" && view?.url != "data:text/html;charset=utf-8;base64," && view?.url != "file:///android_asset/error.html" && !URLUtil.isValidUrl(view?.title)) {
                val domainUrl =
                    Uri.parse(view?.url.toString()).host
                view?.let {
                    viewModel.insertHistory(
                        if (domainUrl != null) {
                            History(
                                it.title ?: "",
                                System.currentTimeMillis(),
                                it.url ?: "",
                                BASE_URL + "https://" + domainUrl + "/&size=128"
                            )
                        } else {
                            History(
                                it.title ?: "",
                                System.currentTimeMillis(),
                                it.url ?: "",
                                "${BASE_URL}https://&size=128"
                            )
                        }
                    )
                }
            }
        }
    }

    /**
     * Shows the web-view banner only when three conditions hold: the URL contains a domain from
     * dmShowBanner, the user's country is not in the preference list, and AdsUtils allows the
     * "bn_web_view" slot. A null URL hides it.
     */
    private fun checkShowBannerWebView(url: String?) {
        if(url == null) {
            binding.viewContainBrowserBannerAds.gone()
        } else {
            var checkDomainURL = false
            // return@forEach only skips to the next entry; the flag stays true once any domain
            // matches.
            PreEncrypted.get(binding.root.context).dmShowBanner.trim().split(",").forEach {
                if (url.contains(it)) {
                    checkDomainURL = true
                    return@forEach
                }
            }
            var checkCountry = true
            // The preference defaults to "US". Spaces are removed before splitting, so "US, GB"
            // becomes "US" and "GB", and country "gb" matches case-insensitively and blocks the
            // banner.
            appPreference.getString("country_not_show_banner_wbv", "US").replace(" ", "").trim().split(",").forEach {
                if (it.contains(LocationHelper.INSTANCE.countryCode, true)) {
                    checkCountry = false
                    return@forEach
                }
            }
            binding.viewContainBrowserBannerAds.show(checkCountry && checkDomainURL && AdsUtils.canShowAds(
                binding.root.context, "bn_web_view"))
        }
    }

    /**
     * Handles page navigation for the main WebView: it keeps the address bar and referer current,
     * resets per-page video state, injects scripts for some domains, and watches requests for
     * others.
     */
    private val webViewClient = object : WebViewClient() {
        // Runs only for real pages and when Cpc.kp() and MTCore.isn() both return true. It shows
        // the URL, updates the referer used for MP4 downloads, and refreshes the forward button.
        override fun doUpdateVisitedHistory(view: WebView?, url: String?, isReload: Boolean) {
            try {
                if (view?.url != "about:blank" && view?.url != "data:text/html;charset=utf-8;base64," && view?.url != "file:///android_asset/error.html" && Cpc.kp() && MTCore.isn()) {
                    binding.editTextBrowser.setText(view?.url)
                    view?.url?.let {
                        mVideoReferer = getReferer(it)
                    }
                    view?.let {
                        enableButton(binding.btnNext, it.canGoForward())
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Every page start resets per-page state: the stored Vimeo authorization, the cached video
        // dialog, and the found videos. Internal pages, or a false result from Cpc.kp() or
        // MTCore.isn(), hide the download button and banner and stop here.
        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            viewModel.authenticationVimeo = ""
            bottomDialogVideoFound?.dismiss()
            bottomDialogVideoFound = null
            viewModel.clearVideos()
            if (view?.url == "about:blank" || view?.url == "data:text/html;charset=utf-8;base64," || view?.url == "file:///android_asset/error.html" || !Cpc.kp() || !MTCore.isn()) {
                binding.btnDownload.gone()
                binding.viewContainBrowserBannerAds.gone()
                return
            } else {
                checkShowBannerWebView(view?.url)
            }
            // Records the page's actual URL, so later substring checks and downloads follow
            // redirects.
            mWebUrl = view?.url.toString()
            binding.btnDownload.visible()
            // Domains that checkDomainParsingInPageStarted accepts are extracted from the page URL
            // right away, without watching requests.
            if (checkDomainParsingInPageStarted(view?.url ?: mWebUrl)) viewModel.extractor(
                view?.url ?: mWebUrl, activity
            )
            // For script-parsed domains the button stays hidden; the bridge's sendVideoUrl shows
            // the parsing dialog when the page reports.
            if (checkDomainParsingInEvaluateJs(view?.url ?: mWebUrl)) binding.btnDownload.gone()
        }

        // When a page finishes in the browser layout it stops the progress bar and shows reload.
        // For allowed domains that need script parsing, it injects the script chosen for the
        // domain; that script reports back through the "Android" bridge.
        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            try {
                // Loads that end while the home layout is shown leave the toolbar as it is.
                if (binding.layoutHome.visibility == View.VISIBLE) return
                binding.progressBar3.visibility = View.INVISIBLE
                binding.btnReload.visibility = View.VISIBLE
                // Pages outside listWebAllow get no script.
                if (!allowAccess(mWebUrl)) return
                // Script choice: the insav domain gets MTCore.jasins(), the pbav domain
                // MTCore.jasf(), and any other parsed domain MTCore.jast().
                if (checkDomainParsingInEvaluateJs(mWebUrl)) {
                    val javaScript =
                        if (mWebUrl.contains(PreEncrypted.get(App.instance).insav)) MTCore.jasins()
                        else if (mWebUrl.contains(PreEncrypted.get(App.instance).pbav)) MTCore.jasf()
                        else MTCore.jast()
                    binding.mainWebView.evaluateJavascript(
                        javaScript, null
                    )
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }

        // Both overloads lead to handleWebpageError. The newer one is also called for failing
        // subresources, so any failed resource on a page can start the DNS check.
        @RequiresApi(Build.VERSION_CODES.M)
        override fun onReceivedError(
            view: WebView?,
            request: WebResourceRequest?,
            error: WebResourceError?
        ) {
            handleWebpageError()
            super.onReceivedError(view, request, error)
        }

        override fun onReceivedError(
            view: WebView?,
            errorCode: Int,
            description: String?,
            failingUrl: String?
        ) {
            handleWebpageError()
            super.onReceivedError(view, errorCode, description, failingUrl)
        }

        // Runs for every request the page makes, on a WebView background thread. It never changes
        // a request (the result is always null) and only reports candidate media URLs to the view
        // model, using a rule chosen by the domain in mWebUrl.
        override fun shouldInterceptRequest(
            view: WebView, request: WebResourceRequest
        ): WebResourceResponse? {
            val urlRequest = request.url.toString()
            // Skipped for empty or blank pages and for domains parsed at page start or by script,
            // since those get their videos another way.
            if (mWebUrl.isNotEmpty() && mWebUrl != "about:blank" && mWebUrl != "data:text/html;charset=utf-8;base64," && !checkDomainParsingInPageStarted(
                    mWebUrl
                ) && !checkDomainParsingInEvaluateJs(mWebUrl)
            ) {
                // These domains report only their master playlist requests, with the page URL as
                // referer.
                if (domainHvAndVariant(mWebUrl)) {
                    if (urlRequest.endsWith("master.m3u8")) viewModel.extractor(
                        urlRequest, activity, rfVideo = mWebUrl
                    )
                } else {
                    // These two domains report only requests that fully match a configured regular
                    // expression.
                    if (mWebUrl.contains(PreEncrypted.get(App.instance).phdvav)) {
                        val regex = Regex(PreEncrypted.get(App.instance).rgphdv)
                        if (regex.matches(urlRequest)) {
                            viewModel.extractor(
                                urlRequest, activity, rfVideo = mWebUrl
                            )
                        }
                    } else if (mWebUrl.contains(PreEncrypted.get(App.instance).epav)) {
                        val regex = Regex(PreEncrypted.get(App.instance).rgep)
                        if (regex.matches(urlRequest)) {
                            viewModel.extractor(
                                urlRequest, activity, rfVideo = mWebUrl
                            )
                        }
                    } else if (mWebUrl.contains(PreEncrypted.get(App.instance).dmav)) {
                        // Only requests under the domain's player metadata path are reported.
                        if (urlRequest.startsWith(
                                "https://www." + PreEncrypted.get(
                                    App.instance
                                ).dmav + "/player/metadata/video"
                            )
                        ) {
                            viewModel.extractor(urlRequest, activity)
                        }
                    } else if (mWebUrl.contains(PreEncrypted.get(App.instance).vmav) && UrlUtils.getVideoIDVimeo(mWebUrl) != null) {
                        // Only the first Authorization header seen on a video page triggers
                        // extraction; onPageStarted clears the stored value so the next page can
                        // capture again.
                        val auth = request.requestHeaders["Authorization"]
                        if (auth != null && viewModel.authenticationVimeo.isEmpty()) {
                            viewModel.authenticationVimeo = auth
                            viewModel.extractor(
                                mWebUrl,
                                activity,
                                headers = request.requestHeaders
                            )
                        }
                    } else if (mWebUrl.contains(PreEncrypted.get(App.instance).jhdav)) {
                        if (urlRequest.contains("mp4") && urlRequest.contains(PreEncrypted.get(App.instance).jhdav)) {
                            // Returns early without extracting unless Cpc.kp() and MTCore.isn()
                            // both return true.
                            if (!Cpc.kp() || !MTCore.isn()) {
                                return null
                            }
                            viewModel.extractor(urlRequest, activity)
                        }

                    } else if (!checkDomainParsingInPageStarted(urlRequest) && !checkDomainParsingInEvaluateJs(
                            mWebUrl
                        )
                    ) {
                        // Fallback for other sites: each request's content type is checked, and
                        // M3U8 responses or URLs or types mentioning mp4 are reported. Requests
                        // containing ".ts" are skipped, so stream segments are not treated as
                        // videos.
                        val contentType = getContentType(urlRequest)
                        if (VideoDownloadUtils.isM3U8Mimetype(contentType.lowercase())) {
                            if (!Cpc.kp() || !MTCore.isn()) {
                                return null
                            }
                            if (!urlRequest.contains(".ts"))
                                viewModel.extractor(
                                    urlRequest, activity, isCheckM3u8Mimetype = true, contentType = contentType
                                )
                        } else if (urlRequest.contains("mp4") || contentType.contains("mp4")) {
                            if (!Cpc.kp() || !MTCore.isn()) {
                                return null
                            }
                            if (!urlRequest.contains(".ts"))
                                viewModel.extractor(
                                    urlRequest, activity, isCheckM3u8Mimetype = false, contentType = contentType
                                )
                        }
                    }
                }
            }
            // Null lets the WebView load every request itself.
            return null
        }

        // The WebView loads http and https links itself. A URL containing "snssdk1180" is opened
        // outside the app as a query parameter of a fixed https redirect link. Every other scheme
        // is blocked, and failures while opening are ignored.
        override fun shouldOverrideUrlLoading(view: WebView?, url: String): Boolean {
            if (url.startsWith("http://") || url.startsWith("https://")) {
                return false
            }
            try {
                if (url.contains("snssdk1180")) {
                    val intent = Intent(
                        "android.intent.action.VIEW",
                        Uri.parse("https://snssdk1180.onelink.me/BAuo?af_dp=$url")
                    )
                    view!!.context.startActivity(intent)
                } else if ("about:blank" == url || "data:text/html;charset=utf-8;base64," == url) {
                    return true
                }
            } catch (e: Exception) {
            }
            return true
        }
    }

    /**
     * Turns the address-field text into a URL, runs the optional callback, then shows the search
     * interstitial and loads the page once the ad flow finishes. Blank input does nothing,
     * including skipping the callback.
     */
    private fun executeSearch(performSearch: (() -> Unit)? = null) {
        activity?.let {
            // The result is written to mWebUrl right away, so the page that loads after the ad is
            // the one typed here.
            mWebUrl = UrlUtils.loadUrl(it, binding.editTextBrowser.text.toString().trim())
            if (mWebUrl.isEmpty() || mWebUrl.isBlank()) {
                return@let
            }
            performSearch?.invoke()
            val activity = requireActivity()
            val dialog = binding.viewLoadingAds.viewLoading
            AdsUtils.showAdsInter(
                "it_browser_search",
                activity,
                dialog
            ) {
                enterURL(it)
                binding.editTextBrowser.clearFocus()
            }
        }
    }

    /**
     * Hides the keyboard using the focused view of the given activity; without an activity, or
     * with no focused view, nothing happens.
     */
    private fun hideSoftKeyboard(activity: Activity? = null) {
        val view =
            activity?.currentFocus
        view?.let { v ->
            // now assign the system
            // service to InputMethodManager
            val imm: InputMethodManager? =
                activity?.getSystemService(
                    Context.INPUT_METHOD_SERVICE
                ) as InputMethodManager
            imm?.hideSoftInputFromWindow(
                v.windowToken, InputMethodManager.HIDE_NOT_ALWAYS
            )
        }
    }

    /**
     * The Go key on either field runs the same search; the home field first copies its text into
     * the browser field, which executeSearch reads.
     */
    private fun editTextListener() {
        binding.editTextBrowser.setOnEditorActionListener { _, actionId, _ ->
            var handled = false
            if (actionId == EditorInfo.IME_ACTION_GO) {
                executeSearch {
                    hideSoftKeyboard()
                }
                handled = true
            }
            handled
        }

        binding.editTextHome.setOnEditorActionListener { _, actionId, _ ->
            var handled = false
            if (actionId == EditorInfo.IME_ACTION_GO) {
                binding.editTextBrowser.setText(binding.editTextHome.text)
                executeSearch {
                    hideSoftKeyboard()
                }
                handled = true
            }
            handled
        }

    }

    /**
     * Shows the bookmark list or its empty-state layout as the data changes; a null value leaves
     * both as they are.
     */
    override fun initData() {
        viewModel.bookmarks.observe(viewLifecycleOwner, Observer { data ->
            data?.let { data ->
                if (data.isEmpty()) {
                    binding.rcvBookmarkDrawer.isVisible = false
                    binding.layoutNoResourceBookmarkDrawer.isVisible = true
                } else {
                    binding.rcvBookmarkDrawer.isVisible = true
                    binding.layoutNoResourceBookmarkDrawer.isVisible = false
                    bookmarkAdapter.replaceAll(data)
                }
            }
        })
    }

    /**
     * A denial drops the pending item, so a later grant does not start a download the user gave up
     * on.
     */
    override fun permissionDenied(permission: String) {
        videoItem = null
    }

    /**
     * The dialog explaining the permanent denial is created once and shown again on later denials.
     */
    override fun permissionAlwaysDenied(permission: String) {
        if (deniedPermissionDialog == null) {
            context?.let {
                deniedPermissionDialog = DeniedPermissionDialog(
                    it,
                    it.getString(R.string.denied_permission_storage)
                )
            }
        }
        deniedPermissionDialog?.show()
    }

    /**
     * Same routing as the EventBus grant: M3U8 only when Cpc.kp() and MTCore.isn() both return
     * true. The pending item stays set here.
     */
    override fun permissionGranted(permission: String) {
        videoItem?.let {
            if (VideoDownloadUtils.isM3U8Mimetype(it.contentType) && Cpc.kp() && MTCore.isn()) {
                downloadFileM3u8(it)
            } else {
                downloadFileMp4(it)
            }

        }
    }

    /**
     * Adds favourite sites and then bookmarks, which fixes the tab indexes 0 and 1 used by the
     * bookmarkIsAdded observer.
     */
    private fun renderViewPager() {
        val vp2 = binding.viewpagerHome
        // State saving is off, so the pager does not try to restore its pages with the fragment.
        vp2.setSaveEnabled(false)
        vp2.offscreenPageLimit = 1
        fragmentAdapter.addFragment(
            fragmentFavoriteSites,
            getString(R.string.tab_1)
        )
        fragmentAdapter.addFragment(fragmentBookmark, getString(R.string.tab_2))
        binding.viewpagerHome.adapter = fragmentAdapter
    }

    /**
     * Labels the tabs with the adapter's titles for each position.
     */
    private fun renderTabLayer() {
        TabLayoutMediator(
            binding.tabsHome,
            binding.viewpagerHome
        ) { tab, position ->
            tab.text = fragmentAdapter.getTabTitle(position)
        }.attach()
    }

    /**
     * Back handling, in priority order: close the bookmark drawer (only when Cpc.kp() and
     * MTCore.isn() both return true), leave the screen from home, go home from the error page,
     * step back in page history, and otherwise return to the home layout.
     */
    override fun handleBackPress() {
        if (binding.drawerLayout.isDrawerOpen(binding.bookmarkDrawer) && Cpc.kp() && MTCore.isn()) {
            binding.drawerLayout.closeDrawer(binding.bookmarkDrawer)
            return
        }
        if (binding.layoutHome.isVisible) {
            onBack()
        } else if (binding.mainWebView.url == "file:///android_asset/error.html") {
            goToHomeBrowser()
        } else {
            if(binding.mainWebView.canGoBack() && Cpc.kp() && MTCore.isn()) {
                binding.progressBar3.visibility = View.VISIBLE
                binding.mainWebView.goBack()
            } else {
                goToHomeBrowser()
            }
        }
    }

    /**
     * Returns to the home layout: it closes and drops the video dialog, hides the browser views
     * and download button, stops loading, clears both address fields, and loads an empty URL into
     * the WebView.
     */
    private fun goToHomeBrowser() {
        bottomDialogVideoFound?.dismiss()
        bottomDialogVideoFound = null
        binding.layoutHome.isVisible = true
        binding.layoutBrowser.isVisible = false
        binding.btnDownload.isVisible = false
        binding.mainWebView.stopLoading()
        binding.editTextBrowser.setText("")
        binding.editTextHome.setText("")
        binding.mainWebView.loadUrl("")
    }

    /**
     * Runs on the lifecycle scope; the local error page loads only when viewModel.checkDNS returns
     * true for mWebUrl.
     */
    private fun handleWebpageError() {
        lifecycleScope.launch {
            if (viewModel.checkDNS(mWebUrl)) {
                binding.root.post {
                    binding.mainWebView.loadUrl("file:///android_asset/error.html")
                }
            }
        }
    }

    /**
     * Coroutine handler that prints the throwable and then runs the optional fallback.
     */
    private fun handlerException(actionFail: (() -> Unit)? = null): CoroutineExceptionHandler {
        return CoroutineExceptionHandler { _, throwable ->
            throwable.printStackTrace()
            actionFail?.invoke()
        }
    }

    var i = 0
    /**
     * Appends the task to the shared downloading list, posts the list and its size, and sets the
     * progress tab badge on the parent. The existing list object is appended to and posted again
     * rather than copied.
     */
    private fun addTaskToListDownloading(taskInfo: TaskInfo, webVideo: VideoItem) {
        var listDownloading: ArrayList<DownloadingItem> =
            appViewModel.tasksDownloading.value as ArrayList<DownloadingItem>?
                ?: arrayListOf()
        listDownloading.add(DownloadingItem(webVideo, taskInfo))
        appViewModel.tasksDownloading.postValue(listDownloading)
        appViewModel.numbersTaskInProgress.postValue(listDownloading.size)
        (parentFragment as? BrowserParentFragment)?.let {
            it.binding.mainBottom.setBadge(R.id.tab_progress, listDownloading.size)
        }
    }

    /**
     * Global listener for M3U8 downloads. Only progress, success and error are handled, and each
     * is forwarded to the parent fragment on the main thread.
     */
    private val mListener = object : DownloadListener {
        override fun onDownloadDefault(task: VideoTaskItem) {}
        override fun onDownloadPending(task: VideoTaskItem) {}

        override fun onDownloadPrepare(task: VideoTaskItem) {}

        override fun onDownloadStart(task: VideoTaskItem) {}

        // Finds the task's TaskInfo by file name; tasks not started here, or with no map yet, are
        // ignored. The notification gets the percent cut to a whole number.
        override fun onDownloadProgress(task: VideoTaskItem) {
            hashMapTaskInfo?.let { hashMap ->
                hashMap[task.fileName]?.let { taskInfo ->
                    AwesomeDownloader.notificationSender.updateDownloadProgressNotification(
                        taskInfo,
                        task.percent.toInt()
                    )
                    // The parent's list update runs on the main dispatcher.
                    lifecycleScope.launch(Dispatchers.Main) {
                        (parentFragment as? BrowserParentFragment)?.notifyItemChanged(
                            taskInfo,
                            task
                        )
                    }
                }
            }
        }

        override fun onDownloadSpeed(task: VideoTaskItem) {}

        override fun onDownloadPause(task: VideoTaskItem) {}

        // Treats the task as a VideoTaskItemHasID. The notification id is the millisecond id
        // converted to Int, so only its low 32 bits are kept.
        override fun onDownloadSuccess(task: VideoTaskItem) {
            val item = task as VideoTaskItemHasID
            AwesomeDownloader.apply {
                notificationSender.cancelDownloadProgressNotification(item.id.toInt())
                notificationSender.showDownloadDoneNotification(
                    item.id.toInt(),
                    item.fileName,
                    item.filePath,
                )
            }

            lifecycleScope.launch(Dispatchers.Main) {
                (parentFragment as? BrowserParentFragment)?.downloadSuccess(task)
            }
        }

        // Forwards the failure to the parent fragment on the main thread; the progress
        // notification is left alone.
        override fun onDownloadError(task: VideoTaskItem) {
            lifecycleScope.launch(Dispatchers.Main) {
                (parentFragment as? BrowserParentFragment)?.downloadError(task)
            }

        }
    }

    /**
     * Restarts the ripple only when parsing has finished with the DONE state.
     */
    override fun onResume() {
        super.onResume()
        if (viewModel.stateParsing.value == StateParing.DONE) {
            binding.btnDownload.startRippleAnimation()
        }
    }

    /**
     * Clears everything that floats over the screen before it goes to the background: ripple, menu
     * popup, denial dialog and video dialog. Dropping the dialog reference makes the next tap
     * build a new one.
     */
    override fun onPause() {
        super.onPause()
        binding.btnDownload.stopRippleAnimation()
        if (this::popUp.isInitialized && popUp.isShowing) popUp.dismiss()
        deniedPermissionDialog?.let {
            if (it.isShowing) it.dismiss()
        }
        bottomDialogVideoFound?.dismiss()
        bottomDialogVideoFound = null
    }

    /**
     * Destroys the extra WebView before the base class releases the view.
     */
    override fun onDestroyView() {
        hiddenWebView?.destroy()
        hiddenWebView = null
        super.onDestroyView()
    }

    /**
     * Creates an off-screen WebView with JavaScript on. Its client watches every request and sends
     * any URL that fully matches one of three configured patterns to the extractor, together with
     * that request's headers. It never blocks a request.
     */
    fun createHiddenWebView() {
        hiddenWebView = WebView(binding.root.context)
        hiddenWebView!!.settings.javaScriptEnabled = true
        hiddenWebView!!.webViewClient = object : WebViewClient() {
            override fun shouldInterceptRequest(
                view: WebView, request: WebResourceRequest
            ): WebResourceResponse? {
                val urlRequest = request.url.toString()
                val regex1 = Regex(PreEncrypted.get(App.instance).rgxa)
                val regex2 = Regex(PreEncrypted.get(App.instance).rgxb)
                val regex3 = Regex(PreEncrypted.get(App.instance).rgxc)

                // The three patterns are checked in order, and the first match triggers
                // extraction.
                if (regex1.matches(urlRequest) || regex2.matches(urlRequest) || regex3.matches(
                        urlRequest
                    )
                ) {
                    viewModel.extractor(
                        urlRequest,
                        activity,
                        headers = request.requestHeaders
                    )
                }

                // Null lets the hidden WebView load every request normally.
                return null
            }
        }
    }
}
