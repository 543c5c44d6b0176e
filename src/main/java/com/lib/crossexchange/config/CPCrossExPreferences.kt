/*
 * Wraps one private SharedPreferences file behind a single shared instance, built lazily from the
 * application context. Writes use apply, so they take effect in memory at once and reach disk
 * later.
 */
package com.lib.crossexchange.config

import android.content.Context
import android.content.SharedPreferences

/**
 * The module's own settings file ("cp_cross_exchange"): the last app list and the new-app count.
 */
class CPCrossExPreferences private constructor(context: Context) {
    private val sharedPreferences: SharedPreferences =
        context.applicationContext.getSharedPreferences("cp_cross_exchange", Context.MODE_PRIVATE)

    fun getInt(key: String, defValue: Int): Int = sharedPreferences.getInt(key, defValue)

    fun putInt(key: String, value: Int) = sharedPreferences.edit().putInt(key, value).apply()

    fun getString(key: String, defValue: String?): String? = sharedPreferences.getString(key, defValue)

    fun putString(key: String, value: String) = sharedPreferences.edit().putString(key, value).apply()

    companion object {
        @Volatile
        private var instance: CPCrossExPreferences? = null

        // Double-checked locking: the volatile read skips the lock once the instance is set, and
        // the second check inside the lock keeps two threads from building two instances.
        fun getInstance(context: Context): CPCrossExPreferences =
            instance ?: synchronized(this) {
                instance ?: CPCrossExPreferences(context).also { instance = it }
            }
    }
}
