/*
 * Downloads a page and pulls out the JSON object assigned to window.initials inside an inline
 * script. Each mp4 quality entry becomes a ModelVideoExtractor. Each entry gets the shared
 * duration, first thumbnail and truncated title, plus its own size from the matching download
 * entry. Any failure, whether network, HTTP status, missing key or bad number, gives an empty list
 * instead of a partial one. execute() blocks the calling thread, since fetch does not switch
 * dispatchers itself.
 */
package unnamed

import app.dratavel.android.vpn.app.utils.Const
import app.dratavel.android.vpn.browser.model.ModelVideoExtractor

import okhttp3.OkHttpClient
import okhttp3.Request

import org.json.JSONObject

class VideoInfoFetchTask(private val url: String) {
    suspend fun fetch(): List<ModelVideoExtractor> {
        val client = OkHttpClient()
        val request = Request.Builder()
            .url(url)
            .build()

        return try {
            val response = client.newCall(request).execute()
            if (response.isSuccessful) {
                val jsonString = response.body?.string()
                if (jsonString != null) {
                    // For a body holding window.initials={...};</script>, this leaves {...}; if
                    // the marker is missing, the whole page is parsed and the JSONObject call
                    // throws into the catch.
                    val jsonData = jsonString.substringAfter("window.initials=")
                        .substringBefore("</script>")
                        .trim()
                        .removeSuffix(";")

                    val initials = JSONObject(jsonData)
                    val videoControlsBlock = initials.getJSONObject("videoControlsBlock")
                    val thumbsObject = videoControlsBlock.getJSONObject("video").getJSONObject("thumbs")
                    // The integer duration is scaled by 1000, so 125 becomes 125000.
                    val duration = videoControlsBlock.getJSONObject("video").getInt("duration").toLong() * 1000

                    // The title is cut to at most Const.LIMIT_TITLE_VIDEO_DOWNLOAD characters
                    // before quality suffixes are added.
                    val title = videoControlsBlock.getJSONObject("video").getString("title").take(Const.LIMIT_TITLE_VIDEO_DOWNLOAD)

                    var thumbs = ""
                    // Get the first thumbnail using an iterator
                    val thumbIterator = thumbsObject.keys()
                    // When thumbs has no keys, every result keeps an empty thumbnail URL.
                    if (thumbIterator.hasNext()) {
                        thumbs = thumbsObject.getString(thumbIterator.next())
                    }

                    val sourcesObject = videoControlsBlock.getJSONObject("sources")
                    val mp4Sources = sourcesObject.getJSONObject("mp4")
                    val downloadSources = sourcesObject.getJSONObject("download")

                    // A key such as 720p has its non-digits stripped, giving height 720 and title
                    // name_720. A key with no digits makes toInt throw, which empties the whole
                    // result.
                    mp4Sources.keys().asSequence().mapIndexed { index, quality ->
                        val cleanedQuality = quality?.replace("\\D".toRegex(), "")?.toInt()

                        val uri = mp4Sources.getString(quality)
                        val q = quality?.replace("\\D".toRegex(), "")?.toInt()
                        val infos = duration.toString()
                        // Every mp4 key needs a matching download entry with a size, or the
                        // exception discards all entries.
                        val length = downloadSources.getJSONObject(quality).getDouble("size").toLong()
                        val originalTitle = title + "_" + (cleanedQuality ?: index)

                        ModelVideoExtractor(
                            url = uri,
                            duration = infos,
                            size = length,
                            thumbUrl = thumbs,
                            height = q,
                            title = originalTitle
                        )
                    }.toList()


                } else {
                    ArrayList()
                }
            } else {
                response.close()
                ArrayList()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            ArrayList()
        }
    }
}
