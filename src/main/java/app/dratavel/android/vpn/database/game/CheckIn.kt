/*
 * One Room row per shortDate key, holding a check-in flag and a spin count.
 */
package app.dratavel.android.vpn.database.game

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class CheckIn(
    @PrimaryKey
    val shortDate: Long,
    val isCheckIn: Boolean = false,
    val spin: Int = 0
)
