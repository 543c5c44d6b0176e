/*
 * Provides a single Room database holding CheckIn rows. It is built on the first getInstance call
 * and shared through the companion's instance field after that.
 */
package app.dratavel.android.vpn.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import app.dratavel.android.vpn.database.game.CheckIn
import app.dratavel.android.vpn.database.game.CheckInDao

@Database(entities = [CheckIn::class], version = 1)
abstract class DataBaseManager : RoomDatabase() {

    abstract fun checkInDao(): CheckInDao

    companion object {
        private const val DATABASE_NAME = "db_troy_vpn"

        @Volatile
        var instance: DataBaseManager? = null

        /**
         * Double-checked locking: the first null test skips the lock once the database exists. The
         * second test, inside the lock, stops two threads that both saw null from each building a
         * database.
         */
        fun getInstance(context: Context): DataBaseManager {
            if (instance == null) {
                synchronized(DataBaseManager::class.java) {
                    if (instance == null) {
                        // Destructive fallback means a version change with no migration drops and
                        // recreates the tables, so check-in data is lost.
                        instance = Room.databaseBuilder(
                            context,
                            DataBaseManager::class.java, DATABASE_NAME
                        )
                            .addCallback(object : RoomDatabase.Callback() {})
                            .fallbackToDestructiveMigration()
                            .build()
                    }
                }
            }
            return instance!!
        }
    }
}
