/*
 * Drives the Downloaded tab of the private browser on Robolectric. Each test fills the download
 * folder and the media index with Downloads.add and opens the tab with Downloads.open. It then
 * taps rows, the player's buttons, dialogs and popup menus, settling the app after each tap. The
 * order of the list follows the second argument of add, the date added, newest first. The player
 * activity is read as AppLauncher.top, and AppLauncher.reset runs after every test.
 */
package app.dratavel.android.vpn.browser.downloaded

import android.content.ContentUris
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore.Video.Media
import android.widget.TextView
import app.dratavel.android.vpn.AppLauncher
import app.dratavel.android.vpn.R
import app.dratavel.android.vpn.app.base.AppPreference
import app.dratavel.android.vpn.browser.downloaded.Downloads.click
import app.dratavel.android.vpn.browser.downloaded.Downloads.eventually
import app.dratavel.android.vpn.browser.downloaded.Downloads.find
import app.dratavel.android.vpn.browser.downloaded.Downloads.menu
import app.dratavel.android.vpn.browser.downloaded.Downloads.row
import app.dratavel.android.vpn.browser.downloaded.dialog.playlist.PlaylistDialog
import com.google.android.exoplayer2.ui.PlayerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/** The Downloaded tab of the private browser: the list, the player, share, rename, delete. */
@RunWith(RobolectricTestRunner::class)
class DownloadedTest {
    @After
    fun tearDown() = AppLauncher.reset()

    /**
     * Reads the name shown in row i of the resumed Downloaded fragment's list; the row must be
     * laid out, or row() fails on a null view holder.
     */
    private fun title(i: Int) =
        row(find<DownloadedFragment>().binding.VideoRV, i).findViewById<TextView>(R.id.tvNameItemVideoDownloaded).text.toString()

    private fun playing(player: PlayerActivity) = player.findViewById<TextView>(R.id.videoTitle).text.toString()

    /**
     * The ExoPlayer bound to the activity's PlayerView; the !! fails the test if the view has no
     * player yet.
     */
    private fun exo(player: PlayerActivity) = player.findViewById<PlayerView>(R.id.playerView).player!!

    @Test
    fun listsTheDownloadsNewestFirstAndPlaysTheTappedOneThenTheNext() {
        // Dates added 1 and 2 make new.mp4 the newer, so it must be row 0.
        Downloads.add("old.mp4", 1)
        Downloads.add("new.mp4", 2)
        val list = Downloads.open().binding.VideoRV
        assertEquals(listOf("new.mp4", "old.mp4"), listOf(title(0), title(1)))
        click(row(list, 0))
        val player = AppLauncher.top as PlayerActivity
        assertEquals("new.mp4", playing(player))
        click(player.findViewById(R.id.nextBtn))
        assertEquals("old.mp4", playing(player))
        // Checks the player's actual media source, not just the title text, by the file name at
        // the end of the item's URI path.
        assertTrue(exo(player).currentMediaItem!!.localConfiguration!!.uri.path!!.endsWith("/old.mp4"))
    }

    @Test
    fun theSpeedDialogSetsTheSpeedAndLoopAllWrapsFromTheLastVideo() {
        // first.mp4 is newer (2 > 1), so last.mp4 sits in row 1 as the last video of the list.
        Downloads.add("first.mp4", 2)
        Downloads.add("last.mp4", 1)
        click(row(Downloads.open().binding.VideoRV, 1))
        val player = AppLauncher.top as PlayerActivity
        click(player.findViewById(R.id.speedBtn))
        val speed = ShadowDialog.getLatestDialog()
        // The assertion below expects position 7 of the speed list to set 2.0; the speed only
        // applies after Done is tapped.
        click(row(speed.findViewById(R.id.rcvSpeed), 7))
        click(speed.findViewById(R.id.tvDoneSpeedAdjust))
        assertEquals(2f, exo(player).playbackParameters.speed)
        click(player.findViewById(R.id.playlistBtn))
        val playlist = player.supportFragmentManager.fragments.filterIsInstance<PlaylistDialog>().single().requireView()
        // Each tap moves the play mode one step; three taps from the mode the player starts in
        // must land on LOOP_ALL, read back from AppPreference.
        repeat(3) { click(playlist.findViewById(R.id.layoutPlayMode)) }
        assertEquals(PlayMode.LOOP_ALL.toString(), AppPreference(player).currentPlayMode)
        click(playlist.findViewById(R.id.ivCloseLayoutListVideo))
        // Under LOOP_ALL, next from the last video wraps to the top of the list.
        click(player.findViewById(R.id.nextBtn))
        assertEquals("first.mp4", playing(player))
    }

    @Test
    fun aVideoPickedInThePlaylistPlays() {
        // Dates 3, 2, 1 give the order a, b, c, so playlist row 2 is c.mp4 while a.mp4 plays.
        Downloads.add("a.mp4", 3)
        Downloads.add("b.mp4", 2)
        Downloads.add("c.mp4", 1)
        click(row(Downloads.open().binding.VideoRV, 0))
        val player = AppLauncher.top as PlayerActivity
        click(player.findViewById(R.id.playlistBtn))
        val playlist = player.supportFragmentManager.fragments.filterIsInstance<PlaylistDialog>().single().requireView()
        click(row(playlist.findViewById(R.id.rcvPlaylist), 2))
        assertEquals("c.mp4", playing(player))
    }

    @Test
    fun renameChangesTheFileAndDeleteRemovesIt() {
        val file = Downloads.add("clip.mp4", 1)
        val list = Downloads.open().binding.VideoRV
        // Rename opens from the row's popup menu; the typed name has no extension, and the
        // assertions expect .mp4 to be kept.
        menu(list, 0, R.id.layoutRename)
        val rename = ShadowDialog.getLatestDialog()
        rename.findViewById<TextView>(R.id.renameField).text = "holiday"
        click(rename.findViewById(R.id.tvRenameDialog))
        val renamed = file.resolveSibling("holiday.mp4")
        // The rename completes in background work, so the list title is polled with eventually
        // rather than read once.
        eventually { assertEquals("holiday.mp4", title(0)) }
        assertTrue(renamed.exists() && !file.exists())
        menu(list, 0, R.id.layoutDelete)
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tvDeleteDialogConfirm))
        // After delete is confirmed in its dialog, the list is polled until the adapter is empty,
        // and the renamed file itself must be gone too.
        eventually { assertEquals(0, list.adapter!!.itemCount) }
        assertFalse(renamed.exists())
    }

    @Test
    fun shareHandsOutAContentUri() {
        Downloads.add("clip.mp4", 1)
        menu(Downloads.open().binding.VideoRV, 0, R.id.layoutShare)
        // Share hands a chooser to the system. The intent it wraps carries the video as
        // EXTRA_STREAM, which must use the content scheme and the app's provider authority rather
        // than a file path.
        val send = AppLauncher.outside.last().getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        val uri = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("content://app.dratavel.android.vpn.unblock.proxy.secure.pro.provider", "${uri.scheme}://${uri.authority}")
    }

    @Test
    fun aVideoHandedOverByAnotherAppPlays() {
        Downloads.add("shared.mp4", 1)
        val app = RuntimeEnvironment.getApplication()
        // Builds the intent another app would send: a MediaStore video URI for row id 1, the id
        // SQLite gives the first row inserted into the fresh table.
        val view = Intent(Intent.ACTION_VIEW).setDataAndType(ContentUris.withAppendedId(Media.EXTERNAL_CONTENT_URI, 1), "video/mp4")
        // Exactly one activity of the app must answer this view intent, or single() throws; its
        // class name is then set explicitly on the intent.
        val target = app.packageManager.queryIntentActivities(view, 0).single().activityInfo
        val player = Robolectric.buildActivity(PlayerActivity::class.java, view.setClassName(app, target.name)).setup().get()
        // The title shown comes from the media index row behind the URI.
        assertEquals("shared.mp4", playing(player))
        // Finished here since it was built with Robolectric.buildActivity directly rather than
        // through AppLauncher.
        player.finish()
    }
}
