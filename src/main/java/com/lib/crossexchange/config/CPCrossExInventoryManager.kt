package com.lib.crossexchange.config

import android.content.Context
import android.content.pm.PackageManager
import androidx.lifecycle.MutableLiveData
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lib.crossexchange.model.CategoryCrossExchange

/**
 * The "more apps" list: read from Remote Config (key [KEY_CONFIG], a JSON array of
 * CategoryCrossExchange), kept in CPCrossExPreferences, and counted: [countNewApp] is the number of
 * listed apps not installed on this device.
 */
class CPCrossExInventoryManager private constructor() {
    val countNewApp = MutableLiveData<Int>()

    private fun remoteConfig(context: Context): FirebaseRemoteConfig? {
        FirebaseApp.initializeApp(context)
        return try {
            FirebaseRemoteConfig.getInstance()
        } catch (e: IllegalStateException) {
            // No Firebase app could be made (no Firebase options): only the stored list is used.
            null
        }
    }

    /** Fetches Remote Config once; when done, the new list (if any) is stored and counted. */
    fun initConfig(context: Context) {
        val appContext = context.applicationContext
        remoteConfig(appContext)?.fetchAndActivate()?.addOnCompleteListener {
            fetchConfig(appContext)
        }
    }

    /** The list in the active Remote Config, stored and counted; null when it holds none. */
    fun fetchConfig(context: Context): List<CategoryCrossExchange>? {
        val json = remoteConfig(context)?.getString(KEY_CONFIG)
        val list = parse(json) ?: return null
        val preferences = CPCrossExPreferences.getInstance(context)
        preferences.putString(KEY_DATA, json!!)
        val count = countNotInstalled(context, list)
        preferences.putInt(KEY_NEW_APP, count)
        countNewApp.postValue(count)
        return list
    }

    /** The list stored by the last fetch, or null. */
    fun getCategoryCrossExchanges(context: Context): List<CategoryCrossExchange>? =
        parse(CPCrossExPreferences.getInstance(context).getString(KEY_DATA, null))

    private fun parse(json: String?): List<CategoryCrossExchange>? {
        if (json.isNullOrBlank()) return null
        return try {
            Gson().fromJson<List<CategoryCrossExchange>>(json, object : TypeToken<List<CategoryCrossExchange>>() {}.type)
                ?.takeIf { it.isNotEmpty() }
        } catch (e: RuntimeException) {
            null
        }
    }

    private fun countNotInstalled(context: Context, list: List<CategoryCrossExchange>): Int =
        list.flatMap { it.apps }.map { it.packageName }.distinct().count { packageName ->
            packageName.isNotEmpty() && packageName != context.packageName && try {
                context.packageManager.getPackageInfo(packageName, 0)
                false
            } catch (e: PackageManager.NameNotFoundException) {
                true
            }
        }

    companion object {
        const val KEY_CONFIG = "cross_exchange_inventory"
        const val KEY_DATA = "key_data_cross_exchange"
        const val KEY_NEW_APP = "key_new_app_cross_exchange"

        private val instance by lazy { CPCrossExInventoryManager() }

        fun get(): CPCrossExInventoryManager = instance
    }
}
