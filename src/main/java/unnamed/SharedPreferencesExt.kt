package unnamed

import android.content.SharedPreferences

// Single-value writes on a SharedPreferences, as AppPreference calls them; apply() writes in the
// background.

fun SharedPreferences.putBoolean(key: String, value: Boolean) = edit().putBoolean(key, value).apply()

fun SharedPreferences.putInt(key: String, value: Int) = edit().putInt(key, value).apply()

fun SharedPreferences.putString(key: String, value: String?) = edit().putString(key, value).apply()
