/*
 * Creates a new empty Long-keyed client map; lazy delegates call it once.
 */
package com.alnora.awesomedownloader.core.downloader

import okhttp3.OkHttpClient

object ClientMapFactory : () -> HashMap<Long, OkHttpClient> {
    override fun invoke(): HashMap<Long, OkHttpClient> {
        return HashMap()
    }
}
