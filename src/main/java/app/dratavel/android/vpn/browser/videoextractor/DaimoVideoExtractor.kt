/*
 * Downloads a JSON document from webUrl and turns it into a list of video items. extractor reads
 * the body once. It takes the variant list from the first "auto" quality entry, along with a title
 * and a lowercased type, and starts one background thumbnail fetch. Each variant then runs in its
 * own IO job that resolves it to an item and attaches the shared thumbnail. All jobs are awaited
 * together, and variants that resolve to null are dropped.
 */
package app.dratavel.android.vpn.browser.videoextractor

import android.app.Activity
import android.webkit.CookieManager
import app.dratavel.android.vpn.app.utils.Const
import app.dratavel.android.vpn.browser.model.VideoItem
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.jeffmony.downloader.m3u8.M3U8Utils
import com.jeffmony.downloader.m3u8.VideoExtractorM3u8
import java.net.URL
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext

class DaimoVideoExtractor(override val webUrl: String):VideoExtractor {

    // 下载页面 JSON 数据
    private suspend fun getJsonString(): String = withContext(Dispatchers.IO) {
        // readText blocks the thread, so it runs on the IO dispatcher; a network or parse failure
        // propagates to extractor's caller.
        URL(webUrl).readText()
    }

    private fun getThumbUrl(data:String):String{
        val json = JsonParser.parseString(data)
        //提取 thumbnails 集合
        val thumbnails = json.asJsonObject["thumbnails"].asJsonObject
        // Picks the middle entry in the map's iteration order: with 5 entries it takes index 2. An
        // empty map yields null, so the result is "".
        val middleValue = thumbnails.entrySet().toList().getOrNull(thumbnails.entrySet().toList().size/2)?.value
        return  middleValue?.asString ?: ""
    }
    override suspend fun extractor(scope: CoroutineScope, activity: Activity?): List<VideoItem> {
        val data = getJsonString()
        val json = JsonParser.parseString(data)

        // ---- 1. 解析 qualities ----
        val qualities = json.asJsonObject["qualities"].asJsonObject
        val m3u8List = parseM3u8Lists(qualities)
        val videoType = qualities["auto"]?.asJsonArray?.firstOrNull()?.asJsonObject?.get("type")?.asString?.lowercase(Locale.ROOT) ?: ""
        val title = json.asJsonObject["title"]?.asString?.take(Const.LIMIT_TITLE_VIDEO_DOWNLOAD)
        // Started once and awaited by every variant job, so the thumbnail is fetched only a single
        // time.
        val thumbBitmap = scope.async(Dispatchers.IO) { getBitmapFromUrl(getThumbUrl(data)) }
        return m3u8List.mapIndexed { index, m3u ->
            m3u.title = title?.let { "${it}_${m3u.height.takeIf { it != 0 } ?: index}" }
            scope.async(Dispatchers.IO) {
                val item = getM3u8Url(m3u,videoType, activity) ?: return@async null
                thumbBitmap.await()?.let { item.bitmap = it }
                item
            }
        }.awaitAll().filterNotNull()
    }

    private fun parseM3u8Lists(qualities: JsonObject): List<VideoExtractorM3u8> {
        val autoList = qualities["auto"]
            ?.asJsonArray
            ?.firstOrNull()
            ?.asJsonObject
            ?.get("url")
            ?.asString.let {
                // Without a usable auto URL, extractor returns no items at all.
                if (it.isNullOrEmpty()) return emptyList()
                val cookie = CookieManager.getInstance().getCookie(it)
                val header = HashMap<String, String>()
                header["Referer"] = referer
                // The Cookie header is sent only when the WebView cookie store holds a non-blank
                // cookie for that URL.
                if (!cookie.isNullOrBlank()) {
                    header["Cookie"] = cookie
                }
                M3U8Utils.getM3U8Url(it, header, 0)
            }

        return  autoList
    }

}
