/*
 * Extension helpers that turn epoch-millisecond timestamps into calendar values, formatted strings
 * and chart numbers, plus helpers for minute counts and durations. Most of them go through
 * toCalendar, which reads a timestamp in the device's default time zone, and toDate, which formats
 * with a fixed English locale.
 */
package app.dratavel.android.vpn.billing.utils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Formats the time as a day string and parses it back, which drops the time of day and leaves
 * local midnight.
 */
fun Long.toStartDate(pattern: String = "dd/MM/yyyy"): Long {
    val dateStr = toDate(pattern)
    val date = SimpleDateFormat(pattern, Locale.getDefault()).parse(dateStr)
    return (date?.time ?: 0)
}

fun Long.toEndDate(pattern: String = "dd/MM/yyyy"): Long {
    val dateStr = toDate(pattern)
    val date = SimpleDateFormat(pattern, Locale.getDefault()).parse(dateStr)
    // Adding one day in milliseconds to the start of the day gives the next local midnight.
    return (date?.time ?: 0) + 86_400_000
}

fun Long.toCalendar() = Calendar.getInstance().also {
    it.timeInMillis = this
}

fun Calendar.toTime(pattern: String = "HH:mm dd/MM/yyyy") =
    SimpleDateFormat(pattern, Locale.getDefault()).format(this.time)

fun Long.toTime(pattern: String = "HH:mm") = toDate(pattern)

fun Long.toDate(pattern: String = "dd/MM/yyyy") =
    SimpleDateFormat(pattern, Locale("en", "en")).format(toCalendar().time)

// Range from the Sunday to the Saturday of the week containing this time.
fun Long.toDateWeek(): String {
    val currentDate = this.toCalendar()
    val weekDate = this.toCalendar()
    weekDate[Calendar.DAY_OF_WEEK] = Calendar.SATURDAY
    // This is the number of milliseconds to the coming Saturday. DAY_OF_WEEK runs from Sunday=1 to
    // Saturday=7, so a Wednesday (4) gives 3 days.
    val duration = 60 * 24 * (7 - currentDate[Calendar.DAY_OF_WEEK]) * 60 * 1000L
    weekDate.timeInMillis = currentDate.timeInMillis + duration
    // Going back six days from that Saturday lands on the Sunday that starts the week.
    val minusOneWeek = Date(weekDate.timeInMillis - 518_400_000L)
    return "${
        SimpleDateFormat(
            "MMM dd",
            Locale("en", "en")
        ).format(minusOneWeek.time)
    } - ${
        SimpleDateFormat(
            "MMM dd",
            Locale("en", "en")
        ).format(weekDate.time)
    }"
}

fun Long.toDateText(): String {
    val c = this.toCalendar().time
    val t = android.text.format.DateFormat.format("k:mm", c) as String
    val d = android.text.format.DateFormat.format("dd", c) as String
    val m = android.text.format.DateFormat.format("MMM", c) as String
    return "$d $m at $t"
}

/**
 * Reads the receiver as seconds. For example, 3,725 gives h=1 and m=2, so "1h 2m"; under an hour,
 * only minutes are shown.
 */
fun Long.toTotalTime(): String {
    val h = (this / 3_600).toInt()
    val m = ((this - h * 3_600) / 60).toInt()
    return if (h == 0) {
        "${m}m"
    } else {
        "${h}h ${m}m"
    }
}

/**
 * Minutes since local midnight; for example, 14:05 gives 845.
 */
fun Long.toHourMinute(): Float {
    return this.toCalendar().let {
        it[Calendar.HOUR_OF_DAY] * 60 + it[Calendar.MINUTE]
    }.toFloat()
}

fun Long.toDayOfWeek(): Float {
    return this.toCalendar()[Calendar.DAY_OF_WEEK].toFloat()
}

fun Long.toDay(): Float {
    var day = 0f
    try {
        day = this.toDate("dd").toFloat()
    } catch (e: NumberFormatException) {
    }
    return day
}

fun Int.dateToMillis() = this * 86_400 * 1000L

/**
 * Whole days from now, plus one. The division truncates, so 36 hours ahead gives 1 + 1 = 2.
 */
fun Long.toDay2() =
    ((this - System.currentTimeMillis()) / 86_400_000L + 1).toInt()

fun Int.toHour(): Int {
    return this / 60
}

fun Int.toMinute(): Int {
    return this - (this / 60) * 60
}

fun Int.toTime(): String {
    // Wraps the minute count by at most one day before the split. For example, -30 becomes 1410
    // and prints "23:30".
    var minutes = this
    if (minutes < 0) minutes += 24 * 60
    else if (minutes > 24 * 60) minutes -= 24 * 60
    val h = minutes.toHour()
    val m = minutes.toMinute()
    return "${if (h < 10) "0$h" else "$h"}:${if (m < 10) "0$m" else "$m"}"
}
