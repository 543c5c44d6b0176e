/*
 * Provides helpers that list MediaStore videos, read a file's duration and check connectivity.
 * getAllVideos first makes an output folder on external storage, then queries videos whose path
 * matches a pattern, newest first, and turns each usable row into a Video. The three functions
 * share no state.
 */
@file:JvmName("VideoKt")

package app.dratavel.android.vpn.browser.model

import android.annotation.SuppressLint
import android.content.Context
import android.media.MediaMetadataRetriever
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore

import java.io.File

@SuppressLint("InlinedApi", "Recycle", "Range")
fun getAllVideos(context: Context): ArrayList<Video> {
    // Only sortType[0], newest first by DATE_ADDED, is passed to the query below.
    val sortType = arrayOf(
        MediaStore.Video.VideoColumns.DATE_ADDED + " DESC",
        MediaStore.Video.VideoColumns.DATE_ADDED,
        MediaStore.Video.VideoColumns.TITLE,
        MediaStore.Video.VideoColumns.TITLE + " DESC",
        MediaStore.Video.VideoColumns.SIZE,
        MediaStore.Video.VideoColumns.SIZE + " DESC"
    )
    val outputDir =
        File(Environment.getExternalStorageDirectory().path + File.separator + "outputDir")
    // mkdir makes a single level, so outputDir must exist before its Downloads child is made.
    if (!outputDir.exists()) {
        outputDir.mkdir()
    }
    val intent = File(
        outputDir.path + File.separator + Environment.DIRECTORY_DOWNLOADS
    )
    if (!intent.exists()) {
        intent.mkdir()
    }
    val videoList = ArrayList<Video>()
    val mediaData = arrayOf(
        MediaStore.Video.Media.DISPLAY_NAME,
        MediaStore.Video.Media.SIZE,
        MediaStore.Video.Media._ID,
        MediaStore.Video.Media.BUCKET_DISPLAY_NAME,
        MediaStore.Video.Media.DATA,
        MediaStore.Video.Media.DATE_ADDED,
        MediaStore.Video.Media.DURATION,
        MediaStore.Video.Media.BUCKET_ID
    )
    // LIKE with % on both sides matches any path containing the text; the cursor may be null.
    val cursor = context.contentResolver.query(
        MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
        mediaData,
        MediaStore.Video.Media.DATA + " like? ", arrayOf("%Troy VPN%"), sortType[0]
    )
    cursor?.let {
        // On a fresh cursor, moveToNext goes to the first row; an empty result skips the loop.
        if (it.moveToNext()) {
            do {
                val fileTitle =
                    it.getString(it.getColumnIndex(MediaStore.Video.Media.DISPLAY_NAME))
                val fileId =
                    it.getString(it.getColumnIndex(MediaStore.Video.Media._ID))
                val fileFolder =
                    it.getString(it.getColumnIndex(MediaStore.Video.Media.BUCKET_DISPLAY_NAME))
                // The stored size is read but the actual file length is used instead.
                it.getString(it.getColumnIndex(MediaStore.Video.Media.SIZE))
                val filePath =
                    it.getString(it.getColumnIndex(MediaStore.Video.Media.DATA))
                val duration =
                    it.getLong(it.getColumnIndex(MediaStore.MediaColumns.DURATION))
                // Any exception on a row, such as a null path, drops just that row and the loop
                // continues.
                try {
                    val file = File(filePath)
                    // extension is the text after the last dot, so "a.ts" gives "ts" and is
                    // skipped.
                    if (file.extension != "ts") {
                        val fileArtUri =
                            Uri.fromFile(file)
                        // file.length() is 0 for a missing file, but such rows are dropped below.
                        val size = file.length().toString()
                        val video = Video(
                            fileId, fileTitle, duration,
                            fileFolder, size, filePath, fileArtUri
                        )
                        // Names starting with a dot are hidden files and are left out.
                        if (file.exists() &&
                            fileTitle.isNotEmpty() &&
                            fileTitle[0].toString() != "."
                        ) {
                            videoList.add(video)
                        }
                    }
                } catch (e: Exception) {
                }
            } while (it.moveToNext())
        }
    }
    cursor?.close()
    return videoList
}


/**
 * Returns the duration in milliseconds from file metadata; a missing key, bad number or failing
 * source gives 0.
 */
fun getDuration(context: Context, path: String): Long {
    return try {
        val retriever = MediaMetadataRetriever()
        try {
            retriever.setDataSource(context, Uri.fromFile(File(path)))
            val duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLong()
            duration ?: 0L
        } finally {
            // release runs in finally, freeing the retriever even when reading throws.
            retriever.release()
        }
    } catch (ex: Exception) {
        0L
    }
}

fun checkForInternet(context: Context): Boolean {
    val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    // From API 23 only Wi-Fi or cellular transports count, so other transports return false.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        val network = connectivityManager.activeNetwork ?: return false
        val activeNetwork = connectivityManager.getNetworkCapabilities(network) ?: return false
        return when {
            activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
            activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
            else -> false
        }
    } else {
        // Before API 23 the active NetworkInfo's connected state is used, false when none is
        // active.
        return connectivityManager.activeNetworkInfo?.isConnected ?: false
    }
}
