/*
 * Holds shared top-level helpers: time and byte-count formatting, setting up the download folder
 * and the M3U8 downloader config, a HEAD probe for a URL's content type, AES decryption of a
 * Base64 string, VIP checks, and domain matching. initPathDownloads creates the folder and returns
 * its path, or an empty string on failure. initConfigDownloaderM3u8 uses whatever path it is given
 * as the downloader's cache root. The VIP and domain checks read AppPreference and PreEncrypted
 * through App.instance, so the application object must exist before they run.
 * checkDomainHaveVideoResolution combines every other domain check, and
 * checkDomainParsingInPageStarted combines several of the variant helpers.
 */
@file:JvmName("MyUtilsKt")

package app.dratavel.android.vpn.app.utils

import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.util.Base64
import app.dratavel.android.vpn.app.App
import app.dratavel.android.vpn.app.base.AppPreference
import app.dratavel.android.vpn.vault.utils.PreEncrypted
import com.jeffmony.downloader.VideoDownloadConfig
import com.jeffmony.downloader.VideoDownloadManager
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Arrays
import javax.crypto.Cipher
import javax.crypto.NoSuchPaddingException
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * Returns hours, minutes and seconds as two-digit strings and drops whole days. For example,
 * 90061000 ms is 1 day 1 h 1 min 1 s, and gives ["01","01","01"].
 */
fun formatCountdownTime(time: Long): Array<String> {
    var remaining = time
    val dayMillis = 86400000
    val total = remaining
    // Removes whole days by subtracting the largest multiple of a day.
    remaining = total - (total / dayMillis.toLong()) * dayMillis.toLong()

    val hourMillis = 3600000

    val afterDays = remaining

    val hours = afterDays / hourMillis
    remaining = afterDays - hourMillis * hours


    val minuteMillis = 60000
    val afterHours = remaining
    val minutes = afterHours / minuteMillis
    val seconds =
        (afterHours - minutes * minuteMillis.toLong()) / 1000

    // The result is split on "-" to turn the formatted string into a three-element array.
    return String.format("%02d-%02d-%02d", hours, minutes, seconds).split("-".toRegex())
        .dropLastWhile { it.isEmpty() }.toTypedArray()
}

fun getByteDownloadPerTotal(byteDownloaded: Long, total: Long): String {
    val format: NumberFormat = DecimalFormat("0.00")
    val sb = StringBuffer()
    // The unit is chosen from the total alone, so both numbers share it. For example, 512000 of
    // 2097152 bytes gives "0.49/2.00 MB".
    if (total >= 1073741824L) {
        sb.append(format.format(byteDownloaded.toDouble() / 1073741824.0))
            .append("/")
            .append(format.format(total.toDouble() / 1073741824.0))
            .append(" GB")
    } else if (total >= 1048576L) {
        sb.append(format.format(byteDownloaded.toDouble() / 1048576.0))
            .append("/")
            .append(format.format(total.toDouble() / 1048576.0))
            .append(" MB")
    } else if (total >= 1024L) {
        sb.append(format.format(byteDownloaded.toDouble() / 1024.0))
            .append("/")
            .append(format.format(total.toDouble() / 1024.0))
            .append(" KB")
    } else {
        // Below 1 KB the raw byte counts are shown with no decimals and no space before "B".
        sb.append(byteDownloaded.toInt())
            .append("/")
            .append(total.toInt()).append("B")
    }
    return sb.toString()
}

fun getReferer(link: String): String {
    val host = Uri.parse(link).host
    // Gives only the scheme and host with a trailing slash, or an empty string when the link has
    // no parsable host.
    return if (host != null) {
        "https://$host/"
    } else ""
}
fun initPathDownloads(callback: ((success: Boolean, path: String) -> Unit?)? = null): String {
    // Before Android 11 the folder sits at the external storage root; from Android 11 on it sits
    // inside the public Downloads directory.
    val root =
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R){
            "${Environment.getExternalStorageDirectory().absolutePath}${File.separator}Troy VPN/"
        }else{
            "${Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).path}${File.separator}Troy VPN/"
        }
    val file = File(root)
    if (!file.exists()) {
        if (file.mkdirs()) {
            // The callback reports success together with the path, whether the folder was just
            // created or already existed.
            callback?.invoke(true, root)
        } else {
            callback?.invoke(false, root)
            // If the folder cannot be created, callers get an empty string instead of the path.
            return ""
        }
    } else {
        callback?.invoke(true, root)
    }
    return root
}
fun initConfigDownloaderM3u8(context: Context, path: String): VideoDownloadConfig {

    // Both timeouts are 120000 ms, at most three downloads run at once, and M3U8 segments are
    // merged.
    return VideoDownloadManager.Build(context)
        .setCacheRoot(path)
        .setTimeOut(120000, 120000)
        .setConcurrentCount(3)
        .setIgnoreCertErrors(false)
        .setShouldM3U8Merged(true)
        .buildConfig()
}

fun getContentType(urlString: String?): String {
    return try {
        val connection = URL(urlString).openConnection() as HttpURLConnection
        // A HEAD request asks for headers only, so the body is not downloaded.
        connection.requestMethod = "HEAD" // Only request headers, not the whole file
        connection.connect()
        val contentType = connection.contentType
        connection.disconnect()
        // Any failure, including a malformed URL or a network error, makes the function return an
        // empty string.
        contentType
    } catch (e: Exception) {
        ""
    }
}

@Throws(
    InvalidAlgorithmParameterException::class,
    InvalidKeyException::class,
    NoSuchAlgorithmException::class,
    NoSuchPaddingException::class
)
fun decryptUsername(str: String?, str2: String): String? {
    if (str.isNullOrEmpty()) {
        return ""
    }
    // The key is the UTF-8 bytes of str2, zero-padded or truncated to exactly 16 bytes, which
    // gives AES-128.
    val secretKey = SecretKeySpec(Arrays.copyOf(str2.toByteArray(), 16), "AES")
    val cipher = Cipher.getInstance("AES/CBC/PKCS5PADDING")
    val iv = "1111111111111111".toByteArray()
    // Key and cipher set-up sit outside the try, so their exceptions reach the caller as declared.
    // Decode and padding failures below return an empty string instead.
    cipher.init(Cipher.DECRYPT_MODE, secretKey, IvParameterSpec(iv))

    return try {
        val encryptedBytes = Base64.decode(str, Base64.DEFAULT)
        val decryptedBytes = cipher.doFinal(encryptedBytes)
        // The plaintext bytes are turned into text with the platform default charset.
        String(decryptedBytes)

    } catch (e: Exception) {
        ""
    }
}

/**
 * Set once, when this file's class is first loaded. isVipAds compares the stored VIP time against
 * it.
 */
var timeVipAds = System.currentTimeMillis()

fun isVipAds(): Boolean {
    // True while the stored timeVip is later than timeVipAds, or whenever the user has purchased.
    return (AppPreference.get(App.instance).timeVip - timeVipAds > 0) || isVip()
}

fun isVip(): Boolean {
    return AppPreference.get(App.instance).isPurchased
}

fun checkDomainHaveVideoResolution(domain: String): Boolean {
    // All matches are plain substring tests on the whole string, not host comparisons.
    return (domain.contains(PreEncrypted.get(App.instance).dmav) ||
            domain.contains(PreEncrypted.get(App.instance).epav) ||
            domain.contains(PreEncrypted.get(App.instance).phdvav) ||
            domain.contains(PreEncrypted.get(App.instance).vmav) ||
            checkDomainParsingInPageStarted(domain) ||
            checkDomainParsingInEvaluateJs(domain) || domainHvAndVariant(
        domain
    )
        )
}

fun domainHvAndVariant(domain: String): Boolean {
    PreEncrypted.get(App.instance).hvav.apply {
        if (this != null) {
            // The value is a comma-separated list. The return inside forEach exits the whole
            // function on the first substring match.
            split(",").forEach {
                if (domain.contains(it)) {
                    return true
                }
            }
        }
        // Also reached when the preference value is null.
        return false
    }

}

fun checkDomainParsingInEvaluateJs(domain: String): Boolean {
    try {
        val host = Uri.parse(domain).host ?: ""
        return (domain.contains(PreEncrypted.get(App.instance).pbav)
                || domain.contains(PreEncrypted.get(App.instance).insav)
                || host.equals(PreEncrypted.get(App.instance).txav, true)
                || host.equals("www.${PreEncrypted.get(App.instance).txav}", true))
    } catch (e: Exception) {

    }
    // Reached when a parse step throws, so a failure counts as no match.
    return false
}

fun domainXhAndVariant(domain: String): Boolean {
    PreEncrypted.get(App.instance).xhav.apply {
        if (this != null) {
            split(",").forEach {
                if (domain.contains(it)) {
                    return true
                }
            }
        }
        return false
    }

}

fun domainXsAndVariant(domain: String): Boolean {
    PreEncrypted.get(App.instance).xvav.apply {
        if (this != null) {
            split(",").forEach {
                if (domain.contains(it)) {
                    return true
                }
            }
        }
        return false
    }

}

fun domainPhAndVariant(domain: String): Boolean {
    // A single substring test, unlike the comma-list variants above.
    return domain.contains(PreEncrypted.get(App.instance).phav)
}

fun checkDomainParsingInPageStarted(domain: String): Boolean {
    return domainXsAndVariant(domain) || domainPhAndVariant(domain) ||
            domainXhAndVariant(domain) || domain.contains(PreEncrypted.get(App.instance).ypav)
            || domain.contains(PreEncrypted.get(App.instance).fhav) || domain.contains(
        PreEncrypted.get(App.instance).spav
    )
}

fun replaceCharacterSpecial(name: String?): String {
    // Replaces each character that is not a letter, a digit or whitespace with "_". For example,
    // "a/b.mp4" becomes "a_b_mp4"; null becomes "Unknown".
    return name?.replace("[^\\p{L}\\p{N}\\s]".toRegex(), "_") ?: "Unknown"
}
