/*
 * An interface whose default methods carry the whole download flow, while the implementer supplies
 * the queue, maps, task store and scope. enqueue and resume reach start, which creates a
 * controller and client per task id and launches download on the scope. download streams into the
 * file and reports about every 500 ms. When the run ends it either runs again or calls finish,
 * which updates the store, the queue and the notifications. The two HashMaps are read and written
 * only inside synchronized(this).
 */
package com.alnora.awesomedownloader.core.downloader

import android.content.Context
import com.alnora.awesomedownloader.core.AwesomeDownloader
import com.alnora.awesomedownloader.core.controller.DownloadController
import com.alnora.awesomedownloader.database.DownloadTaskManager
import com.alnora.awesomedownloader.database.TaskInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.TimeUnit

/**
 * Downloads each task with its own OkHttp client and controller: the file grows in place and a
 * resumed task asks for the rest with a Range header. Listeners of AwesomeDownloader are called on
 * the main thread.
 */
interface IDownloader {
    var appContext: Context
    val downloadQueue: ConcurrentLinkedQueue<TaskInfo>
    val taskManager: DownloadTaskManager
    val hashMapDownloadController: HashMap<Long, DownloadController>
    val hashMapOkHttpClient: HashMap<Long, OkHttpClient>
    val scope: CoroutineScope

    fun close()

    fun enqueue(task: TaskInfo) {
        // Duplicate ids are not queued twice, but start still runs and restarts an existing
        // controller.
        if (downloadQueue.none { it.id == task.id }) downloadQueue.add(task)
        start(task)
    }

    /** The running read stops at its next chunk; the file and the row are kept for resume. */
    fun pause(task: TaskInfo) {
        val queued = downloadQueue.firstOrNull { it.id == task.id } ?: return
        synchronized(this) {
            // With no controller in the map there is no active run, so the status is left as it
            // is.
            val controller = hashMapDownloadController[task.id] ?: return
            queued.status = TaskInfo.STATUS_PAUSED
            controller.pause()
        }
    }

    fun resume(task: TaskInfo) {
        // A task that is not queued is treated as a fresh enqueue.
        val queued = downloadQueue.firstOrNull { it.id == task.id } ?: return enqueue(task)
        start(queued)
    }

    /** Stops the task at once and deletes its file. */
    fun cancel(task: TaskInfo) {
        // Falls back to the given task, so cancelling an idle stored task still deletes its file
        // and row through finish.
        val queued = downloadQueue.firstOrNull { it.id == task.id } ?: task
        val running = synchronized(this) {
            queued.status = TaskInfo.STATUS_CANCELED
            // pause stops the loop at its next chunk; cancelAll aborts a blocking read, which then
            // throws IOException.
            hashMapDownloadController[task.id]?.pause()
            hashMapOkHttpClient[task.id]?.dispatcher?.cancelAll()
            hashMapDownloadController.containsKey(task.id)
        }
        // An active run calls finish itself when its download returns.
        if (!running) finish(queued)
    }

    /**
     * A controller is in the map while its run is active; a paused run that has not ended yet is
     * just started again.
     */
    private fun start(task: TaskInfo) {
        val (controller, client) = synchronized(this) {
            task.status = TaskInfo.STATUS_RUNNING
            // This return leaves start itself, so no second download is launched.
            hashMapDownloadController[task.id]?.let {
                it.start()
                return
            }
            // The client is reused across runs of one id until finish removes it.
            val client = hashMapOkHttpClient.getOrPut(task.id) {
                OkHttpClient.Builder().connectTimeout(30, TimeUnit.SECONDS).readTimeout(60, TimeUnit.SECONDS).build()
            }
            DownloadController().also { hashMapDownloadController[task.id] = it } to client
        }
        scope.launch { download(task, controller, client) }
    }

    private suspend fun download(task: TaskInfo, controller: DownloadController, client: OkHttpClient) {
        val file = File(task.filePath, task.fileName)
        var ended = false
        try {
            file.parentFile?.mkdirs()
            // The bytes already on disk are the resume point; a 1000-byte file requests
            // "bytes=1000-".
            val offset = if (file.exists()) file.length() else 0L
            val request = Request.Builder().url(task.url).apply {
                task.headers.forEach { (name, value) -> header(name, value) }
                if (offset > 0) header("Range", "bytes=$offset-")
            }.build()
            client.newCall(request).execute().use { response ->
                val body = response.body
                if (!response.isSuccessful || body == null) throw IOException("HTTP ${response.code}")
                // 206 means the server honoured Range. A plain 200 restarts at 0 and truncates the
                // file, because append is false.
                val append = response.code == 206
                var done = if (append) offset else 0L
                val length = body.contentLength()
                // An unknown length (-1) stores 0. Otherwise, with offset 1000 and 4000 bytes
                // left, the total is 5000.
                task.totalBytes = if (length < 0) 0L else done + length
                taskManager.save(task)
                var lastTime = System.currentTimeMillis()
                var lastDone = done
                FileOutputStream(file, append).use { out ->
                    body.byteStream().use { input ->
                        val buffer = ByteArray(16 * 1024)
                        // Pause is checked before each read of up to 16 KiB.
                        while (!controller.isPause) {
                            val read = input.read(buffer)
                            if (read == -1) {
                                ended = true
                                break
                            }
                            out.write(buffer, 0, read)
                            done += read
                            task.downloadedBytes = done
                            val now = System.currentTimeMillis()
                            if (now - lastTime >= 500) {
                                // Speed is in bytes per second: 262144 bytes in 500 ms gives
                                // 524288.
                                report(task, (done - lastDone) * 1000 / (now - lastTime))
                                lastTime = now
                                lastDone = done
                            }
                        }
                    }
                }
            }
            if (ended) {
                // With no length from the server, the bytes received become the total.
                if (task.totalBytes == 0L) task.totalBytes = task.downloadedBytes
                task.status = TaskInfo.STATUS_FINISHED
                report(task, 0L)
            }
        } catch (e: IOException) {
            e.printStackTrace()
            // An IOException while paused, as after cancel, is not counted as a failure.
            if (!controller.isPause) {
                ended = true
                task.status = TaskInfo.STATUS_FAILED
            }
        }
        val again = synchronized(this) {
            // No end was reached and the controller is no longer paused, so a start arrived
            // meanwhile and the same controller continues from the file's new length.
            if (!ended && !controller.isPause) {
                true
            } else {
                // The identity check removes only this run's own controller.
                if (hashMapDownloadController[task.id] === controller) hashMapDownloadController.remove(task.id)
                false
            }
        }
        if (again) download(task, controller, client) else finish(task)
    }

    private suspend fun report(task: TaskInfo, speed: Long) {
        // Integer percent: 2500 of 5000 bytes gives 50.
        if (task.totalBytes > 0) task.percent = (task.downloadedBytes * 100 / task.totalBytes).toInt()
        withContext(Dispatchers.Main) {
            AwesomeDownloader.onDownloadProgressChange[task.id]?.invoke(task.percent.toLong(), speed)
            AwesomeDownloader.onDownloadedBytesChange[task.id]?.invoke(task.downloadedBytes, task.totalBytes)
            // The status check posts no progress notification for the final report, which finish
            // follows with a done notification.
            if (AwesomeDownloader.option.showNotification && task.status == TaskInfo.STATUS_RUNNING) {
                AwesomeDownloader.notificationSender.updateDownloadProgressNotification(task, task.percent)
            }
        }
    }

    /** Ends one run: a paused task keeps its file and row; any other leaves the queue. */
    private fun finish(task: TaskInfo) {
        val status = task.status
        // A paused task keeps its queue entry and client so resume finds them.
        if (status != TaskInfo.STATUS_PAUSED) {
            synchronized(this) { hashMapOkHttpClient.remove(task.id) }
            downloadQueue.removeAll { it.id == task.id }
        }
        // Cancel deletes the file and the row; any other ending saves the row with its final
        // status.
        if (status == TaskInfo.STATUS_CANCELED) {
            File(task.filePath, task.fileName).delete()
            taskManager.delete(task.id)
        } else {
            taskManager.save(task)
        }
        scope.launch(Dispatchers.Main) {
            val sender = AwesomeDownloader.notificationSender
            when (status) {
                TaskInfo.STATUS_FINISHED -> {
                    if (AwesomeDownloader.option.showNotification) {
                        sender.showDownloadDoneNotification(task.id.toInt(), task.fileName, task.filePath)
                    }
                    AwesomeDownloader.onDownloadFinished[task.id]?.invoke()
                }
                TaskInfo.STATUS_FAILED -> {
                    sender.cancelDownloadProgressNotification(task.id.toInt())
                    AwesomeDownloader.onDownloadError[task.id]?.invoke()
                }
                TaskInfo.STATUS_CANCELED -> sender.cancelDownloadProgressNotification(task.id.toInt())
            }
        }
    }
}
