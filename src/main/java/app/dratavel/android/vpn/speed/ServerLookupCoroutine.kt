package app.dratavel.android.vpn.speed

import android.util.Xml
import app.dratavel.android.vpn.core.MTCore
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.xmlpull.v1.XmlPullParser

/** Path, under the app's API server (MTCore.dmpw), of the speed-test client settings. */
internal const val SPEED_CONFIG_PATH = "speedtest-config.php"

/** Path, under the app's API server (MTCore.dmpw), of the speed-test server list. */
internal const val SPEED_SERVERS_PATH = "speedtest-servers-static.php"

/**
 * Reads the device's own position (and its IP, ISP and country flag, handed to the listener
 * through FindIspCoroutine on the main thread) from the speed-test settings, then fills [model]'s mapKey
 * (id -> upload URL of a server) and mapValue (id -> lat, lon, name, country, cc, sponsor, host)
 * from the server list, in the fields findClosestServer and SpeedTestCoroutine read. Both come
 * from the app's API server; an unreachable server or unreadable answer throws to the caller.
 */
internal suspend fun ServerLookupCoroutine(
    model: SpeedViewModel,
    listener: ISpeedTest.OnSpeedTestSuccessListener
) {
    val base = MTCore.dmpw()
    val client = readElements(base + SPEED_CONFIG_PATH, "client").firstOrNull()
    if (client != null) {
        client["lat"]?.toDoubleOrNull()?.let { model.selfLat = it }
        client["lon"]?.toDoubleOrNull()?.let { model.selfLon = it }
        // The listener shows the last value as an image (SpeedFragment.onFindISP): the flag of the
        // client's country from the images SpeedViewModel.initImage loaded.
        val country = client["country"].orEmpty()
        val flag = model.lstImage.firstOrNull { it.code.equals(country, ignoreCase = true) }?.image.orEmpty()
        withContext(Dispatchers.Main) {
            FindIspCoroutine(listener, client["ip"].orEmpty(), client["isp"].orEmpty(), flag)
        }
    }

    val servers = readElements(base + SPEED_SERVERS_PATH, "server")
    model.mapKey.clear()
    model.mapValue.clear()
    var count = 0
    for (server in servers) {
        val url = server["url"] ?: continue
        val fields = listOf("lat", "lon", "name", "country", "cc", "sponsor", "host").map { server[it] }
        if (fields.any { it == null }) continue
        model.mapKey[count] = url
        model.mapValue[count] = fields.map { it.orEmpty() }
        count++
    }
}

/** The attributes of every [tag] element of the XML document at [url]. */
private fun readElements(url: String, tag: String): List<Map<String, String>> {
    val connection = URL(url).openConnection() as HttpURLConnection
    connection.connectTimeout = 10_000
    connection.readTimeout = 10_000
    try {
        if (connection.responseCode != HttpURLConnection.HTTP_OK) {
            throw java.io.IOException("HTTP ${connection.responseCode} from $url")
        }
        return connection.inputStream.use { parseElements(it, tag) }
    } finally {
        connection.disconnect()
    }
}

private fun parseElements(input: InputStream, tag: String): List<Map<String, String>> {
    val parser = Xml.newPullParser()
    parser.setInput(input, null)
    val elements = mutableListOf<Map<String, String>>()
    while (parser.next() != XmlPullParser.END_DOCUMENT) {
        if (parser.eventType == XmlPullParser.START_TAG && parser.name == tag) {
            elements.add((0 until parser.attributeCount).associate { parser.getAttributeName(it) to parser.getAttributeValue(it) })
        }
    }
    return elements
}
