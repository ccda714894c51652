// Stands in for the device-check SDK's com.android.internal.utils.XUtils (not served): only dba(Context), read
// here as "USB debugging (adb) is switched on", taken from the system setting.
package com.android.internal.utils

import android.content.Context
import android.provider.Settings

object XUtils {
    @JvmStatic
    fun dba(context: Context): Boolean =
        Settings.Global.getInt(context.contentResolver, Settings.Global.ADB_ENABLED, 0) == 1
}
