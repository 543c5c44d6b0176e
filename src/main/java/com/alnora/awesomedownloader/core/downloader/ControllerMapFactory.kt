/*
 * Creates a new empty map from Long keys to download controllers, for use as a lazy initializer.
 */
package com.alnora.awesomedownloader.core.downloader

import com.alnora.awesomedownloader.core.controller.DownloadController

object ControllerMapFactory : () -> HashMap<Long, DownloadController> {
    override fun invoke(): HashMap<Long, DownloadController> {
        return HashMap()
    }
}
