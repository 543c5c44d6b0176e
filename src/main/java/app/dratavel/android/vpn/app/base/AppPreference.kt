/*
 * Stores the app's settings and state in one private SharedPreferences file: point balances,
 * flags, timestamps, counters, and objects and lists saved as Gson JSON strings. Callers reach it
 * through the companion get(), which creates a single instance on first use and returns that same
 * instance afterwards. Int, Boolean and String values are written through the imported putInt,
 * putBoolean and putString helpers, while Long and JSON values use edit().put...().apply()
 * directly. JSON getters never throw: they fall back to a default VpnConnect, null or an empty
 * list when the stored text is missing or cannot be parsed. plusPoint reads both point counters,
 * adds to each, and writes them back through the clamping setters.
 */
package app.dratavel.android.vpn.app.base

import android.content.Context
import android.content.SharedPreferences
import android.text.TextUtils
import app.dratavel.android.vpn.browser.downloaded.PlayMode
import app.dratavel.android.vpn.channel.model.ChannelModel
import app.dratavel.android.vpn.channel.model.ChannelStatus
import app.dratavel.android.vpn.channel.model.ImageModel
import app.dratavel.android.vpn.channel.model.VpnConnect
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import unnamed.putBoolean
import unnamed.putInt
import unnamed.putString

class AppPreference(context: Context) {

    companion object {
        const val IS_SHOW_TOOLS_TIP = "is_show_tools_tip"
        const val KEY_CURRENT_PLAY_MODE = "key_current_play_mode"
        const val LIST_WEBSITE_ALLOW = "LIST_WEBSITE_ALLOW"
        /**
         * Holds the shared instance once created; it lives as long as the process.
         */
        private var instance: AppPreference? = null

        /**
         * Only the first call's context builds the instance; contexts passed on later calls are
         * ignored.
         */
        fun get(context: Context): AppPreference {
            if (instance == null) {
                instance = AppPreference(context)
            }
          
            return instance!!
        }
      
        // Fallback server entry, stored as JSON.
        const val DEFAULT_SERVER= "{\n" +
                "    \"id\": 2921914,\n" +
                "    \"ip\": \"203.0.113.10\",\n" +
                "    \"image\": \"\",\n" +
                "    \"countryName\": \"Best Location\",\n" +
                "    \"countryCode\": \"jp\",\n" +
                "    \"configData\": \"sYOmyr3IhdU4J6AB2CKREbM9J+1Auq/3+Ys3Dkc8woslirM6Cc6n3V6ZWCtW3HJN0SDxTrfa0Kny+0hYI58iGETifliaLCthMvIXP5SnE0AkLFSS/v6SbDnLNgfvQw+MXy2sKSKHbgpOY4HDRkmak9xCcKHpunArlcLxBm+LCx7AXyZoP6b7jgzhYLAelK/Yugxp22P+MaqJD7UK9RTmY+akk9Xs7V/ghcEJ+USdAYFuLXkQSci9+MDoLkw05YzvJtaCJuQ44qRZ/PVjTsO5X9PJ+nzG22WJ8Px93AW20cb/pty35bx07gDknut6s5rUmJTzwz/3K0CtBwL3xmhRYG4SADMKNM39gJb+xJ5VDaKsp+N7Z6z0f7HyX9DdDF78pj4HHnbHBsU9uVSgm+U3fPzm9CbBfrYCqmUkGDNeAQxtmR3YTtylMAKKH15AZL3vvLYZ3vYsAWWQnq52N0t5Txp1/1N1L9fnsoLpwvmfIfOG6y9Rp25lYCGaqtoBMOVoeiONNfAvlltEXnUe0QYNuabL/HJEUHksCNfmYVlB2MsQsCvGVsrjyZjj64mw474Womg8bn6Z8BzGC85UhaVexPmu7IT7AdrbljN9yUOWKjyZcu1hrWcB39SZO4eOqH7oUSnejmfscfA7l8vbnTrnMcr7+A8xCSd2AcLStSxMaRcyW+FBfy79Iw2C9MgrOSWbZOJIW9oFtPhXo7jD99pHu/AoVTNV22Zn5+alfGi5Aj0Ip6PxMuQaO6j7Xp1gd2lk/uRzXyiSVH2LHLflTV6Ia9DtjYfY89i81CMVWYW42KM4ZqtXPqWkCK2U0HMYaPFqCDKhgzAbXpXGJef6KCN+D4D4unw7z5f9eb0lacj1zdleDImH1oIBi63Hrwf4yDmZ/Hk9LUp+z6BKkOqlL7Wsmxzj5J8pZVHu+mmV1zN4+73TjJTwT5wHly1PtGmU+oWCvTRshd3nVsttUyPbjnGoGY0vK5ZzPyATJvy/9Qg1wkyfUqXz9ytrenmgV53OtfOmr0pUcv8ud8X3D48ITSvmLU8xqnV8QmwLuDXlbF2EDTFjCWrn2E32wtneGItcHwAmQ0LQ+eAoJlOvcMS2gPQwxxCO3tUcWk2bZ+grYK7xcG7aRTfi9I1SNaoCQKdfdsLl+kyjxi4S82KPU3kIvJ7FmsOUBIXDEnDTv8k3wbvb7lVNXJC23iZLqm0i15x4DAphEJ76vCfuG2/gUOG060LDy+QZ0UNZ7e7YjXrTAOLp6QLdKMEiizBg741x+bRmSuRRhjKF0ooRt1zlfQXH2Q3nMuGWju2v97ib7NAGOiM8Nk6fLKd6EVMIWyfAY/zK9iTQ/RNEDq848XgPO/hWtIMLCYzX+5YuP9sZtJcQELCnHY+qx6NWtJYmB8vL9Em5b7NW0wxVLaFxEVGORFl4IujeDI7uEHd6acqfiDegrxl2KHKB1fshGxuMZt7cgk2SZ0quuiDIlTwwDEf8e1+6I1qCcobOLjYlje38nzPgbZG5pcakx2ai92LJDB1Eyjx3N+e48JEHOCKIj5DgRMalKUJprn4EM0hAK+rzXnlHEDLwTsQqK6una9aZXb+yknwFQ6AdsD4EPSt3UEZhcWfUlz95X9luGkESJs07K02tDY8G5EZdVz26FaS49nNkTbwiJIumWpOqsaWabf8/JQB9zd08+5Q3IpO4oqhdUAfY67Y0lOOBuhD9iudXEEKyovfQ3ozrt3VVpHkiEB1NqZj3upNtMiQq/K50HxPVgCMv4wKtbNuGMHfvrohaXuER7jG4zoOQpblzuDCmy8KsZ4fexfx16l1UaXFH1ZPvhJBGz7RdPJovaXDvixJn9IzdgFiVn4LV8yLQCtxsAgDio6LnrIJ+knv0KFkTA/ydUJ/Dvcr3oe9VBppOOqoimOaza7DZhDc74W9TDa1teR3PkhAYYMJxWL8zHesIyLkJDi0B89PCzd7m+L/mFK3CL4bMT2+tcw3cLTrY7gP+vsK2CfpQJkeLIPwlbbEajEafrNBoF2YiDDg9ZEpFlyHfLuZg6XJTQeINwZHyzTNOQYlDLj5zGnZyn7Kct0pxlSnlOeqKus4yWI/mFwH35GTSIK3RsIMnxWVny98al96gCaaqpk6X9Gf94NTXXTq6P/b7HBFO7jBoGwwc4r45DkYRpw5XxkTknkPvq50bbupY5O0duO9JE7Qs3BU8Lvh7YT0CdxJUxdCjrwj64gnXL0taXv1M69HvDianzpC/HJVkNLDRJvYH4caA3ztmkYXyZEb1RlrbHUJfB1byypgoee6qFxGXgT6n46t9sAHRFc9GBb53qwMIvrf3RH0L+WEHswUX4DoD84CFxywD65K9t6csab7E2vakwA1hKd+YAiKDyT5m47AbqSQH8QRTrw9bOQ6yxbTSvZrIhEL20snQwhz/1YcneeYX9mjQtFrzfQp0L9VLdOtGDh0qy7mDAQ2Wq10rLdkhgkJ+Z7EFl8qBXyq7TSClLz93kOFt0j5ITNRZJa0EjrIttOWgGBSDciFwU+GP9GG0RF6M1YpGHbr3C76s7dmiest6N9aDwv3rUXRMCw5JcjMNv7zvH2+wjJrtuTMPKsd85fa4uJ0BYERAuNxw04CICk45TObWJHwCPnUK6T/LNEH326ZybCjes+9yPaKPmeh3acsJvoiMhvp5/80OaYmbk2EiaolB65jpgPhsd5oVDe+KtHNjH9HjQ3KmAWNHqLQW36vKbi83WnLGVsAt/PoHcQyl/fitZIw6miz4tpFN50HFeZ8xPgTkg3GKrrB2i1nEbLw/u2qRxlvyx9WEyEoiPYA2TBOaTszQZnfwel4W4/Eb/OtQHpL2PjhfRSdIqoXvGxV6hEQv+mtKYhymCnmy63GphoaW+STfBVCS7296EmZepuEugW/C+dOWHG2GuJKcfgjxPNgutnYj22s6FMT1uyyc7wHth+Ldk7MhA7TSdlRLNZB1Y6hTJH0MnCAefGH+qXtyZm1ScCFR6A4/6ruej4/jqOGjucjIqsZS1NoR3d+vWgHNnh5Ng9Il1g7ksxlavrk8qGkXdgLNG6b7i7g6BHp5IsNEEkH9WmTc9fq+HiTBlFPU8GcW2aHpzzER72mFjmt/FnyeDC4SQLuReDKKLIz1XLIp/3kUy9mzrumshJKPkSf7T8Q+AsIY2kCz6F8euXR/S6yM5mGlL+SzaiVbpW5fE/JjIYbLIhu5C+imvxFM346jA6bIBt+1m0GFeNpiN/DoIzndFstZFR8IdrZ4OCkxlQWUB80KBtDjyESNtQnzDtSmfF5dy/0PB6Gi9Vfl3bpKruOnDrDeCvo1XW8dOXbiJ+u0krEMQDJhrolyM0OIaCxHbFMp4qKMDJxTWIaNCA8VAtpZpAsK3uD157bfxWZnqTzEscB0cTvYzpFDaboETCU3ifXQHzJ/HILY0+UFaD3ZuLrQdeKhmx+2ICcl9eZbcJvBD5hB0GyHufcUqCtvUvQK7LC5EAgEJVcEGct2eYOq46yUYz80ASHTj/irHrqsF++Drc1HImezTmd9DTF0Ncs2JyWPShk5zKELJQZLHAWLk7EUc9YdnFCuUnj9f8xIugNxRzX9FMou2+PtnzcQkwkq37eSjy2Mcs7STYw2Npn+lj9mI6i8+oMuevgTEMDvx7vslR/gv+70m1Ul/77qcfwgl3ZyPaZq4s0Xa4J6zJw6hysGVZQTFnoXd0a9uGEZbzXriVjpXKVrtSyYLPQ03fNzBU0QQ0VTCZ+B1fK8r4CK8t0n7SfvctZ58y1CSmyWpLbVV7gIH3fhpYsimo4NJaDIVY/9E9l4gdyywmlXLDf9oaFAThmMFRymW7ngqbCi1CrXM3TIOVElHPm12/SUeyUkV4PuGMWg2fAbsx8KzlcMmAeOrImOUcvXI8w3NKkUqFJPaWGMY2zBdcl2fPjaJxrsmkqQ1y9d2bqJTLEaR0bOvk3APDalqt4oVVzyIZtoOOALesWGPOUfMHk1rbsHwlRUSRtTns1SSOerVBVyICTu116vR4VNNdBJi2UgvLUuJ7m5u0GhfbbOEqH8Um5P8a2lv2ylQspSxs0kvM62e+nz/43rmsjAwSJWDi9OAZ6OSnFdEpmznQVHN0/TmHm8WHI/wGNdqYPqkOwCDv2Sg+InIRzqX5zcPYPM8oAT+K6ZvL6+dayMhEZ0F3xaMIOd5hrL95Ck1x7ox6Dz68uAfHWzVx1Irs8Ipce8dNAmKGsbmvPqG/B0ERsNisbmjZwcF0Pu9yENMYiveCoS5BnCb1zNOni8aLGv7elOpltemeqdLGHP24oLaI2mivFW4nUFzfnIpCrMS8OA3uvnRVk2fGXCCnka+vCMzip4aiSc07Hmg6eRXHoC36XmtSsUVNIF5fN15J2+RoLeHo9efdN33Tp4FrOko8nqWdJkuxbpjH6P5c3KDyR+XLGTeHJzLJAOpF0iYtIwY7ea85wA0x17fMTb20viZGfb0+kNSkFoYPkXhH+LSEPCeEpG7y3rTI0U4F+g+sOSGLgKbsanASyECtEoEXUwLoYvFejwCeCbYoQE61BCjvPBopMDlJkgO2ygvLhNfuHz1c8hAe2sMpt2/Yp18Em2KWQRYxEcqAOG39Hs2pblVfSCB1u1VVrhKKht64ySAuJY+Y486vsVcIdVTp3+WpGTKV8udApLbpdOFwaNsQoO7/JHXIEeVesZA94navbkwTIMCStwpwcfY7cUFbYz0kugMokzzdaBOPmjQcmfWFdJ2P7GR9DlpehrM8JSmjpWLDc6EmYlTlSyCv1N2R5+5UM=\",\n" +
                "    \"userName\": \"LidYTsCwUx03RcBnP035jA==\",\n" +
                "    \"password\": \"v2fX559F/2xYSpLFwVCovDY33f8gGbLETTOVR6Be5r5=\"\n" +
                "  }"
    }
    /**
     * Every accessor below reads and writes this one file, opened in MODE_PRIVATE under a fixed
     * name.
     */
    private val preferences: SharedPreferences =
        context.getSharedPreferences("app.dratavel.android.vpn.unblock.proxy.secure.pro", Context.MODE_PRIVATE)

    /**
     * Running total of points; reads 0 until something has been stored.
     */
    fun pointTotal(): Int {
        return preferences.getInt("key_total_point_theme", 0)
    }

    /**
     * Current point balance, separate from the total; reads 0 until set.
     */
    fun point(): Int {
        return preferences.getInt("key_point_theme", 0)
    }

    // Points are kept within 0..2000000000.
    fun setPoint(value: Int) {
        // Values at or above the cap are stored as the cap, e.g. 2100000000 becomes 2000000000,
        // and -5 is stored as 0.
        if (value >= 2000000000) {
            preferences.putInt("key_point_theme", 2000000000)
            return
        }
        if (value < 0) {
            preferences.putInt("key_point_theme", 0)
            return
        }
        preferences.putInt("key_point_theme", value)
    }

    /**
     * Same clamping as setPoint, applied to the total key: 2500000000 cannot arrive as an Int, but
     * -1 is stored as 0.
     */
    fun setPointTotal(value: Int) {
        if (value >= 2000000000) {
            preferences.putInt("key_total_point_theme", 2000000000)
            return
        }
        if (value < 0) {
            preferences.putInt("key_total_point_theme", 0)
            return
        }
        preferences.putInt("key_total_point_theme", value)
    }

    /**
     * A negative value deducts from both counters, e.g. total 100 and point 40 with plusPoint(-50)
     * gives total 50 and point 0 after clamping. The Int sum wraps before the setters see it, so
     * 1999999999 + 500000000 becomes negative and is stored as 0.
     */
    fun plusPoint(value: Int) {
        var totalPoint = preferences.getInt("key_total_point_theme", 0)
        var currentPoint = preferences.getInt("key_point_theme", 0)
        // Both sums come from values read before either write, so the order of the two setter
        // calls does not affect the result.
        totalPoint += value
        currentPoint += value
        setPointTotal(totalPoint)
        setPoint(currentPoint)
    }

    /**
     * Returns defaultValue both when the key is absent and when getString yields null.
     */
    fun getString(key: String, defaultValue: String = ""): String {
        return preferences.getString(key, defaultValue) ?: defaultValue
    }

    fun putString(key: String, value: String) {
        preferences.putString(key, value)
    }

    var isRate: Boolean
        get() = preferences.getBoolean("key_rate", false)
        set(value) = preferences.putBoolean("key_rate", value)
    /**
     * Raw purchase configuration text; reads as an empty string when absent or null.
     */
    var dataPurchaseConfig: String
        get() = preferences.getString("key_data_purchase", "") ?: ""
        set(purchaseConfig) = preferences.putString("key_data_purchase", purchaseConfig)
    var isPurchased: Boolean
        get() = preferences.getBoolean("key_purchase", false)
        set(value) = preferences.putBoolean("key_purchase", value)
    var isConnected: Boolean
        get() = preferences.getBoolean("key_connected", false)
        set(value) = preferences.putBoolean("key_connected", value)
    /**
     * Long values use edit().putLong(...).apply(), which updates memory at once and writes to disk
     * asynchronously.
     */
    var timeSave: Long
        get() = preferences.getLong("key_save_time", 0)
        set(timeSave) {
            preferences.edit().putLong("key_save_time", timeSave).apply()
        }
    var timeVip: Long
        get() = preferences.getLong("key_time_vip", 0)
        set(timeSave) {
            preferences.edit().putLong("key_time_vip", timeSave).apply()
        }
    var timeCheckInScratch: Long
        get() = preferences.getLong("key_time_check_in_scratch", 0)
        set(timeCheckIn) {
            preferences.edit().putLong("key_time_check_in_scratch", timeCheckIn).apply()
        }
    var timeCheckIn: Long
        get() = preferences.getLong("key_time_check_in_before", 0)
        set(timeCheckIn) {
            preferences.edit().putLong("key_time_check_in_before", timeCheckIn).apply()
        }
    /**
     * Defaults to true, so a fresh install reads as first run until set to false.
     */
    var isFirst: Boolean
        get() = preferences.getBoolean("key_is_first", true)
        set(value) = preferences.putBoolean("key_is_first", value)
    var pointToConnect: Int
        get() = preferences.getInt("key_point_to_connect", 0)
        set(point) = preferences.putInt("key_point_to_connect", point)
    /**
     * Has no key of its own: it is the inverse of isFirst, so setting it to true stores isFirst as
     * false.
     */
    var isUnderstand: Boolean
        get() = !isFirst
        set(isUnderstand) { isFirst = !isUnderstand }
    /**
     * Defaults to true when never set.
     */
    var isShowNotify: Boolean
        get() = preferences.getBoolean("key_is_show_notify", true)
        set(isUnderstand) = preferences.putBoolean("key_is_show_notify", isUnderstand)
    /**
     * Stored as Gson JSON; any exception while reading or parsing falls back to a new VpnConnect()
     * instead of propagating.
     */
    var vpnConnect: VpnConnect
        get() {
            try {
                return Gson().fromJson(
                    preferences.getString("key_vpn_connect", ""),
                    VpnConnect::class.java
                )
            } catch (e: Exception) {
            }
            return VpnConnect()
        }
        set(vpnConnect) = preferences.edit()
            .putString("key_vpn_connect", Gson().toJson(vpnConnect)).apply()
    /**
     * Reads -1 when no id has been stored.
     */
    var userId: Int
        get() = preferences.getInt("key_user_id", -1)
        set(id) = preferences.putInt("key_user_id", id)
    var numberTimeSendEmailInToDay: Int
        get() = preferences.getInt("count_day_send_email", 0)
        set(count) {
            preferences.putInt("count_day_send_email", count)
        }
    var daySendEmail: Long
        get() = preferences.getLong("day_send_email", 0)
        set(day) {
            preferences.edit().putLong("day_send_email", day).apply()
        }
    var lastSync: Long
        get() = preferences.getLong("key_last_sync_v3_1", 0)
        set(time) {
            preferences.edit().putLong("key_last_sync_v3_1", time).apply()
        }
    /**
     * Returns null when the key is absent or empty, or when parsing fails; only a parse failure
     * prints a stack trace. Setting null stores the text "null", which parses back to null.
     */
    var latestServer: ChannelModel?
        get() {
            try {
                val json = preferences.getString("key_server_v3_1", "")
                if (!TextUtils.isEmpty(json)) return Gson().fromJson(json, ChannelModel::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return null
        }
        set(server) = preferences.edit().putString("key_server_v3_1", Gson().toJson(server)).apply()
    /**
     * Falls back to PlayMode.ORDER's string when the key is absent; the empty string is returned
     * only if getString yields null.
     */
    var currentPlayMode: String
        get() {
            val defaultValue = PlayMode.ORDER.toString()
            val mode = preferences.getString(KEY_CURRENT_PLAY_MODE, defaultValue)
            return mode ?: ""
        }
        set(mode) = preferences.putString(KEY_CURRENT_PLAY_MODE, mode)
    var numberSpin: Int
        get() = preferences.getInt("key_number_of_spin", 0)
        set(count) {
            preferences.putInt("key_number_of_spin", count)
        }
    var numberScratch: Int
        get() = preferences.getInt("key_number_scratch", 0)
        set(count) {
            preferences.putInt("key_number_scratch", count)
        }
    /**
     * Each read parses a fresh list, so changes to the returned list are kept only after the list
     * is assigned back to this property.
     */
    var lstChannelPro: MutableList<ChannelModel>
        get() {
            try {
                return GsonBuilder().create().fromJson(
                    preferences.getString("key_channel_pro", ""),
                    ChannelProListType().type
                )
            } catch (e: Exception) {
            }
            return ArrayList()
        }
        set(list) {
            preferences.edit().putString("key_channel_pro", Gson().toJson(list)).apply()
        }
    /**
     * Same pattern as lstChannelPro under its own key: an empty ArrayList on any read or parse
     * exception, and persisted only on assignment.
     */
    var lstChannelNormal: MutableList<ChannelModel>
        get() {
            try {
                return GsonBuilder().create().fromJson(
                    preferences.getString("key_channel_normal", ""),
                    ChannelNormalListType().type
                )
            } catch (e: Exception) {
            }
            return ArrayList()
        }
        set(list) {
            preferences.edit().putString("key_channel_normal", Gson().toJson(list)).apply()
        }
    /**
     * The parsed list is copied with toMutableList(); any exception while reading, parsing or
     * copying yields an empty ArrayList.
     */
    var lstChannelStatus: MutableList<ChannelStatus>
        get() {
            try {
                val status = preferences.getString("key_channel_status", "")
                return Gson().fromJson<List<ChannelStatus>>(
                    status,
                    ChannelStatusListType().type
                )
                    .toMutableList()
            } catch (e: Exception) {
            }
            return ArrayList()
        }
        set(list) {
            preferences.edit().putString("key_channel_status", Gson().toJson(list)).apply()
        }
    /**
     * Image list stored as JSON under its own key, with the same fallback to an empty ArrayList.
     */
    var lstImage: MutableList<ImageModel>
        get() {
            try {
                return GsonBuilder().create().fromJson(
                    preferences.getString("key_image", ""),
                    ImageListType().type
                )
            } catch (e: Exception) {
            }
            return ArrayList()
        }
        set(list) {
            preferences.edit().putString("key_image", Gson().toJson(list)).apply()
        }
    /**
     * Uses the public key constant, so other code can reference the same key; defaults to false.
     */
    var isShowToolsTip: Boolean
        get() = preferences.getBoolean(IS_SHOW_TOOLS_TIP, false)
        set(value) {
            preferences.putBoolean(IS_SHOW_TOOLS_TIP, value)
        }
    var disconnectCount: Int
        get() = preferences.getInt("key_disconnect_count", 0)
        set(count) {
            preferences.putInt("key_disconnect_count", count)
        }
    /**
     * Comma-separated domain list; when the key is absent a built-in list of six domains is
     * returned.
     */
    var webSiteAllow: String
        get() = preferences.getString(
            LIST_WEBSITE_ALLOW,
            "facebook.com,tiktok.com,twitter.com,vimeo.com,dailymotion.com,google.com"
        ) ?: ""
        set(lst) = preferences.putString(LIST_WEBSITE_ALLOW, lst)

    /**
     * Defaults to false when never set.
     */
    var isTestCheckIn: Boolean
        get() = preferences.getBoolean("key_test_time_check_in", false)
        set(value) = preferences.putBoolean("key_test_time_check_in", value)

}
