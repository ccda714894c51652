/*
 * Persists session Stats and settings objects as Gson JSON in the shared MMKV instance, and resets
 * the session when its formatted date differs from today's. Writes serialize with a new Gson and
 * encode under keys produced by the decode helpers. Reads fetch a string with an empty default,
 * and fall back to a new default object when parsing throws or yields null. checkExpiry reads the
 * stored session through getSession, formats its creation time and the current time as strings,
 * and on a mismatch stores a default Stats through saveSession.
 */
package app.phrase.model.impl

import android.util.Log
import app.cache4.MmkvStore
import app.lottery.animation.DateHelper
import app.service.contract.LocalStore
import app.cache.model2.Revision as AdInitStateHolder
import app.cache.model2.Stats
import com.text.builder.core.StringAppender
import ad.security.strings.cipher.core.StringCipher
import com.google.gson.Gson
import java.util.Date
import app.text.TextDecoder

class LocalStoreImpl : LocalStore {


    override fun saveSession(s: Stats) {
        val json = Gson().toJson(s)
        MmkvStore.getInstance().mmkv.encode(StringCipher.decode(byteArrayOf(), 51), json)
        // The remaining field is stored a second time as its own entry, beside the full JSON.
        MmkvStore.getInstance().mmkv.encode(StringCipher.decode(byteArrayOf(), 55), s.remaining)


    }


    override fun checkExpiry() {

        // 获取缓存会话的日期
        val mmkvDateStr = DateHelper.formatDate(
            Date(getSession().createdAt),
            StringCipher.decode(byteArrayOf(), 249)
        )


        // 获取当前系统日期
        val currentDateStr =
            DateHelper.formatDate(
                Date(),
                TextDecoder.decode(byteArrayOf(), 223)
            )


        val builder = StringBuilder()
        StringAppender.appendDecoded(byteArrayOf(), 95, builder, mmkvDateStr)
        Log.i(
           StringCipher.decode(byteArrayOf(), 115),
           builder.append(
                StringCipher.decode(byteArrayOf(), 198)
            ).append(currentDateStr).toString()
        )


        // Only the formatted strings are compared, so any two times that format to the same text
        // count as unexpired.
        if (mmkvDateStr != currentDateStr) {
            Log.i(
               TextDecoder.decode(byteArrayOf(), 205), TextDecoder.decode(byteArrayOf(), 175)
            )
            val defaultStat = Stats()
            saveSession(defaultStat)
        }

    }

    override fun getSession(): Stats {

        val json =
            MmkvStore.getInstance().mmkv.decodeString(
                TextDecoder.decode(byteArrayOf(), 125),
                ""
            )


        // Gson returns null for the empty default string and throws on malformed JSON; both cases
        // end in a default Stats through the elvis.
        return try {

            Gson().fromJson(json, Stats::class.java)

        } catch (e: Exception) {


            e.printStackTrace()

            null

        } ?: Stats()
    }


    override fun saveSettings(c: AdInitStateHolder) {
        val json = Gson().toJson(c)
        MmkvStore.getInstance().mmkv.encode(TextDecoder.decode(byteArrayOf(), 210), json)
    }

    override fun getSettings(): AdInitStateHolder {

        val json =
            MmkvStore.getInstance().mmkv.decodeString(
                StringCipher.decode(byteArrayOf(), 111),
                ""
            )

        // As in getSession, a missing or unparsable value ends in a fresh default settings object
        // instead of an error.
        return try {

            Gson().fromJson(json, AdInitStateHolder::class.java)

        } catch (e: Exception) {


            e.printStackTrace()

            null

        } ?: AdInitStateHolder()



    }

}
