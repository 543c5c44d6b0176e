package app.dratavel.android.vpn.browser.downloaded

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.provider.MediaStore.Video.Media
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.dratavel.android.vpn.AppLauncher
import app.dratavel.android.vpn.R
import app.dratavel.android.vpn.app.utils.initPathDownloads
import app.dratavel.android.vpn.browser.BrowserParentFragment
import app.dratavel.android.vpn.home.HomeFragment
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowContentResolver
import org.robolectric.shadows.ShadowEnvironment
import java.io.File

/** The device's media index (MediaStore's video table) as the app queries it, on SQLite. */
class MediaIndex : ContentProvider() {
    private val db = SQLiteDatabase.create(null).apply {
        execSQL("CREATE TABLE v (_id INTEGER PRIMARY KEY, _display_name, title, _size, bucket_display_name, bucket_id, _data, date_added, duration)")
    }
    override fun onCreate() = true
    override fun query(u: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) = db.query("v", p, s, a, null, null, o)
    override fun insert(u: Uri, v: ContentValues?) = ContentUris.withAppendedId(u, db.insert("v", null, v))
    override fun getType(u: Uri) = "video/*"
    override fun delete(u: Uri, s: String?, a: Array<String>?) = db.delete("v", s, a)
    override fun update(u: Uri, v: ContentValues?, s: String?, a: Array<String>?) = db.update("v", v, s, a)
}

/** Downloaded videos and the way to their screen, as a user goes. */
object Downloads {
    /** Writes a video file into the app's download folder and enters it in the media index. */
    fun add(name: String, added: Long): File {
        // As on a phone, the public Download folder lies under the external storage root.
        ShadowEnvironment.setExternalStorageDirectory(File(initPathDownloads()).parentFile!!.parentFile!!.toPath())
        val file = File(initPathDownloads(), name).apply { writeBytes(ByteArray(64) { it.toByte() }) }
        val row = ContentValues().apply {
            put(Media.DISPLAY_NAME, name); put(Media.TITLE, name); put(Media.SIZE, 64)
            put(Media.BUCKET_DISPLAY_NAME, "Troy VPN"); put(Media.DATA, file.path)
            put(Media.DATE_ADDED, added); put(Media.DURATION, 1000)
        }
        if (ShadowContentResolver.getProvider(Media.EXTERNAL_CONTENT_URI) !is MediaIndex)
            Robolectric.setupContentProvider(MediaIndex::class.java, "media")
        RuntimeEnvironment.getApplication().contentResolver.insert(Media.EXTERNAL_CONTENT_URI, row)
        return file
    }

    /** Starts the app, Home -> private browser -> the Downloaded tab. */
    fun open(): DownloadedFragment {
        // androidx keeps the first Application in a static ViewModel factory; each test has its own.
        ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("sInstance")
            .apply { isAccessible = true }.set(null, null)
        AppLauncher.launch(laterRun = true)
        click(find<HomeFragment>().binding.layoutBrowserHome)
        find<BrowserParentFragment>().binding.mainBottom.selectedItemId = R.id.tab_downloaded
        AppLauncher.settle()
        return find()
    }

    inline fun <reified T : Fragment> find(): T =
        all((AppLauncher.top as FragmentActivity).supportFragmentManager).filterIsInstance<T>().last { it.isResumed }

    fun all(m: FragmentManager): List<Fragment> = m.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }

    fun click(view: View) {
        view.performClick()
        AppLauncher.settle()
    }

    /** Runs the app on (its background work included) until the checks pass, at most about 10 s. */
    fun eventually(checks: () -> Unit) {
        repeat(50) {
            try { return checks() } catch (e: AssertionError) { Thread.sleep(100); AppLauncher.settle(1) }
        }
        checks()
    }

    fun back() {
        (AppLauncher.top as FragmentActivity).onBackPressedDispatcher.onBackPressed()
        AppLauncher.settle()
    }

    fun row(list: RecyclerView, i: Int): View = list.findViewHolderForAdapterPosition(i)!!.itemView

    /** Taps a row's menu icon, then an entry of the popup. */
    fun menu(list: RecyclerView, i: Int, entry: Int) {
        click(row(list, i).findViewById(R.id.ivMenuItemVideoDownloaded))
        click(shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById(entry))
    }
}

/** Types digits on the PIN screen's keypad. */
fun typePin(root: View, digits: String, settle: Boolean = true) {
    val keys = listOf(R.id.nbk_number_zero, R.id.nbk_number1, R.id.nbk_number2, R.id.nbk_number3, R.id.nbk_number4,
        R.id.nbk_number5, R.id.nbk_number6, R.id.nbk_number7, R.id.nbk_number8, R.id.nbk_number9)
    digits.forEach { root.findViewById<View>(keys[it - '0']).performClick() }
    if (settle) AppLauncher.settle()
}
