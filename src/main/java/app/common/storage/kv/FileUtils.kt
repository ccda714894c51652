package app.common.storage.kv

import android.content.Context
import android.content.SharedPreferences
import app.base.core.common.di.holder.AppComponentHolder

/** The app's key-value store (the magnifier keeps the picked picture and its source here). */
class FileUtils private constructor() {
    private val prefs: SharedPreferences by lazy {
        AppComponentHolder.baseAppComponent.appContext.getSharedPreferences(FileUtils::class.java.name, Context.MODE_PRIVATE)
    }

    fun putInt(key: String, value: Int) = prefs.edit().putInt(key, value).apply()

    fun putString(key: String, value: String?) = prefs.edit().putString(key, value).apply()

    fun getBoolean(key: String, defValue: Boolean): Boolean = prefs.getBoolean(key, defValue)

    companion object {
        private val store by lazy { FileUtils() }

        @JvmStatic
        fun getInstance(): FileUtils = store
    }
}
