package app.dratavel.android.vpn.browser.suggestsite.config

import android.text.TextUtils
import app.dratavel.android.vpn.ads.config.AdsConfigPreferences
import app.dratavel.android.vpn.app.App
import app.dratavel.android.vpn.browser.suggestsite.model.SuggestSiteModel
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken

/**
 * The sites suggested under the browser's address bar, a JSON list of SuggestSiteModel kept in
 * AdsConfigPreferences (setData stores it). Missing or malformed data gives an empty list.
 */
class SuggestSiteConfig private constructor() {

    val recommendSites: List<SuggestSiteModel>
        get() {
            val data = AdsConfigPreferences.getInstance(App.instance)
                .getString(KEY_SUGGEST_SITE_CONFIG, "")
            if (data.isNullOrEmpty()) return emptyList()
            return try {
                Gson().fromJson<List<SuggestSiteModel>>(
                    data, object : TypeToken<List<SuggestSiteModel>>() {}.type
                )?.filterNotNull() ?: emptyList()
            } catch (e: JsonSyntaxException) {
                emptyList()
            }
        }

    /** Null or empty data leaves the stored list in place. */
    fun setData(data: String?) {
        if (TextUtils.isEmpty(data)) return
        AdsConfigPreferences.getInstance(App.instance).put(KEY_SUGGEST_SITE_CONFIG, data)
    }

    companion object {
        private const val KEY_SUGGEST_SITE_CONFIG = "key_save_suggest_site_config"

        @Volatile
        private var instance: SuggestSiteConfig? = null

        @JvmStatic
        @Synchronized
        fun get(): SuggestSiteConfig = instance ?: SuggestSiteConfig().also { instance = it }
    }
}
