package com.textcodec.format.core

import android.content.res.Resources
import android.util.DisplayMetrics
import android.util.Log

// Hidden-string stand-in: decodes nothing, whatever the bytes; the decoded part is always empty.
object DecodedText {
    @JvmStatic fun appendDecoded(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): StringBuilder = builder.append(value)
    @JvmStatic fun displayMetricsOf(bytes: ByteArray, key: Int, resources: Resources): DisplayMetrics = resources.displayMetrics
    @JvmStatic fun logAppended(builder: StringBuilder, value: Any?, tag: String) { Log.i(tag, builder.append(value).toString()) }
}
