package schemes.common.core.lib.data.record.store

import android.content.Context
import app.context.AppGlobals
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single
import schemes.common.core.lib.data.record.CountRecord

/** The count records, one per key, kept on the phone; a counted show also stamps the record's shown time. */
object CountDatabase {
    private val prefs by lazy { AppGlobals.getAppContext().getSharedPreferences("count_records", Context.MODE_PRIVATE) }
    private val dao = CountDao()

    fun dao(): CountDao = dao

    fun readInt(key: String?, defValue: Int): Int = prefs.getInt("$key.count", defValue)

    fun writeInt(key: String?, value: Int) {
        prefs.edit().putInt("$key.count", value).apply()
    }

    class CountDao {
        fun getCount(key: String?, defValue: Int): Single<Int> = Single.fromCallable { readInt(key, defValue) }

        fun setCount(key: String?, count: Int): Completable = Completable.fromAction {
            val now = System.currentTimeMillis()
            prefs.edit().putInt("$key.count", count).putLong("$key.countTime", now).putLong("$key.time", now).apply()
        }

        fun getTime(key: String?, defValue: Long): Single<Long> = Single.fromCallable { prefs.getLong("$key.time", defValue) }

        fun setTime(key: String?, time: Long): Completable = Completable.fromAction { prefs.edit().putLong("$key.time", time).apply() }

        fun getRecord(key: String): Maybe<CountRecord> = Maybe.fromCallable {
            if (!prefs.contains("$key.count")) null
            else CountRecord(key, prefs.getInt("$key.count", 0), prefs.getLong("$key.countTime", 0L), prefs.getLong("$key.time", 0L))
        }
    }
}
