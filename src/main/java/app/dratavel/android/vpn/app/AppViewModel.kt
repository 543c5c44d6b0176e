/*
 * Holds shared state for download tasks, download counters and a pending list of videos to hide,
 * exposed as LiveData for observers. Callers first store videos with addVideoHide; hideVideoCached
 * then hides each file on the IO dispatcher and passes the list to the callback on the main thread
 * before emptying it. Counter updates run on the main dispatcher so they can set values directly.
 */
package app.dratavel.android.vpn.app

import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.dratavel.android.vpn.app.base.BaseViewModel
import app.dratavel.android.vpn.browser.model.DownloadingItem
import app.dratavel.android.vpn.browser.model.Video
import app.dratavel.android.vpn.vault.utils.HideFileUtil
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AppViewModel : BaseViewModel() {

    private val _flagUpdateListVideo: MutableLiveData<Long> = MutableLiveData()
    var flagUpdateListVideo: LiveData<Long> = _flagUpdateListVideo

    var tasksDownloading: MutableLiveData<ArrayList<DownloadingItem>> = MutableLiveData()
    var numbersTaskInProgress: MutableLiveData<Int> = MutableLiveData(0)
    var numbersTaskInDownloaded: MutableLiveData<Int> = MutableLiveData(0)
    private val listVideoHideCache = arrayListOf<Video>()
    fun addVideoHide(videos: List<Video>) {
        // Clearing first makes each call replace the cache, so videos from an earlier call are
        // dropped.
        listVideoHideCache.clear()
        listVideoHideCache.addAll(videos)
    }

    fun hideVideoCached(activity: Activity, videoHide: ((List<Video>) -> Unit)? = null) {
        // With nothing cached the callback gets the empty list at once and no coroutine starts.
        if (listVideoHideCache.isEmpty()) {
            videoHide?.invoke(listVideoHideCache)
            return
        }
        viewModelScope.launch(Dispatchers.IO + object : CoroutineExceptionHandler {
            override val key: CoroutineContext.Key<*>
                get() = CoroutineExceptionHandler
            override fun handleException(context: CoroutineContext, exception: Throwable) {
                // Failures while hiding files are ignored
            }
        }) {
            // An exception from any file ends this loop, and the handler swallows it, so the
            // callback and clear are skipped and the cache keeps its entries.
            listVideoHideCache.forEach {
                HideFileUtil.toggleFileVisibility(
                    activity, it.path,
                    hide = true, null
                )
            }
            // The callback receives the same list object that is cleared right after, so it must
            // copy the list to keep it.
            withContext(Dispatchers.Main) {
                videoHide?.invoke(listVideoHideCache)
                listVideoHideCache.clear()
            }
        }
    }

    fun updateTaskDownloading(tasksDownloading: ArrayList<DownloadingItem>) {
        this.tasksDownloading.postValue(tasksDownloading)
    }

    fun updateValueTaskInDownloaded() {
        viewModelScope.launch(Dispatchers.Main) {
            val value = numbersTaskInDownloaded.value
            // Relies on the initial value 0 being set, e.g. 2 becomes 3.
            numbersTaskInDownloaded.value = value!! + 1
        }

    }

    fun updateValueTaskInProgress() {
        viewModelScope.launch(Dispatchers.Main) {
            // A null count counts as 0, so the result can be -1.
            val value = numbersTaskInProgress.value ?: 0
            numbersTaskInProgress.value = value - 1
        }
    }

    fun updateValueTaskInProgress(value: Int) {
        viewModelScope.launch(Dispatchers.Main) {
            numbersTaskInProgress.value = value
        }
    }

    fun setFlagUpdateListVideo(newValue: Long) {
        // postValue may merge rapid posts, so observers might see only the last flag.
        _flagUpdateListVideo.postValue(newValue)
    }
}
