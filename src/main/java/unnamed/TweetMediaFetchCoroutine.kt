/*
 * Sends a blocking HTTP GET to the extractor's web URL with the extractor's headers and any
 * WebView cookies for that URL. It then searches the JSON reply for the first media entry of a
 * tweet. Three response shapes are tried in order: a threaded conversation, a tweetResult object
 * and an immersive media timeline. Safe calls along each lookup chain let a missing key fall
 * through to the next shape. Any exception, including a body that is not the expected JSON, is
 * printed and makes the method return null.
 */
package unnamed

import android.webkit.CookieManager

import app.dratavel.android.vpn.browser.videoextractor.TVideoExtractor

import com.google.gson.JsonObject
import com.google.gson.JsonParser

import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Loads the extractor's web URL and returns the first media object of the tweet, or null.
 */
class TweetMediaFetchCoroutine(private val extractor: TVideoExtractor) {
    /**
     * The request runs synchronously through execute(), so this must not be called on the Android
     * main thread.
     */
    fun fetch(): JsonObject? {
        val client = OkHttpClient.Builder().build()
        val request = Request.Builder().url(extractor.webUrl)
        extractor.headers.forEach { (k, v) -> request.addHeader(k, v) }
        // CookieManager holds the cookies stored by WebView, so a session opened in a page is
        // reused here; when there is no cookie, no cookie header is added.
        val cookie: String? = CookieManager.getInstance().getCookie(extractor.webUrl)
        if (cookie != null) request.addHeader("cookie", cookie)
        return try {
            val response = client.newCall(request.build()).execute()
            // Responses without a 2xx status go to the else branch and yield null.
            if (response.isSuccessful) {
                val body = response.body
                val jsonElement = JsonParser.parseString(body?.string())
                val dataObject = jsonElement?.asJsonObject?.get("data")?.asJsonObject
                val responseAsThread = dataObject?.get("threaded_conversation_with_injections_v2")?.asJsonObject
                if (responseAsThread != null) {
                    // data.threaded_conversation_with_injections_v2
                    val webInstructions =
                        responseAsThread
                            .get("instructions")
                            .asJsonArray
                            .firstOrNull()
                            ?.asJsonObject
                            ?.get("entries")
                            ?.asJsonArray
                            ?.firstOrNull()
                            ?.asJsonObject
                            ?.get("content")
                            ?.asJsonObject
                            ?.get("itemContent")
                            ?.asJsonObject
                            ?.get("tweet_results")
                            ?.asJsonObject
                            ?.get("result")
                            ?.asJsonObject
                    // read quoted tweet
                    val webQuotedTweet = when {
                        // No result object means there is no tweet to read, so the quoted lookup
                        // is skipped.
                        webInstructions == null -> null
                        // When the result has no legacy field, the tweet data is nested under
                        // tweet; otherwise any quoted tweet under quoted_status_result is read.
                        webInstructions.get("legacy") == null -> webInstructions.get("tweet")?.asJsonObject
                        else -> webInstructions.get("quoted_status_result")
                            ?.asJsonObject
                            ?.get("result")
                            ?.asJsonObject
                    }
                    // Media from the nested or quoted tweet takes priority; when that is null, the
                    // outer result's own legacy media is used.
                    val mediaArray =
                        (webQuotedTweet ?: webInstructions)
                            ?.get("legacy")
                            ?.asJsonObject
                            ?.get("entities")
                            ?.asJsonObject
                            ?.get("media")
                            ?.asJsonArray?.firstOrNull()
                            ?.asJsonObject
                    // The method returns early only when media is found; otherwise the remaining
                    // shapes are still tried.
                    if (mediaArray != null) return mediaArray
                }
                // reading tweetResult data.tweetResult
                val apolloInstructions = dataObject?.get("tweetResult")
                    ?.asJsonObject
                    ?.get("result")
                    ?.asJsonObject

                // Follows the same legacy.entities.media path as the threaded case, but starts
                // from data.tweetResult.result.
                val apolloMediaArray =
                    apolloInstructions
                        ?.get("legacy")
                        ?.asJsonObject
                        ?.get("entities")
                        ?.asJsonObject
                        ?.get("media")
                        ?.asJsonArray
                        ?.firstOrNull()
                        ?.asJsonObject

                // The elvis operator tries the immersive timeline only when tweetResult produced
                // no media, and a miss there returns null.
                apolloMediaArray
                // If there is no media array, it might be an immersive media tweet
                    ?: dataObject
                        ?.get("immersiveMedia")
                        ?.asJsonObject
                        ?.get("timeline")
                        ?.asJsonObject
                        ?.get("instructions")
                        ?.asJsonArray
                        ?.firstOrNull {
                            // Selects the first instruction whose type is TimelineAddEntries and
                            // skips any other instruction types before it.
                            it.asJsonObject.get("type")?.asString == "TimelineAddEntries"
                        }
                        ?.asJsonObject
                        ?.get("entries")
                        ?.asJsonArray
                        ?.firstOrNull()
                        ?.asJsonObject
                        ?.get("content")
                        ?.asJsonObject
                        ?.get("itemContent")
                        ?.asJsonObject
                        ?.get("tweet_results")
                        ?.asJsonObject
                        ?.get("result")
                        ?.asJsonObject
                        ?.get("legacy")
                        ?.asJsonObject
                        ?.get("entities")
                        ?.asJsonObject
                        ?.get("media")
                        ?.asJsonArray
                        ?.firstOrNull()
                        ?.asJsonObject
            } else {
                // The unsuccessful response is closed to release its connection before the method
                // returns null.
                response.close()
                null
            }
        } catch (e: Exception) {
            // Lookup and network errors alike end here, so callers see only null and never an
            // exception.
            e.printStackTrace()
            null
        }
    }
}
