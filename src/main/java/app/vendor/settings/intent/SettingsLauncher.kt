package app.vendor.settings.intent

import android.content.Context

interface SettingsLauncher {
    fun openAppSettings(context: Context): Boolean
    fun openSystemSettings(context: Context): Boolean
    fun openGallery(context: Context): Boolean
    fun openComponent(context: Context): Boolean
    fun openAutoStartSettings(context: Context): Boolean
    fun showUnsupported(context: Context): Boolean
    fun openPowerSettings(context: Context): Boolean
}
