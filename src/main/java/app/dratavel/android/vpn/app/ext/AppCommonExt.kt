/*
 * Extension helpers shared across the app: converting epoch milliseconds to calendar dates, day
 * bounds and formatted strings; Base64 and HTML text; masking email addresses; reading
 * Serializable extras on old and new API levels; setting up toolbars and the two ViewPager2 page
 * sets; and view helpers for visibility, debounced clicks, colours, tints, bottom-navigation
 * badges, Glide image loading and permission checks. The functions keep no state between calls
 * except the click timestamp each onClick listener keeps for itself.
 */
package app.dratavel.android.vpn.app.ext

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.os.Build
import android.os.Build.VERSION_CODES.TIRAMISU
import android.os.Bundle
import android.text.Html
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.dratavel.android.vpn.R
import app.dratavel.android.vpn.app.widget.CustomToolBar
import app.dratavel.android.vpn.browser.browertab.BrowserFragment
import app.dratavel.android.vpn.browser.downloaded.DownloadedFragment
import app.dratavel.android.vpn.browser.progress.ProgressFragment
import app.dratavel.android.vpn.gamification.GameFragment
import app.dratavel.android.vpn.home.HomeFragment
import app.dratavel.android.vpn.setting.SettingFragment
import app.dratavel.android.vpn.speed.SpeedFragment
import com.bumptech.glide.Glide
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

fun Long.toCalendar(): Calendar {
    val cal = Calendar.getInstance()
    cal.timeInMillis = this
    return cal
}

fun Long.toDate(pattern: String = "dd/MM/yyyy"): String {
    val date = toCalendar().time
    val dateFormat = SimpleDateFormat(pattern, Locale("en", "en"))
    return dateFormat.format(date)
}

/**
 * Formats the time to a date-only string and parses it back, which drops the time of day and gives
 * the start of that day in the default time zone.
 */
fun Long.toStartDate(pattern: String = "dd/MM/yyyy"): Long {
    val startTime = this.toDate(pattern)
    val format = SimpleDateFormat(pattern, Locale.getDefault())
    val start = format.parse(startTime)
    return start?.time ?: 0L
}

/**
 * Gets the day's start the same way as toStartDate, then adds 86,400,000 ms. A time of 15:30
 * therefore maps to midnight at the start of the next day.
 */
fun Long.toEndDate(pattern: String = "dd/MM/yyyy"): Long {
    val endTime = this.toDate(pattern)
    val format = SimpleDateFormat(pattern, Locale.getDefault())
    val end = format.parse(endTime)
    // A null parse result falls back to 0, so this case gives 86,400,000 and not 0.
    return (end?.time ?: 0L) + (1000 * 60 * 60 * 24)
}

fun String.base64ToString(): String {
    val bytes = Base64.decode(this, Base64.DEFAULT)
    // The decoded bytes are read as UTF-8.
    return bytes.toString(charset = Charsets.UTF_8)
}

fun String.emailHide(character: String = "*"): String {
    val index = this.indexOf("@")
    return if (index >= 0) {
        // The right part keeps the "@" itself.
        val right = this.substring(index, this.length)
        var left = this.substring(0, index) //left
        left = when {
            // An empty local part also lands here and stays empty, so "@x.com" is returned
            // unchanged.
            left.length <= 3 -> {
                var str = ""
                for (i in left.indices) {
                    str += character
                }
                str
            }
            left.length <= 4 -> {
                var str = left.substring(0, 1)
                val end = left.substring(1, left.length);
                for (i in end.indices) {
                    str += character
                }
                str
            }
            left.length <= 5 -> {
                var str = left.substring(0, 2);//le
                val end = left.substring(2, left.length);
                for (i in end.indices) {
                    str += character
                }
                str
            }
            else -> {
                var str = left.substring(0, 2)
                val temp = left.substring(2, left.length - 2)
                for (i in temp.indices) {
                    str += character
                }
                val end = left.substring(left.length - 2, left.length);
                str + end
            }
        }
        return left + right
    } else {
        "form error"
    }
}

//**********************************------------Base64------------**********************************
//base64编码
fun String.toBase64(): String {
    val data = this.toByteArray()
    return Base64.encodeToString(data, Base64.DEFAULT)
}
//**********************************------------Base64------------**********************************

//**********************************------------Html------------**********************************
fun TextView.setHtml(text: String?) {
    // A null text clears the view rather than leaving its old text.
    text?.let {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            //FROM_HTML_MODE_LEGACY是保留段落之间的换行
            setText(Html.fromHtml(it, Html.FROM_HTML_MODE_LEGACY))
        } else {
            setText(Html.fromHtml(it))
        }
    } ?: kotlin.run {
        setText("")
    }
}
//**********************************------------HTML------------**********************************

//**********************************------------Serializable------------**********************************
inline fun <reified T : Serializable?> Intent.serializable(key: String): T? = when {
    // 33
    Build.VERSION.SDK_INT >= TIRAMISU -> getSerializableExtra(key, T::class.java)
    // 32 以下
    else -> getSerializableExtra(key) as? T
}

/**
 * From API 33 this uses the typed getter. Below that, the untyped value is cast with as?, so a
 * value of the wrong type gives null and not an exception.
 */
inline fun <reified T : Serializable?> Bundle.serializable(key: String): T? = when {
    // 33
    Build.VERSION.SDK_INT >= TIRAMISU -> getSerializable(key, T::class.java)
    else -> getSerializable(key) as? T
}

/**
 * Returns the toolbar through apply, so calls can be chained. The back lambda receives the toolbar
 * itself.
 */
fun CustomToolBar.initBack(
    titleStr: String = "标题",
    @DrawableRes backImg: Int = R.drawable.ic_back,
    onBack: ((CustomToolBar) -> Unit)
) = apply {
    this.setCenterTitle(titleStr)
    this.baseToolBar.setNavigationIcon(backImg)
    this.baseToolBar.setNavigationOnClickListener {
        onBack.invoke(this)
    }
}

/**
 * Builds the four main pages with swiping turned off, so only code can change the page. A limit of
 * 3 keeps all four pages alive whichever page is shown.
 */
fun ViewPager2.initMain(fragment: Fragment) = apply {
    this.isUserInputEnabled = false
    // With saving turned off, the pager does not restore its page or fragments from saved state.
    this.isSaveEnabled = false
    this.offscreenPageLimit = 3
    this.adapter = object : FragmentStateAdapter(fragment) {
        override fun getItemCount() = 4

        override fun createFragment(position: Int): Fragment =
            when (position) {
                0 -> HomeFragment()
                1 -> GameFragment()
                2 -> SpeedFragment()
                3 -> SettingFragment()
                else ->  HomeFragment()
            }
    }
}

/**
 * The same setup for the three browser pages. A limit of 2 keeps all three alive.
 */
fun ViewPager2.initBrowser(fragment: Fragment) = apply {
    this.isSaveEnabled = false
    this.isUserInputEnabled = false
    this.offscreenPageLimit = 2
    this.adapter = object : FragmentStateAdapter(fragment) {
        override fun getItemCount() = 3

        override fun createFragment(position: Int): Fragment =
            when (position) {
                0 -> BrowserFragment()
                1 -> ProgressFragment()
                2 -> DownloadedFragment()
                else ->  BrowserFragment()
            }
    }
}

fun View.show(boolean: Boolean) {
   if (boolean) visible()
    else gone()
}

fun View.gone() {
    this.visibility = View.GONE
}

fun View.visible() {
    this.visibility = View.VISIBLE
}

fun View.inVisible() {
    this.visibility = View.INVISIBLE
}

/**
 * 屏蔽多次点击
 * @param debounceTime 时间间隔设置
 * @param action lambda,执行的方法
 */
fun View.onClick(debounceTime: Long = 500L, action: () -> Unit) {
    var lastClickTime = 0L
    this.setOnClickListener {
        if (System.currentTimeMillis() - lastClickTime > debounceTime) {
            lastClickTime = System.currentTimeMillis()
            action()
        }
    }
}
fun String.removeDotsIfAny(): String {
    // Strips only one leading dot, and only when more text follows it. "." stays ".", and "..a"
    // becomes ".a".
    return if (this.length > 0 && this[0].toString() == "." && this.length > 1) this.substring(1) else this
}

/**
 * Looks up the tab view by id inside the navigation view. The badge layout is inflated into the
 * tab the first time and found again on later calls. A count of 0 or less hides the badge. An
 * unknown tab id does nothing.
 */
fun BottomNavigationView.setBadge(tabResId: Int, badgeValue: Int) {
    val tab: ViewGroup? = findViewById(tabResId)
    var badge: TextView? = null
    if (tab != null) {
        badge = tab.findViewById(R.id.notifications_nav_badge)
        if (badge == null) {
            LayoutInflater.from(tab.context).inflate(R.layout.layout_nav_bottom_badge, tab, true)
            badge = tab.findViewById(R.id.notifications_nav_badge)
        }
    }
    badge?.let {
        it.visibility = if (badgeValue > 0) {
            it.text = badgeValue.toString()
            View.VISIBLE
        } else View.GONE
    }
}

fun TextView.textColor(@ColorRes color: Int) {
    this.setTextColor(ContextCompat.getColor(context, color))
}
fun View.setBgTint(@ColorRes color: Int){
    this.backgroundTintList = ContextCompat.getColorStateList(this.context, color)
}
fun View.setBgColor(@ColorRes color: Int) {
    this.setBackgroundColor(
        ContextCompat.getColor(this.context, color)
    )
}

fun ImageView.setTint(@ColorRes color: Int){
    // The colour resource is turned into a single-colour tint list, so the tint is the same in
    // every view state.
    ImageViewCompat.setImageTintList(this, ColorStateList.valueOf(ContextCompat.getColor(this.context, color)))
}

fun ImageView.setImage(path:String?){
    Glide.with(this.context).load(path).into(this)
}

/** True when every one of the permissions is granted to the app. */
fun Context.allPermissionGranted(vararg permissions: String): Boolean = permissions.all {
    // With no permissions passed, all() is true, so the result is true.
    ContextCompat.checkSelfPermission(this, it) == PackageManager.PERMISSION_GRANTED
}
