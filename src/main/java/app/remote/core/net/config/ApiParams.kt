/*
 * Builds the parameter string sent with config requests. buildCommonParams gathers device fields,
 * a timestamp and an optional Android ID into key/value pairs. signParams sorts those pairs by
 * key, hashes the joined pairs plus the app key, and appends the result as a signature pair. It
 * then encodes all pairs into one string. The list signParams receives is changed in place: it is
 * sorted and gains a pair.
 */
package app.remote.core.net.config

import android.provider.Settings
import app.base.core.common.di.holder.AppComponentHolder as AppComponents
import app.cache.throttle.AppInitializer
import app.text.TextDecoder
import bytes.ByteSequence
import app.util.text.codec.core.StringDecoder

object ApiParams {
    /** Orders pairs by key; null entries are placed last. */
    val KEY_ORDER: Comparator<Pair<String, String>?> = Comparator { a, b ->
        when {
            a == null && b == null -> 0
            // For example, comparing null with ("a","1") returns 1, so the null sorts after the
            // pair.
            a == null -> 1
            b == null -> -1
            else -> a.first.compareTo(b.first)
        }
    }

    /**
     * Drops pairs with an empty key or value, so ("k","") is left out of both the joined output
     * and the signed base.
     */
    private val NonEmptyPairFilter = { pair: Pair<String, String> ->
        pair.first.isNotEmpty() && pair.second.isNotEmpty()
    }

    private val PairToString = { pair: Pair<String, String> ->
        "${pair.first}=${pair.second}"
    }

    /**
     * The separator is a decoded string. An empty list, or one whose pairs all fail the filter,
     * yields "".
     */
    fun joinNonEmptyPairs(list: List<Pair<String, String>>): String =
        list
            .asSequence()
            .filter(NonEmptyPairFilter)
            .joinToString(StringDecoder.decode(byteArrayOf(), 35), transform = PairToString)

    /**
     * Delegates unchanged to joinNonEmptyPairs.
     */
    fun joinParams(list: List<Pair<String, String>>): String = joinNonEmptyPairs(list)

    fun buildCommonParams(): MutableList<Pair<String, String>> {
        val deviceInfo = AppInitializer.deviceInfo
        // The secure setting is only read when enabled; otherwise an empty value is sent.
        val androidId: String = if (AppInitializer.androidIdEnabled) {
            Settings.Secure.getString(
                AppComponents.baseAppComponent.context.contentResolver,
                TextDecoder.decode(byteArrayOf(), 197)
            )
        } else {
            ""
        }
        // The timestamp pair takes the current time on each call, so lists from separate calls
        // generally differ in that value.
        return mutableListOf(
            StringDecoder.decode(byteArrayOf(), 233) to deviceInfo.brand,
            TextDecoder.decode(byteArrayOf(), 215) to deviceInfo.model,
            TextDecoder.decode(byteArrayOf(), 223) to deviceInfo.appId,
            StringDecoder.decode(byteArrayOf(), 30) to deviceInfo.projectId,
            TextDecoder.decode(byteArrayOf(), 78) to TextDecoder.decode(byteArrayOf(), 189),
            TextDecoder.decode(byteArrayOf(), 42) to System.currentTimeMillis().toString(),
            StringDecoder.decode(byteArrayOf(), 241) to deviceInfo.channel,
            TextDecoder.decode(byteArrayOf(), 161) to deviceInfo.deviceId,
            TextDecoder.decode(byteArrayOf(), 252) to deviceInfo.oaid,
            StringDecoder.decode(byteArrayOf(), 74) to deviceInfo.lsn,
            StringDecoder.decode(byteArrayOf(), 132) to androidId
        )
    }

    /**
     * Sorts the params by key, appends a signature computed over them and the app key,
     * and returns the encoded joined params.
     */
    fun signParams(list: MutableList<Pair<String, String>>): String {
        // Sorting first makes the signed base independent of the order in which pairs were added.
        list.sortWith(KEY_ORDER)
        val signBase =
            joinNonEmptyPairs(list) +
                StringDecoder.decode(byteArrayOf(), 229) +
                AppInitializer.deviceInfo.appKey
        val sign = ByteSequence.of(signBase).hash().toDigestString()
        // The signature pair is appended after hashing, so it is not part of its own input, and
        // the list is no longer sorted.
        list += TextDecoder.decode(byteArrayOf(), 8) to sign
        // The result covers every non-empty pair, including the signature.
        return ByteSequence.of(joinNonEmptyPairs(list)).toEncodedString()
    }
}
