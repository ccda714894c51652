package app.base.lib.core.storage.prefs

import android.content.SharedPreferences
import android.preference.PreferenceManager
import app.base.core.common.di.holder.AppComponentHolder
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

/** The app's default preferences, read and written as Rx values. */
object RxPrefs {
    class Store(private val prefs: SharedPreferences) {
        fun getLong(key: String, default: Long): Single<Long> = Single.fromCallable { prefs.getLong(key, default) }

        fun putLong(key: String, value: Long): Completable = Completable.fromAction { prefs.edit().putLong(key, value).apply() }
    }

    private val store by lazy { Store(PreferenceManager.getDefaultSharedPreferences(AppComponentHolder.application())) }

    fun preferences() = store

    /** A preference key made of its parts. */
    fun buildKey(vararg parts: String) = parts.joinToString("_")
}
