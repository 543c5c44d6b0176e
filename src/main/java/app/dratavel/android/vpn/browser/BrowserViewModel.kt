/*
 * Backs a browser screen. It keeps bookmarks and history in an injected database, exposes them as
 * LiveData, and runs one video extraction per page URL. Each extraction picks an extractor from a
 * factory, sets it up with the referer or headers it needs, runs it on IO and merges new,
 * deduplicated videos into mDataVideo, reporting progress through stateParsing. The extractor
 * method and clearVideos share listExtractorJob, listExtractorVideo and mDataVideo: extractor
 * records a job and an extractor per URL, and clearVideos cancels and empties all three.
 */
package app.dratavel.android.vpn.browser

import android.app.Activity
import android.app.Application
import android.content.ClipboardManager
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.dratavel.android.vpn.R
import app.dratavel.android.vpn.app.base.SingleLiveEvent
import app.dratavel.android.vpn.browser.model.Bookmark
import app.dratavel.android.vpn.browser.model.History
import app.dratavel.android.vpn.browser.model.VideoItem
import app.dratavel.android.vpn.browser.videoextractor.EpVideoExtractor
import app.dratavel.android.vpn.browser.videoextractor.HvVideoExtractor
import app.dratavel.android.vpn.browser.videoextractor.OtherVideoExtractor
import app.dratavel.android.vpn.browser.videoextractor.PhDotVVideoExtractor
import app.dratavel.android.vpn.browser.videoextractor.PhoboVideoExtractor
import app.dratavel.android.vpn.browser.videoextractor.TVideoExtractor
import app.dratavel.android.vpn.browser.videoextractor.VideoExtractor
import app.dratavel.android.vpn.browser.videoextractor.VideoExtractorFactory
import app.dratavel.android.vpn.browser.videoextractor.VioVideoExtractor
import app.dratavel.android.vpn.database.browser.BrowserDataBase
import java.net.InetAddress
import java.net.URL
import java.net.URLDecoder
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.java.KoinJavaComponent

class BrowserViewModel(private val application: Application) : BaseViewModelBrowser(application) {

    /**
     * Carries string resource ids posted by editBookmark, delivered once per observer.
     */
    val message = SingleLiveEvent<Any>()

    private val _bookmarkIsAdded: SingleLiveEvent<Boolean> = SingleLiveEvent<Boolean>()
    val bookmarkIsAdded: LiveData<Boolean?> = _bookmarkIsAdded

    private val browserDataBaseManager: BrowserDataBase by KoinJavaComponent.inject(BrowserDataBase::class.java)

    var bookmarks: LiveData<List<Bookmark>> = browserDataBaseManager.bookmarkAndHistoryDAO().loadBookmark()
    var histories: LiveData<List<History>> = browserDataBaseManager.bookmarkAndHistoryDAO().loadHistory()

    /**
     * Accumulates videos across extractions, with no two entries sharing a url; the newest batch
     * sits at the front. The extraction job changes it only on the main dispatcher.
     */
    val mDataVideo: ArrayList<VideoItem> by lazy { arrayListOf() }
    private val _stateParsing: SingleLiveEvent<StateParing> = SingleLiveEvent<StateParing>()
    val stateParsing: LiveData<StateParing?> = _stateParsing
    private val factoryExtractor by lazy { VideoExtractorFactory() }

    var authenticationVimeo: String = ""


    /**
     * Holds every extraction job launched since the last clearVideos, so they can all be cancelled
     * together.
     */
    private val listExtractorJob = mutableListOf<Job>()
    /**
     * Maps a page URL to the extractor last started for it; isParsed and the repeat check in
     * extractor read this map.
     */
    private val listExtractorVideo = mutableMapOf<String, VideoExtractor>()

    /**
     * Resolves the host on IO and returns true only when it resolves to the loopback address
     * 127.0.0.1. Any exception, such as a malformed URL or an unknown host, yields false.
     */
    suspend fun checkDNS(url: String): Boolean {
        return try {
            val host = URL(url).host ?: ""
            val ip = withContext(Dispatchers.IO) {
                InetAddress.getByName(host)
            }
            ip.hostAddress == "127.0.0.1"
        } catch (e: Exception) {
            false
        }
    }


    fun clearBookmark() {
        viewModelScope.launch(Dispatchers.IO + handlerException()) {
            browserDataBaseManager.bookmarkAndHistoryDAO().clearBookmark()
        }
    }

    fun clearHistory() {
        viewModelScope.launch(Dispatchers.IO + handlerException()) {
            browserDataBaseManager.bookmarkAndHistoryDAO().clearHistory()
        }
    }

    /**
     * Callers that post their own state right after, such as extractor, pass false to skip the
     * reset to NONE.
     */
    fun clearVideos(isUpdateState: Boolean = true) {
        val cloneKeys = listExtractorJob.toList()
        cloneKeys.forEach {
            it?.cancel()
        }
        listExtractorJob.clear()
        listExtractorVideo.clear()
        mDataVideo.clear()
        if (isUpdateState) _stateParsing.value = StateParing.NONE
    }


    fun deleteBookmark(bookmark: Bookmark) {
        viewModelScope.launch(Dispatchers.IO + handlerException()) {
            withContext(Dispatchers.IO + handlerException()) {
                browserDataBaseManager.bookmarkAndHistoryDAO().deleteBookmark(bookmark)
            }
        }
    }

    fun deleteHistory(history: History) {
        viewModelScope.launch(Dispatchers.IO + handlerException()) {
            withContext(Dispatchers.IO + handlerException()) {
                browserDataBaseManager.bookmarkAndHistoryDAO().deleteHistory(history)
            }
        }
    }

    fun editBookmark(bookmark: Bookmark) {
        viewModelScope.launch(handlerException()) {
            val bookmarkUpdate = withContext(Dispatchers.IO) {
                browserDataBaseManager.bookmarkAndHistoryDAO().getBookmarkExits(bookmark.link)
            }
            // A stored bookmark with the same link but a different time is a separate entry, so
            // the edit is refused. A matching time means it is the bookmark being edited.
            if (bookmarkUpdate != null && bookmarkUpdate.time != bookmark.time) {
                message.postValue(R.string.bookmark_exists)
                return@launch
            }
            withContext(Dispatchers.IO) {
                browserDataBaseManager.bookmarkAndHistoryDAO().updateBookmark(bookmark)
            }
            message.postValue(R.string.update_bookmark_successfully)
        }
    }

    /**
     * Starts asynchronous extraction of videos for mWebUrl. rfVideo, headers, the m3u8 flag and
     * contentType go only to the extractor types that use them.
     */
    fun extractor(mWebUrl: String, activity: Activity?,
                  rfVideo: String = "",
                  headers: Map<String, String> = emptyMap(),
                  isCheckM3u8Mimetype: Boolean = false,
                  contentType: String = "") {
        // On a repeat URL, a finished parse just re-posts DONE and does no new work; an unfinished
        // one discards all earlier results and starts again.
        if (listExtractorVideo[mWebUrl] != null) {
            if (_stateParsing.value == StateParing.DONE) {
                _stateParsing.postValue(StateParing.DONE)
                return
            }
            clearVideos(false)
        }
        val extractor = factoryExtractor.createExtractor(mWebUrl, rfVideo)
        // Every extractor except OtherVideoExtractor starts from an empty list.
        // OtherVideoExtractor results are added on top of the videos already found, and that
        // extractor never posts PARING.
        if (extractor !is OtherVideoExtractor) {
            clearVideos(false)
            _stateParsing.postValue(StateParing.NONE)
        }

        if (extractor is EpVideoExtractor) extractor.urlToGetHtml = rfVideo
        if (extractor is TVideoExtractor) extractor.headers = headers
        if (extractor is VioVideoExtractor) extractor.headers = headers
        if(extractor is OtherVideoExtractor) {
            extractor.isM3u8 = isCheckM3u8Mimetype
            extractor.contentType = contentType
        }
        if (extractor is PhDotVVideoExtractor) extractor.urlToGetHtml = rfVideo
        if (extractor is PhoboVideoExtractor) extractor.otherUrl = rfVideo
        if (extractor is HvVideoExtractor) extractor.urlToGetHtml = rfVideo

        // The handler reports NONE or DONE based on the videos collected so far.
        val job = viewModelScope.launch(Dispatchers.IO + object : AbstractCoroutineContextElement(CoroutineExceptionHandler) , CoroutineExceptionHandler{
            override fun handleException(context: CoroutineContext, exception: Throwable) {
                exception.printStackTrace()
                val state = if (mDataVideo.isEmpty()) StateParing.NONE else StateParing.DONE
                _stateParsing.postValue(state)
            }
                } + SupervisorJob()) {
                    if (extractor !is OtherVideoExtractor) _stateParsing.postValue(StateParing.PARING)
                    // The extractor gets viewModelScope and the activity; a null result counts as
                    // an empty list.
                    val data = extractor.extractor(viewModelScope, activity).orEmpty()
                    withContext(Dispatchers.Main) {
                    // Keeps only urls not yet present. Example: existing {a}, data [a, b, c] gives
                    // [b, c].
                    val filter = data.filter { item -> mDataVideo.find { it.url == item.url } == null }
                    // Sorting descending puts null resolutions last. Example: 720, 1080, null
                    // becomes 1080, 720, null, and that batch goes in ahead of earlier results.
                    mDataVideo.addAll(0, filter.sortedByDescending { it.resolution?.toInt() })
                    _stateParsing.postValue(if (mDataVideo.isEmpty()) StateParing.NONE else StateParing.DONE
                )
                    }
            }
            // Records the job and extractor after launch, overwriting any earlier extractor for
            // the same URL.
            listExtractorJob.add(job)
            listExtractorVideo[mWebUrl] = extractor
    }

    /**
     * Example: a path containing "status/123?s=1" yields "123"; no match gives null.
     */
    private fun extractTIdFromUrl(url: String): String? {
        val regex = "status/(\\d+)".toRegex()
        val matchResult = regex.find(url)
        return matchResult?.groupValues?.get(1)
    }

    /**
     * First looks for a currentTweet parameter in the percent-decoded URL; for example,
     * "currentTweet%3D42%26x" decodes to "currentTweet=42&x" and gives "42". Otherwise it falls
     * back to a status id in the undecoded URL. A decode failure prints the error and returns
     * null.
     */
    fun getIdTVideo(url: String): String? {
        if (url.isEmpty()) return null
        try {
            val decodedUrl = URLDecoder.decode(url, "UTF-8")
            val tweetId = Regex("currentTweet=([^&]*)")
                .find(decodedUrl)?.groups?.get(1)?.value
            if (tweetId != null) return tweetId
            return extractTIdFromUrl(url)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * Returns the first clip item's text only when it passes isValidUrl; an empty clipboard,
     * missing text or non-URL text all give null.
     */
    fun getLatestInClipboard(context: Context): String? {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

        if (clipboard.hasPrimaryClip()) {
            val clipData = clipboard.primaryClip
            if (clipData != null && clipData.itemCount > 0) {
                val text = clipData.getItemAt(0).text
                if (text != null && text.isNotEmpty() && isValidUrl(text.toString())) {
                    return text.toString()
                }
            }
        } else {
            return null
        }
        return null

    }

    /**
     * Looks the link up first. It posts false and inserts when the link is new, and posts true
     * without inserting when the link is already bookmarked, so true means the bookmark already
     * existed.
     */
    fun insertBookmark(bookmark: Bookmark) {
        viewModelScope.launch(Dispatchers.IO + handlerException()) {
            withContext(Dispatchers.IO + handlerException()) {
                val bookmarkAndHistoryDao = browserDataBaseManager.bookmarkAndHistoryDAO()
                val bookmarkExits = bookmarkAndHistoryDao.getBookmarkLink(bookmark.link)
                if (bookmarkExits == null) {
                    _bookmarkIsAdded.postValue(false)
                    bookmarkAndHistoryDao.addBookmarkBrowser(bookmark)
                } else {
                    _bookmarkIsAdded.postValue(true)
                }
            }
        }
    }

    /**
     * Adds the entry with no duplicate check in this method.
     */
    fun insertHistory(history: History) {
        viewModelScope.launch(Dispatchers.IO + handlerException()) {
            withContext(Dispatchers.IO + handlerException()) {
                val bookmarkAndHistoryDao = browserDataBaseManager.bookmarkAndHistoryDAO()
                bookmarkAndHistoryDao.addHistoryBrowser(history)
            }
        }
    }

    /**
     * Stays true for the exact URL string once extractor has run for it, until clearVideos empties
     * the map.
     */
    fun isParsed(url: String): Boolean = listExtractorVideo[url] != null

    private fun isValidUrl(url: String): Boolean {
        val regex = "^(https?|ftp)://[a-zA-Z0-9.-]+(:\\d+)?(/.*)?$"
        return Regex(regex, RegexOption.IGNORE_CASE).matches(url)
    }
}
