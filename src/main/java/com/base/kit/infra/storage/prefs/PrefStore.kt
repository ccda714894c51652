package com.base.kit.infra.storage.prefs

import android.content.Context
import android.content.SharedPreferences
import app.cache.AppContext

/** The app's default key-value preferences. */
object PrefStore {
    val preferences: SharedPreferences
        get() = AppContext.context.getSharedPreferences("pref_store", Context.MODE_PRIVATE)

    fun getLong(key: String, def: Long): Long = preferences.getLong(key, def)
    fun putLong(key: String, value: Long) { preferences.edit().putLong(key, value).apply() }
    fun putInt(key: String, value: Int) { preferences.edit().putInt(key, value).apply() }
}
