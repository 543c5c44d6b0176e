/*
 * Holds a volatile run state that callers switch with pause() and start() and poll through
 * isPause.
 */
package com.alnora.awesomedownloader.core.controller

class DownloadController {
    @Volatile
    var state = WorkState.RUNNING
    val isPause: Boolean
        get() = state == WorkState.STOP

    @Synchronized
    fun pause() {
        state = WorkState.STOP
    }

    @Synchronized
    fun start() {
        state = WorkState.RUNNING
    }
}
