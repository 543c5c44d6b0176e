/*
 * Checks the private folder: setting and entering its PIN, the forgotten-PIN mail with its daily
 * limit, locking videos in and out, and changing the PIN. Screens are reached through the
 * Downloads helpers: the Downloaded tab, then its lock icon, then the PIN screen. savePin stores a
 * PIN and an address beforehand, and without it the first PIN typed sets a new one. The forgot
 * path mails through a local ApiServer, and AppPreference's daySendEmail and
 * numberTimeSendEmailInToDay decide whether a mail may go out.
 */
package app.dratavel.android.vpn.vault

import android.accounts.AccountManager
import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import app.dratavel.android.vpn.AppLauncher
import app.dratavel.android.vpn.R
import app.dratavel.android.vpn.app.base.AppPreference
import app.dratavel.android.vpn.app.ext.base64ToString
import app.dratavel.android.vpn.app.ext.toBase64
import app.dratavel.android.vpn.browser.downloaded.DownloadedFragment
import app.dratavel.android.vpn.browser.downloaded.Downloads
import app.dratavel.android.vpn.browser.downloaded.Downloads.back
import app.dratavel.android.vpn.browser.downloaded.Downloads.click
import app.dratavel.android.vpn.browser.downloaded.Downloads.eventually
import app.dratavel.android.vpn.browser.downloaded.Downloads.find
import app.dratavel.android.vpn.browser.downloaded.Downloads.menu
import app.dratavel.android.vpn.browser.downloaded.Downloads.row
import app.dratavel.android.vpn.browser.downloaded.PlayerActivity
import app.dratavel.android.vpn.browser.downloaded.typePin
import app.dratavel.android.vpn.vault.password.PasswordFragment
import app.dratavel.android.vpn.vault.password.RePasswordFragment
import app.dratavel.android.vpn.vault.privatefolder.PrivateFolderFragment
import app.dratavel.android.vpn.vault.utils.PreEncrypted
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import replacement.api.ApiServer

/** The private folder: its PIN, the forgotten-PIN mail, locked videos, changing the PIN. */
@RunWith(RobolectricTestRunner::class)
class VaultTest {
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() = AppLauncher.reset()

    private fun savePin() {
        // Both values are stored in base64, which is the form the test reads back with
        // base64ToString.
        PreEncrypted.get(app).pass = "1234".toBase64()
        PreEncrypted.get(app).email = "me@mail.com".toBase64()
    }

    /** From the Downloaded tab's lock icon to the PIN screen. */
    private fun pinScreen(downloaded: DownloadedFragment = Downloads.open()): PasswordFragment {
        click(downloaded.binding.ivPrivateFolder)
        // find takes its type from the return type, here PasswordFragment.
        return find()
    }

    /** Types a PIN that is refused: the screen stays, with the wrong-PIN line (hidden again 2 s on). */
    private fun refused(screen: PasswordFragment, pin: String) {
        // settle is false so the wrong-PIN line is checked before its 2 s hide has run.
        typePin(screen.requireView(), pin, settle = false)
        assertEquals(View.VISIBLE, screen.binding.tvWrongPin.visibility)
        AppLauncher.settle()
        // The same instance must remain, so a refused PIN neither replaces nor closes the screen.
        assertTrue(find<PasswordFragment>() === screen)
    }

    private fun forgot(screen: PasswordFragment) {
        click(screen.binding.tvForgotPin)
        screen.binding.viewSetEmail.edtEmail.setText("me@mail.com")
        click(screen.binding.viewSetEmail.tvNext)
    }

    /** With the API server up: two refused PINs, then forgot-PIN sends one mail, which then is checked. */
    private fun forgotAfterTwoWrongPinsMailsOnce(then: (ApiServer) -> Unit) {
        val api = ApiServer.start(app.assets.open("mtcore.properties"))
        try {
            val screen = pinScreen()
            refused(screen, "1111")
            refused(screen, "2222")
            forgot(screen)
            // eventually retries the check, because the mail is sent asynchronously.
            eventually { assertEquals(1, api.mails.size) }
            then(api)
        } finally {
            api.stop()
        }
    }

    @Test
    fun lockingBeforeAnyPinSetsOneThenTheVideoIsInTheFolderThatPinReopens() {
        val file = Downloads.add("clip.mp4", 1)
        menu(Downloads.open().binding.VideoRV, 0, R.id.layoutLock)
        val screen = find<PasswordFragment>()
        // No PIN is stored yet, so the screen asks to set one.
        assertEquals(app.getString(R.string.set_pin), screen.binding.tvTitle.text)
        typePin(screen.requireView(), "1234")
        click(screen.binding.viewSetEmail.tvAutoImPut)
        // The account picker is the only intent sent outside the app, and its result is then
        // delivered to the screen's activity.
        val picker = AppLauncher.outside.single()
        shadowOf(screen.requireActivity()).receiveResult(picker, Activity.RESULT_OK, Intent().putExtra(AccountManager.KEY_ACCOUNT_NAME, "me@mail.com"))
        click(screen.binding.viewSetEmail.tvNext)
        screen.binding.viewSetEmail.edtEmail.setText("me@mail.com")
        click(screen.binding.viewSetEmail.tvNext)
        assertEquals("me@mail.com", PreEncrypted.get(app).email.base64ToString())
        eventually { assertEquals(1, find<PrivateFolderFragment>().binding.rvVideo.adapter!!.itemCount) }
        // Locking renames the file in the same folder with a leading dot.
        assertTrue(file.resolveSibling(".clip.mp4").exists() && !file.exists())
        back()
        // The Downloaded fragment already shown is reused instead of opening a new one.
        val again = pinScreen(find())
        assertEquals(app.getString(R.string.enter_your_pin), again.binding.tvTitle.text)
        typePin(again.requireView(), "1234")
        find<PrivateFolderFragment>()
    }

    @Test
    fun twoWrongPinsAreRefusedThenForgotMailsThePinToTheServer() {
        savePin()
        forgotAfterTwoWrongPinsMailsOnce { api ->
            assertTrue(api.mails[0].contains("\"email\":\"me@mail.com\"") && api.mails[0].contains("\"code\":\"1234\""))
            eventually { assertEquals(1, AppPreference(app).numberTimeSendEmailInToDay) }
        }
    }

    @Test
    fun aDayAfterTheLimitTheMailIsSentAndCountedAfresh() {
        savePin()
        // The last mail day is set 48 hours back (2 × 86,400,000 ms) with the count at 3, so the
        // new mail goes out and the count starts again at 1.
        AppPreference(app).daySendEmail = System.currentTimeMillis() - 2 * 86_400_000L
        AppPreference(app).numberTimeSendEmailInToDay = 3
        forgotAfterTwoWrongPinsMailsOnce {
            eventually { assertEquals(1, AppPreference(app).numberTimeSendEmailInToDay) }
        }
    }

    @Test
    fun aNewPinTakesAnAddressOutsideDotCom() {
        val screen = pinScreen()
        typePin(screen.requireView(), "1234")
        // The address is entered and confirmed twice, and the .org address is stored.
        repeat(2) {
            screen.binding.viewSetEmail.edtEmail.setText("me@mail.org")
            click(screen.binding.viewSetEmail.tvNext)
        }
        assertEquals("me@mail.org", PreEncrypted.get(app).email.base64ToString())
    }

    @Test
    fun noFourthMailInADay() {
        savePin()
        // The mail day is today and the count is already 3, so forgot shows the limit toast. No
        // ApiServer is started for this.
        AppPreference(app).daySendEmail = System.currentTimeMillis()
        AppPreference(app).numberTimeSendEmailInToDay = 3
        val screen = pinScreen()
        typePin(screen.requireView(), "1111")
        typePin(screen.requireView(), "1111")
        forgot(screen)
        assertEquals(app.getString(R.string.des_send_emali_multi), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun lockingMovesAVideoIntoTheFolderWhereItPlaysAndUnlockingMovesItBack() {
        savePin()
        val file = Downloads.add("clip.mp4", 1)
        val downloaded = Downloads.open()
        menu(downloaded.binding.VideoRV, 0, R.id.layoutLock)
        val hidden = file.resolveSibling(".clip.mp4")
        assertTrue(hidden.exists() && !file.exists())
        // The locked video drops out of the Downloaded list.
        assertEquals(0, downloaded.binding.VideoRV.adapter!!.itemCount)
        typePin(pinScreen(downloaded).requireView(), "1234")
        val folder = find<PrivateFolderFragment>().binding.rvVideo
        eventually { assertEquals(1, folder.adapter!!.itemCount) }
        click(row(folder, 0))
        // The player shows the original name, without the leading dot.
        assertEquals("clip.mp4", AppLauncher.top.findViewById<TextView>(R.id.videoTitle).text.toString())
        back()
        menu(folder, 0, R.id.layoutUnlock)
        // Unlocking restores the original name and removes the hidden file.
        assertTrue(file.exists() && !hidden.exists())
        back()
        eventually { assertEquals(1, downloaded.binding.VideoRV.adapter!!.itemCount) }
    }

    @Test
    fun aChangedPinOpensTheFolderAndTheOldOneNoLonger() {
        savePin()
        typePin(pinScreen().requireView(), "1234")
        click(find<PrivateFolderFragment>().binding.ivMenuToolbar)
        click(shadowOf(app).latestPopupWindow.contentView.findViewById(R.id.layoutModify))
        val change = find<RePasswordFragment>().requireView()
        // The change screen takes the old PIN, then the new one, then the new one again.
        listOf("1234", "5678", "5678").forEach { typePin(change, it) }
        find<PrivateFolderFragment>()
        back()
        val screen = pinScreen(find())
        // The old PIN is now refused, and only the new one opens the folder.
        refused(screen, "1234")
        typePin(screen.requireView(), "5678")
        find<PrivateFolderFragment>()
    }
}
