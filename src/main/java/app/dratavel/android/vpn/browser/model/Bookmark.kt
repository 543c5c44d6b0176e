/*
 * Room entity for the table Bookmark, also Serializable.
 */
package app.dratavel.android.vpn.browser.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

/**
 * The time value is the primary key, so bookmarks with equal time share one key.
 */
@Entity(tableName = "Bookmark")
data class Bookmark(
    val title: String,
    @PrimaryKey val time: Long,
    val link: String,
    val linkFavicon: String
) : Serializable
