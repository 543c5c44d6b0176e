/*
 * Carries the parts of a moment's date and time. Numeric and flag fields can only be written
 * inside the class, and text fields are read-only values set at construction.
 */
package app.dratavel.android.vpn.gamification.model

class TimeNetwork {
    var year: Int = 0
        private set
    var month: Int = 0
        private set
    var day: Int = 0
        private set
    val dateTime: String = ""
    val date: String = ""
    val time: String = ""
    val timeZone: String = ""
    val dayOfWeek: String = ""
    var dstActive: Boolean = false
        private set
    var milliSeconds: Int = 0
        private set
    var hour: Int = 0
        private set
    var minute: Int = 0
        private set
    var seconds: Int = 0
        private set
}
