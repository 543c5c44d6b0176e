package com.alnora.awesomedownloader.core

/**
 * Settings of AwesomeDownloader; showNotification makes the downloader post progress and done
 * notifications itself.
 */
class DownloadOption {
    var showNotification: Boolean = false
}
