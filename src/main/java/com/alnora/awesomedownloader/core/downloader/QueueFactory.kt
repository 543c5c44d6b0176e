/*
 * Creates a new empty non-blocking concurrent queue of TaskInfo, passed to lazy so the queue is
 * built on first access.
 */
package com.alnora.awesomedownloader.core.downloader

import com.alnora.awesomedownloader.database.TaskInfo
import java.util.concurrent.ConcurrentLinkedQueue

object QueueFactory : () -> ConcurrentLinkedQueue<TaskInfo> {
    override fun invoke(): ConcurrentLinkedQueue<TaskInfo> {
        return ConcurrentLinkedQueue()
    }
}
