/*
 * Declares the Room queries for browser bookmarks and history. Both list loads return LiveData
 * sorted newest time first, so observers get fresh lists whenever a table changes. Writes and
 * lookups are suspend functions run from coroutines.
 */
package app.dratavel.android.vpn.database.browser

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import app.dratavel.android.vpn.browser.model.Bookmark
import app.dratavel.android.vpn.browser.model.History

@Dao
interface BookmarkAndHistoryDAO {

    @Query("SELECT * FROM Bookmark ORDER BY time DESC")
    fun loadBookmark() : LiveData<List<Bookmark>>

    @Query("SELECT * FROM HistoryBrowser ORDER BY time DESC")
    fun loadHistory() : LiveData<List<History>>

    /**
     * With NONE, inserting a bookmark whose key already exists aborts and throws instead of
     * overwriting the stored row.
     */
    @Insert(onConflict = OnConflictStrategy.NONE)
    suspend fun addBookmarkBrowser(bookmark: Bookmark)

    /**
     * REPLACE deletes any row with the same key before inserting, so re-adding a history entry
     * overwrites it.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun addHistoryBrowser(history: History)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updateBookmark(bookmark: Bookmark)

    @Delete
    suspend fun deleteBookmark(bookmark: Bookmark)

    @Delete
    suspend fun deleteHistory(history: History)

    @Query("DELETE FROM HistoryBrowser")
    suspend fun clearHistory()

    @Query("DELETE FROM Bookmark")
    suspend fun clearBookmark()

    /**
     * Returns null when no bookmark has this link. LIMIT 1 keeps one row if several match.
     */
    @Query(value = "SELECT * FROM Bookmark WHERE link = :link LIMIT 1")
    suspend fun getBookmarkExits(link: String): Bookmark?

    @Query(value = "SELECT link FROM Bookmark WHERE link = :link LIMIT 1")
    suspend fun getBookmarkLink(link: String): String?


}
