package com.sdk.clean.core.util.format

import android.text.format.Formatter
import app.base.core.common.di.holder.AppComponentHolder
import app.common.lib.ui.kit.util.SizeFormatter

object ProgressTextFormatter {
    // A size in bytes as the phone shows sizes (e.g. "4.10 kB").
    fun format(size: Long?): String = Formatter.formatFileSize(AppComponentHolder.context, size ?: 0L)

    // A size's figure and its unit apart (e.g. "4.1" and "KB"), as SizeFormatter gives them.
    fun formatSize(size: Long): String = SizeFormatter.formatValue(size)

    fun formatUnit(size: Long): String = SizeFormatter.formatUnit(size)
}
