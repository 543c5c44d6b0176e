/*
 * Describes a found video stream with its request headers and derives its target .mp4 file under
 * App.pathDirectory from the current name, so renaming changes the path.
 */
package app.dratavel.android.vpn.browser.model

import android.graphics.Bitmap

import app.dratavel.android.vpn.app.App

import java.io.File

data class VideoItem(
    var name: String,
    val url: String,
    val cookie: String?,
    val referer: String,
    var duration: String?,
    var size: Long?,
    var bitmap: Bitmap?,
    val contentType: String,
    val resolution: String? = null,
    var isSelected: Boolean = false
) {
    /**
     * Body properties are left out of copy and equals, so clone copies this flag by hand.
     */
    var isDownLoaded = false

    val fileName: String
        get() = "$name.mp4"

    /**
     * Recomputed on each access, so it follows name changes made by updateNewName.
     */
    val file: File
        get() = File(App.pathDirectory, fileName)

    val filePath: String
        get() = file.path

    fun clone(): VideoItem {
        val item = VideoItem(name, url, cookie, referer, duration, size, bitmap, contentType, resolution, isSelected)
        item.isDownLoaded = isDownLoaded
        return item
    }

    // Appends "(1)".."(100)" until no file with that name exists; keeps the old name if all are taken.
    fun updateNewName(): String {
        val baseName = name
        for (i in 1..100) {
            name = "$baseName($i)"
            // Example: name "clip" with clip(1).mp4 absent returns "clip(1)" and keeps that name.
            if (!file.exists())
                return name
        }
        name = baseName
        return baseName
    }
}
