/*
 * Downloads a JSON document from url with a blocking OkHttp call and turns each key of its
 * sources.mp4 object into a ModelVideoExtractor. The src string becomes the url and the key's
 * digits become the height. Every failure ends in an empty list rather than an exception: a
 * network error, a status outside 200..299, malformed JSON, a missing field, or a key with no
 * digits.
 */
package unnamed

import app.dratavel.android.vpn.browser.model.ModelVideoExtractor
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject

class FetchMp4SourcesTask(private val url: String) {
    suspend fun fetch(): List<ModelVideoExtractor> {
        try {
            val client = OkHttpClient()
            val request = Request.Builder()
                .url(url)
                .build()

            try {
                val response = client.newCall(request).execute()
                if (response.isSuccessful) {
                    val responseBody = response.body?.string()
                    val jsonResponse = responseBody?.let { JSONObject(it) }

                    val mp4SourcesObj = jsonResponse?.getJSONObject("sources")
                    val resultList = mp4SourcesObj?.getJSONObject("mp4")?.let { mp4SourcesObj ->
                        mp4SourcesObj.keys().asSequence().map { key ->
                            val src = mp4SourcesObj.getJSONObject(key).getString("src")
                            // Drops every non-digit, so key "720p" becomes height 720; a key with
                            // no digits makes parseInt throw, and the catch returns the empty
                            // list.
                            val quality = Regex("\\D").replace(key, "").let { Integer.parseInt(it) }
                            ModelVideoExtractor(
                                url = src,
                                height = quality
                            )
                        }.toList()
                    }

                    // resultList is null only when the body is null.
                    return resultList ?: ArrayList()
                }
                // Reached only on an unsuccessful status, which falls through to the empty list.
                response.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } catch (e: Exception) {
            // The outer catch also covers request building, where an invalid url makes
            // Request.Builder.url throw.
            e.printStackTrace()
        }

        return ArrayList()
    }
}
