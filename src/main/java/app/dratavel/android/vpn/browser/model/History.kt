/*
 * Room entity for the table HistoryBrowser, also Serializable.
 */
package app.dratavel.android.vpn.browser.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

/**
 * The link is the primary key, so each link maps to at most one row.
 */
@Entity(tableName = "HistoryBrowser")
data class History(
    val title: String,
    val time: Long,
    @PrimaryKey val link: String,
    val linkFavicon: String
) : Serializable
