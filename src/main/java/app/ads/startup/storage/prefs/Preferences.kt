package app.ads.startup.storage.prefs

import android.content.Context
import android.content.SharedPreferences
import app.base.core.common.di.holder.AppComponentHolder

/** The SDK's own key-value store. */
object Preferences {
    private val prefs: SharedPreferences by lazy {
        AppComponentHolder.baseAppComponent.appContext.getSharedPreferences(Preferences::class.java.name, Context.MODE_PRIVATE)
    }

    @JvmStatic
    fun putString(key: String, value: String) {
        prefs.edit().putString(key, value).apply()
    }

    @JvmStatic
    fun getString(key: String, defValue: String): String = prefs.getString(key, defValue) ?: defValue

    @JvmStatic
    fun getInt(key: String, defValue: Int): Int = prefs.getInt(key, defValue)

    @JvmStatic
    fun putInt(key: String, value: Int) {
        prefs.edit().putInt(key, value).apply()
    }
}
