package com.alnora.awesomedownloader.core.controller

/**
 * Run state of one download, held by its DownloadController.
 */
enum class WorkState {
    RUNNING,
    STOP
}
