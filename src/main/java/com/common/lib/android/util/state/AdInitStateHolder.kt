package com.common.lib.android.util.state

import android.content.Context
import android.preference.PreferenceManager

/** Values the app keeps in its default preferences (for example the WeChat app id). */
object AdInitStateHolder {
    @JvmStatic
    fun getString(context: Context, key: String, defValue: String): String =
        PreferenceManager.getDefaultSharedPreferences(context).getString(key, defValue) ?: defValue
}
