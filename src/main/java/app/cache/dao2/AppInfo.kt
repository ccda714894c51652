package app.cache.dao2

import android.graphics.drawable.Drawable

/** An APK file found on storage: its app's label and package, the file's path, time, icon, size and size text. */
class AppInfo(
    val label: String,
    val packageName: String,
    val versionName: String,
    val installTime: Long,
    val icon: Drawable?,
    val size: Long,
    val sizeText: String
)
