package app.dratavel.android.vpn.app.utils

import android.content.Context
import android.util.Patterns
import android.webkit.URLUtil
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.util.Locale
import java.util.regex.Matcher
import java.util.regex.Pattern

object UrlUtils {
    var URL_ABOUT_BLANK: String = "about:blank"
    var URL_ABOUT_START: String = "about:start"
    var URL_ABOUT_TUTORIAL: String = "about:tutorial"
    const val HTTP_URL_PREFIX = "http://"
    const val HTTPS_URL_PREFIX = "https://"
    private val acceptedUriSchema = Pattern.compile(
        "(?i)((?:http|https|file)://|(?:inline|data|about|javascript):|(?:.*:.*@))(.*)"
    )

    /**
     * Smartly filter the URL, removing any extraneous spaces or modifying the
     * URL in a way which will make it likely to load. A URL with a known scheme
     * gets its scheme lowercased and, if it is a web address, its spaces
     * replaced by %20. A web address without a scheme is completed with
     * URLUtil.guessUrl. Anything else becomes a Google search if canBeSearch
     * is true, otherwise an empty string is returned.
     *
     * @param url The URI to filter.
     * @param canBeSearch Whether the input may be turned into a search.
     * @return The filtered URL, a search URL or an empty string.
     */
    fun smartUrlFilter(url: String, canBeSearch: Boolean): String? {
        // Remove any spaces around user-entered URLs
        val filteredUrl = url.trim { it <= ' ' }
        val hasSpace = filteredUrl.contains(" ")
        val matcher: Matcher = acceptedUriSchema.matcher(filteredUrl)
        if (matcher.matches()) {
            val scheme = matcher.group(1)
            val lcScheme = scheme.lowercase(Locale.getDefault())
            val result = if (lcScheme != scheme) {
                lcScheme + matcher.group(2)
            } else filteredUrl
            return if (hasSpace && Patterns.WEB_URL.matcher(result).matches()) {
                result.replace(" ", "%20")
            } else result
        }
        if (!hasSpace) {
            if (Patterns.WEB_URL.matcher(filteredUrl).matches()) {
                return URLUtil.guessUrl(filteredUrl)
            }
        }
        if (!canBeSearch) {
            return ""
        }
        try {
            val query = URLEncoder.encode(url, "utf-8")
            return "https://www.google.com/search?q=" + query + "&aqs=chrome..69i57j0l3.1460j0j7&client=ms-unknown&sourceid=chrome-mobile&ie=UTF-8"
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()

            // Should never happen
            return ""
        }
    }

    /**
     * Decide whether to load a URL directly or perform a search. Input that
     * contains a dot, or is one of the about: pages, is treated as an address
     * and, unless it is an about: page, gets https:// prepended when it has no
     * http, https or file scheme.
     * Anything else is sent as a search term to Google.
     *
     * @param context The application context.
     * @param url     The URL to potentially fix.
     */
    fun loadUrl(context: Context, url: String?): String {
        var url = url ?: return ""

        // URL from user input
        if (url.length > 0) {
            // A dot or one of the about: pages means an address, not a search
            if (url.contains(".") || url == URL_ABOUT_BLANK
                || url == URL_ABOUT_START
                || url == URL_ABOUT_TUTORIAL
            ) {

                if (url.length > 0 && !url.startsWith(HTTP_URL_PREFIX) && !url.startsWith(
                        HTTPS_URL_PREFIX
                    ) && !url.startsWith("file://") && !url.startsWith("about:")
                ) {
                    // prepend with https by default if this is a web address
                    url = HTTPS_URL_PREFIX + url
                }
                return url
            } else {

                // Compose a request using the search engine
                val searchUrlBase = "https://www.google.com/search?q={searchTerms}"
                val searchTemplate = if (searchUrlBase.contains("%s")) {
                    searchUrlBase.replace("%s".toRegex(), "{searchTerms}")
                } else searchUrlBase
                return searchTemplate.replace("\\{searchTerms\\}".toRegex(), Regex.escapeReplacement(URLEncoder.encode(url, "UTF-8")))
            }
        }
        return ""
    }

    fun getLastBitFromUrl(url: String): String {
        return url.replaceFirst(".*/([^/?]+).*".toRegex(), "$1").substringBeforeLast(".")
    }

    fun getVideoIDVimeo(url: String): String? {
        val regex =
            "vimeo.com/(?:channels/[^/]+/|groups/[^/]+/videos/|album/\\d+/video/|video/|)(\\d+)".toRegex()
        val match = regex.find(url)
        return match?.groups?.get(1)?.value
    }
}
