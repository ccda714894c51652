package com.secure.inline.helper

import android.content.res.Resources
import android.util.DisplayMetrics
import androidx.recyclerview.widget.RecyclerView

/** Hidden-string helpers whose names say what they do; their decoded parts are empty (the arrays are emptied). */
object InlineHelper {
    @JvmStatic fun appendIndex(bytes: ByteArray, key: Int, builder: StringBuilder, index: Int): StringBuilder = builder.append(index)
    @JvmStatic fun appendPosition(bytes: ByteArray, key: Int, builder: StringBuilder, position: Int): StringBuilder = builder.append(position)
    @JvmStatic fun builderFor(bytes: ByteArray, key: Int, target: Any?): StringBuilder = StringBuilder()
    @JvmStatic fun adapterOf(bytes: ByteArray, key: Int, list: RecyclerView): RecyclerView.Adapter<*>? = list.adapter
    @JvmStatic fun metricsOf(bytes: ByteArray, key: Int, resources: Resources): DisplayMetrics = resources.displayMetrics
}
