package com.alnora.awesomedownloader.database

/**
 * One download: the file [fileName] in the folder [filePath], fetched from [url] with [headers].
 * The byte counts, percent and status are updated while it runs.
 */
class TaskInfo(
    var id: Long,
    var fileName: String = "",
    var filePath: String = "",
    var url: String = "",
    var downloadedBytes: Long = 0L,
    var totalBytes: Long = 0L,
    var status: Int = STATUS_NONE,
    var headers: Map<String, String> = emptyMap(),
    var isM3u8: Boolean = false
) {
    var percent: Int = 0
    var isPause: Boolean = false

    companion object {
        const val STATUS_NONE = 0
        const val STATUS_RUNNING = 1
        const val STATUS_PAUSED = 2
        const val STATUS_FINISHED = 3
        const val STATUS_FAILED = 4
        const val STATUS_CANCELED = 5
    }
}
