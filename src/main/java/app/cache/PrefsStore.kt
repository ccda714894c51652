/*
 * Reads and writes one private SharedPreferences file, opened lazily through AppContext.app, so
 * AppContext.application must be set first. All writes share one lazily created editor. Each put
 * commits synchronously.
 */
package app.cache

import android.content.Context.MODE_PRIVATE
import android.content.SharedPreferences

object PrefsStore {
    val sharedPreferences: SharedPreferences by lazy { AppContext.app.getSharedPreferences(o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 243), MODE_PRIVATE) }
    val editor: SharedPreferences.Editor by lazy { sharedPreferences.edit() }

    val instance get() = this

    init {
        // 初始化时调用，返回值不使用
        oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 235)
    }

    fun getString(key: String, defValue: String = ""): String {
        // A null stored value is replaced by defValue.
        return sharedPreferences.getString(key, defValue)?:defValue
    }

    fun <T> put(key: String, value: T?){
        // Unlisted types and null write nothing, yet commit still runs.
        when (value) {
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Boolean -> editor.putBoolean(key, value)
            is String -> editor.putString(key, value)
            is Float -> editor.putFloat(key, value)
            else -> {}
        }
        editor.commit()
    }

    fun getLong2(key: String, def: Long): Long = sharedPreferences.getLong(key, def)
}
