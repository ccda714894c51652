package com.sdk.clean.core.util.format

import android.text.format.Formatter
import app.base.core.common.di.holder.AppComponentHolder

object ProgressTextFormatter {
    // A size in bytes as the phone shows sizes (e.g. "4.10 kB").
    fun format(size: Long?): String = Formatter.formatFileSize(AppComponentHolder.context, size ?: 0L)
}
