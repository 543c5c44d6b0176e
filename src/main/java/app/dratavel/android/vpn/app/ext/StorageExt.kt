/*
 * Formats epoch milliseconds as text with the default locale, unlike toDate, which uses a fixed
 * English locale.
 */
package app.dratavel.android.vpn.app.ext

import java.text.SimpleDateFormat
import java.util.Locale

//**********************************------------时间戳转时间------------**********************************
//时间戳转时间
fun Long.toTime(pattern: String = "dd/MM/yyyy"): String {
    return SimpleDateFormat(pattern, Locale.getDefault()).format(this)
}
