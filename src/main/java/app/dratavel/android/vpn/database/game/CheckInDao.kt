/*
 * Gives Room access to CheckIn rows. The Flow query emits the whole table again on every change,
 * while the suspend reads return once. A per-day lookup returns null when that key has no row.
 */
package app.dratavel.android.vpn.database.game

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import kotlinx.coroutines.flow.Flow

@Dao
interface CheckInDao {
    @Query("SELECT * FROM CheckIn")
    fun getCheckIn(): Flow<List<CheckIn>>

    @Query("SELECT * FROM CheckIn")
    suspend fun getCheckInNoFlow(): List<CheckIn>

    @Query("SELECT * FROM CheckIn WHERE shortDate = :shortDate")
    suspend fun getCheckInByDay(shortDate: Long): CheckIn?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertCheckIn(themeShop: CheckIn): Long

    @Update
    suspend fun updateCheckIn(themeShop: CheckIn): Int

    /**
     * This is not suspend, so it blocks, and by default Room rejects it on the main thread.
     */
    @Query("DELETE FROM CheckIn")
    fun deleteAll()

}
