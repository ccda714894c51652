/*
 * Formats a duration as a label in the largest unit below a day, or as a bare day count;
 * unitMillis must be set to a positive value first.
 */
package app.landing.header

import androidx.lifecycle.MutableLiveData
import ad.security.strings.cipher.core.StringCipher
import app.text.util.builder.StringHelper
import app.ui.binding.base.BaseViewModel
import lib.text.lookup.codec.TextLookup

class DurationFormatter : BaseViewModel(){
    companion object {
        init {
            StringCipher.decrypt(byteArrayOf(), 104)
        }
    }
    /**
     * 2 MiB (2,097,152 bytes); the next two are 300 MiB and 800 MiB.
     */
    val minCacheBytes = 1024 * 1024 * 2
    val midCacheBytes = 1024 * 1024 * 2 * 150
    val maxCacheBytes = 1024 * 1024 * 2 * 400
    val history = MutableLiveData<Long>()

    // Steps the duration up from the base unit through minutes and hours to days.
    fun formatDuration(duration: Long): String {
        // Guards the division below; unitMillis starts at 0, so an unset formatter returns this
        // fixed label.
        if (unitMillis <= 0) return StringCipher.decrypt(
            byteArrayOf(),
            138
        )
        // Integer division truncates at each step: with unitMillis 1000 and duration 7,200,000,
        // seconds is 7200, minutes 120, hours 2 and days 0, so the hours label is used.
        val seconds = duration / unitMillis
        if (seconds < 1) return TextLookup.StringDecoder.decode(byteArrayOf(), 0)
        val minutes = seconds / 60
        if (minutes < 1) return StringHelper.appendDecoded(
            byteArrayOf(),
            4,
            StringBuilder().append(seconds)
        )
        val hours = minutes / 60
        if (hours < 1) return StringHelper.appendDecodedText(
            byteArrayOf(),
            183,
            StringBuilder().append(minutes)
        )
        val days = hours / 24
        if (days < 1) {
            return StringHelper.appendDecodedText(
                byteArrayOf(),
                20,
                StringBuilder().append(hours)
            )
        }
        return "$days"
    }
    public var unitMillis: Long = 0
}
