/*
 * Implements IDownloader by wiring a task queue, a task manager and Long-keyed maps of controllers
 * and OkHttp clients, each built lazily on first access. The factory objects supply the empty
 * collections, and the default lazy mode synchronizes that first creation.
 */
package com.alnora.awesomedownloader.core.downloader

import android.content.Context
import com.alnora.awesomedownloader.core.controller.DownloadController
import com.alnora.awesomedownloader.database.DownloadTaskManager
import com.alnora.awesomedownloader.database.TaskInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import okhttp3.OkHttpClient
import java.util.concurrent.ConcurrentLinkedQueue

// The given scope is not used; work runs in an own IO scope.
class DefaultDownloader(scope: CoroutineScope, context: Context) : IDownloader {
    override var appContext: Context = context
    override val downloadQueue: ConcurrentLinkedQueue<TaskInfo> by lazy(QueueFactory)
    /**
     * Built on first use, so it takes whatever appContext holds at that moment.
     */
    override val taskManager: DownloadTaskManager by lazy {
        DownloadTaskManager(appContext)
    }
    override val hashMapDownloadController: HashMap<Long, DownloadController> by lazy(
        ControllerMapFactory
    )
    override val hashMapOkHttpClient: HashMap<Long, OkHttpClient> by lazy(ClientMapFactory)
    override val scope = CoroutineScope(Dispatchers.IO)

    override fun close() {
    }
}
