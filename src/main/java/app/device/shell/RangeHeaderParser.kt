/*
 * Builds a ProcessKey from a header string: a null or empty header gives pid -1, otherwise pid is
 * 0 and two segments bounded by runtime-decoded markers are examined. The first segment is only
 * logged and test-parsed as an integer, so it never changes the result. The second is split into
 * four numbers, of which only the second is stored as uid. Parse failures are logged and leave the
 * fields as they were.
 */
package app.device.shell

import android.util.Log
import app.antivirus.scenes.data.ProcessKey
import app.text.format.runtime.AdUtils
import app.text.codec.bytes.decoder.ByteTextDecoder
import ad.log.AdLogger
import app.util.text.codec.core.StringDecoder

object RangeHeaderParser {
    private val NONE: RangeHeaderParser? = null

    init {
        StringDecoder.decode(byteArrayOf(), 121)
    }

    /**
     * 解析响应头中的数值字段
     */
    fun parseRange(str: String, header: String?): ProcessKey {
        val bean = ProcessKey(str, "")
        if (header == null || header.isEmpty()) {
            bean.pid = -1
            return bean
        }
        bean.pid = 0
        var index = header.indexOf(StringDecoder.decode(byteArrayOf(), 215), ignoreCase = true)
        // indexOf gives -1 when the marker is absent, and a match at position 0 is treated the
        // same way; otherwise the start moves 10 characters past the match.
        if (index > 0) {
            index += 10
        }
        var lastIndex = header.indexOf(StringDecoder.decode(byteArrayOf(), 128), ignoreCase = true)
        if (index > 0 && lastIndex > 0 && index < lastIndex) { //有范围
            val range = header.substring(index, lastIndex)
            Log.i(StringDecoder.decode(byteArrayOf(), 145), StringDecoder.decode(byteArrayOf(), 2) + range)
            try {
                Integer.parseInt(range)
            } catch (e: Exception) {
                val tag = StringDecoder.decode(byteArrayOf(), 178)
                val builder = StringBuilder()
                AdUtils.appendMessage(byteArrayOf(), 229, builder, range)
                Log.e(tag, builder.append(StringDecoder.decode(byteArrayOf(), 205)).toString())
            }
        }
        index = header.indexOf(ByteTextDecoder.decode(byteArrayOf(), 200))
        if (index > 0) {
            index += 8
            lastIndex = header.indexOf(ByteTextDecoder.decode(byteArrayOf(), 143))
            val range = header.substring(index, lastIndex)
            val params =
                range.split(StringDecoder.decode(byteArrayOf(), 174))
            try {
                // All four values must parse as floats or the catch skips the rest; only params[1]
                // is kept, so parts 1, 7.5, 3, 4 store floatToInt(7.5) as uid.
                AdLogger.floatToInt(params[0].toFloat())
                bean.uid = AdLogger.floatToInt(params[1].toFloat())
                AdLogger.floatToInt(params[2].toFloat())
                AdLogger.floatToInt(params[3].toFloat())
            } catch (e: Exception) {
                val tag = StringDecoder.decode(byteArrayOf(), 27)
                val builder = StringBuilder()
                AdUtils.appendDetail(byteArrayOf(), 31, builder, range)
                Log.e(tag, builder.append(StringDecoder.decode(byteArrayOf(), 53)).toString())
            }
        }
        return bean
    }
}
