/*
 * Provides one shared Room database file for the Bookmark and History tables, kept apart from the
 * check-in database. It is created on the first getInstance call and reused for every later call.
 */
package app.dratavel.android.vpn.database.browser

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import app.dratavel.android.vpn.browser.model.Bookmark
import app.dratavel.android.vpn.browser.model.History

@Database(entities = [Bookmark::class, History::class], version = 1)
abstract class BrowserDataBase : RoomDatabase() {
    abstract fun bookmarkAndHistoryDAO() : BookmarkAndHistoryDAO
    companion object {
        private const val DATABASE_NAME = "troy_vpn_browser"

        @Volatile
        var instance: BrowserDataBase? = null

        /**
         * The unlocked null test avoids locking after creation. The second test inside the lock
         * stops threads that raced past the first check from each building an instance.
         */
        fun getInstance(context: Context): BrowserDataBase {
            if (instance == null) {
                synchronized(BrowserDataBase::class.java) {
                    if (instance == null) {
                        // A schema version change with no migration wipes bookmarks and history
                        // instead of failing.
                        instance = Room.databaseBuilder(
                            context,
                            BrowserDataBase::class.java, DATABASE_NAME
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
