/*
 * Holds one wheel segment's display data: texts, orientation, icon, color, key and a required
 * value.
 */
package app.dratavel.android.vpn.gamification.luckywheel.model

class LuckyItem(
    var key: Int = 0, var topText: String? = null, var secondaryText: String? = null,
    var secondaryTextOrientation: Int = 0, var icon: Int = 0,
    var color: Int = 0, val value: Int
)
