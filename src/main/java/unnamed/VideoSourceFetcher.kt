/*
 * Downloads a web page, finds the first inline script that mentions "mainRoll", and takes a JSON
 * array of media definitions from it. The extractor turns that array into an API link and reads
 * the duration, thumbnail and title from the script. The API link is then requested, and each
 * element of the returned JSON array becomes one ModelVideoExtractor. An empty list comes back
 * when there is no matching script, no regex match, an empty link, an unsuccessful response or any
 * exception. Jsoup's get and OkHttp's execute both block the calling thread.
 */
package unnamed

import app.dratavel.android.vpn.browser.model.ModelVideoExtractor
import app.dratavel.android.vpn.browser.videoextractor.YpVideoExtractor
import com.google.gson.JsonParser
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import org.jsoup.Jsoup
import java.util.regex.Pattern

class VideoSourceFetcher(private val extractor: YpVideoExtractor, private val pageUrl: String) {
    suspend fun fetch(): ArrayList<ModelVideoExtractor> {
        try {
            val doc = Jsoup.connect(pageUrl).get()
            val scripts = doc.select("script")

            for (s in scripts) {
                val js = s.html()
                if (js.contains("mainRoll")) {
                    // DOTALL lets the match span lines. The lazy group runs from the first "["
                    // after "mediaDefinition:" to the nearest "]".
                    val matcher = Pattern.compile("mediaDefinition\\s*:\\s*(\\[.*?\\])", Pattern.DOTALL)
                            .matcher(js)

                    if (matcher.find()) {
                        val apiLink = extractor.getApiLink(matcher.group(1))

                        // An empty link ends the search, and the method returns an empty list.
                        if (apiLink.isEmpty()) break
                        val duration = extractor.getDuration(js)
                        val thumbnail = extractor.getThumb(js)
                        val title = extractor.getTitle(js)

                        val request = Request.Builder().url(apiLink).build()

                        val client = OkHttpClient()

                        val response: Response = client.newCall(request).execute()

                        if (response.isSuccessful) {
                            val str = response.body?.string()
                            val json = JsonParser.parseString(str)

                            val jsonArray = json.asJsonArray

                            val formats = ArrayList<ModelVideoExtractor>()

                            // Example: an element with quality "720" and a title of "Clip" gives
                            // height 720 and the title "Clip_720". An element with no quality uses
                            // its index, so the first one gets "Clip_0". A duration of "12"
                            // becomes "12000". A non-numeric quality or duration throws, and the
                            // catch below turns that into an empty list.
                            jsonArray.forEachIndexed { i, it ->
                                val source = ModelVideoExtractor(
                                        height = it.asJsonObject.get("quality")?.asString?.toInt(),
                                        url = it.asJsonObject.get("videoUrl")?.asString ?: "",
                                        duration = (duration?.toInt()?.times(1000))?.toString(),
                                        thumbUrl = thumbnail,
                                        title = if (title != null)
                                            "${title}_${(it.asJsonObject.get("quality")?.asString?.toInt() 
                                                ?: i)}"
                                        else null
                                )
                                formats.add(source)
                            }

                            return formats
                        } else {
                            response.close()
                            break
                        }

                    }
                    // Only the first script containing "mainRoll" is examined.
                    break
                }
            }
            return ArrayList()
        } catch (e: Exception) {
            e.printStackTrace()
            return ArrayList()
        }

    }
}
