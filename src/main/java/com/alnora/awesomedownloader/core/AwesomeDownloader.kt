/*
 * Process-wide holder of one IDownloader. initWithServiceMode creates it, and the task calls throw
 * IllegalStateException until it has run. The listener maps are keyed by task id and read by the
 * downloader when it reports progress or endings. setClassOpen must come before
 * initWithServiceMode, because the NotificationSender captures classOpen when it is built.
 */
package com.alnora.awesomedownloader.core

import android.content.Context
import com.alnora.awesomedownloader.core.downloader.DefaultDownloader
import com.alnora.awesomedownloader.core.downloader.IDownloader
import com.alnora.awesomedownloader.core.notification.NotificationSender
import com.alnora.awesomedownloader.database.TaskInfo
import kotlinx.coroutines.MainScope
import java.util.concurrent.ConcurrentHashMap

/**
 * Entry point of the downloader: initWithServiceMode once, then enqueue/pause/resume/cancel tasks.
 * Listeners are kept per task id and called on the main thread.
 */
object AwesomeDownloader {
    private var downloader: IDownloader? = null
    /**
     * Read only when the sender is created, so a later call to setClassOpen does not change it.
     */
    private var classOpen: Class<*>? = null

    val option = DownloadOption()
    /**
     * Reading this before initWithServiceMode throws UninitializedPropertyAccessException.
     */
    lateinit var notificationSender: NotificationSender
        private set

    /**
     * Concurrent maps, because callers register listeners while download coroutines read them.
     */
    val onDownloadProgressChange = ConcurrentHashMap<Long, (percent: Long, speed: Long) -> Unit>()
    val onDownloadedBytesChange = ConcurrentHashMap<Long, (downloadedBytes: Long, totalBytes: Long) -> Unit>()
    val onDownloadError = ConcurrentHashMap<Long, () -> Unit>()
    val onDownloadFinished = ConcurrentHashMap<Long, () -> Unit>()

    /** The activity a tap on a download notification opens. */
    fun setClassOpen(cls: Class<*>) {
        classOpen = cls
    }

    /** Only the first call builds the downloader; later ones are ignored. */
    @Synchronized
    fun initWithServiceMode(context: Context) {
        // The synchronized check means two first calls racing still build only one downloader.
        if (downloader != null) return
        // The application context keeps the singleton from holding the caller's activity or
        // service.
        val appContext = context.applicationContext
        notificationSender = NotificationSender(appContext, classOpen)
        downloader = DefaultDownloader(MainScope(), appContext)
    }

    private fun requireDownloader(): IDownloader =
        downloader ?: throw IllegalStateException("AwesomeDownloader.initWithServiceMode was not called")

    fun enqueue(task: TaskInfo) = requireDownloader().enqueue(task)

    fun pause(task: TaskInfo) = requireDownloader().pause(task)

    fun resume(task: TaskInfo) = requireDownloader().resume(task)

    fun cancel(task: TaskInfo) = requireDownloader().cancel(task)

    fun addOnProgressChangeListener(id: Long, listener: (percent: Long, speed: Long) -> Unit) {
        // A second listener for the same id replaces the first.
        onDownloadProgressChange[id] = listener
    }

    fun addOnDownloadedBytesChange(id: Long, listener: (downloadedBytes: Long, totalBytes: Long) -> Unit) {
        onDownloadedBytesChange[id] = listener
    }

    fun addOnErrorListener(id: Long, listener: () -> Unit) {
        onDownloadError[id] = listener
    }

    fun addOnFinishedListener(id: Long, listener: () -> Unit) {
        onDownloadFinished[id] = listener
    }
}
