/*
 * Builds the lucky wheel's eight slices from a fixed value table, giving each slice a label, an
 * icon and one of two alternating colors. Each call returns a new list.
 */
package app.dratavel.android.vpn.gamification.luckywheel.utils

import android.content.Context
import android.graphics.Color

import androidx.core.content.ContextCompat

import app.dratavel.android.vpn.R
import app.dratavel.android.vpn.gamification.luckywheel.model.LuckyItem

/**
 * The wheel's slices, in drawing order. A negative value stands for "x2": the dialog awards the
 * current balance again.
 */
object LuckyWheelUtils {
    /**
     * A value's position in this array becomes its slice key, and PielView.rotateTo targets that
     * index. Reordering the array changes which slice a given index lands on.
     */
    private val values = intArrayOf(10, 20, 50, 0, 100, 30, -1, 200)

    fun getListLucky(context: Context?): List<LuckyItem> {
        // When context is null, plain blue and magenta replace the theme colors.
        val primary = context?.let { ContextCompat.getColor(it, R.color.colorPrimary) } ?: Color.BLUE
        val secondary = context?.let { ContextCompat.getColor(it, R.color.colorAccent) } ?: Color.MAGENTA
        // Worked: index 3 holds 0, so it gets label "0", icon 0 and the secondary color because 3
        // is odd. Index 6 holds -1, so it gets "x2", the coin icon and the primary color.
        return values.mapIndexed { index, value ->
            LuckyItem(
                key = index,
                topText = if (value < 0) "x2" else value.toString(),
                icon = if (value == 0) 0 else R.drawable.ic_coin_game,
                color = if (index % 2 == 0) primary else secondary,
                value = value
            )
        }
    }
}
