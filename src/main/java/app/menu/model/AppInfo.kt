/*
 * Holds one installed app's package name, label, icon, sizes, APK path, system flag and note, with
 * value equality over those constructor fields. The APK size is read from the file at path, and a
 * stored size comes from AppInfoRepository through the global app context.
 */
package app.menu.model

import android.graphics.drawable.Drawable
import android.text.TextUtils
import app.context.AppGlobals
import app.util.text.codec.core.StringDecoder
import java.io.File
import java.util.UUID

class AppInfo(
    val packageName: String,
    val label: String,
    val icon: Drawable,
    val uuid: String,
    val cacheSize: Long,
    val dataSize: Long,
    val codeSize: Long,
    val path: String,
    val system: Boolean,
    val note: String?
) {
    init {
        // The decoded value is only parsed as a UUID; the result is not kept
        StringDecoder.decode(byteArrayOf(), 149).also {
            // If the decoded text is not a valid UUID, fromString throws IllegalArgumentException
            // and the object is never built.
            UUID.fromString(it)

        }
    }

    // The names its callers read: system flag, APK path, and the install time the repository sets.
    val isSystemApp: Boolean get() = system
    val apkPath: String get() = path
    var timestamp: Long = 0L

    fun getFileSize(): Long {
        // A null or empty path gives 0 without touching the file system, and File.length also
        // gives 0 for a missing file.
        return if (TextUtils.isEmpty(path)) {
            0L
        } else {
            File(path).length()
        }
    }

    fun lookupCachedSize(): Long? {
        return AppInfoRepository.lookupSize(AppGlobals.getAppContext(), packageName)
    }

    override fun toString(): String {
        return "$label\n$icon\n$uuid\n$cacheSize\n$dataSize\n$codeSize\n$path$system\n$note"
    }

    override fun equals(other: Any?): Boolean {
        // The same reference is equal at once; otherwise all ten constructor fields must match,
        // and timestamp is ignored.
        return if (this !== other) if (other is AppInfo && packageName == other.packageName && label == other.label && icon == other.icon && uuid == other.uuid && cacheSize == other.cacheSize && dataSize == other.dataSize && codeSize == other.codeSize && path == other.path && system == other.system && note == other.note) true else false else true
    }

    override fun hashCode(): Int {
        // Uses the same ten fields as equals and leaves out timestamp, so equal objects share a
        // hash; system adds 1 or 0.
        var result = packageName?.hashCode() ?: 0
        result = 31 * result + (label?.hashCode() ?: 0)
        result = 31 * result + (icon?.hashCode() ?: 0)
        result = 31 * result + (uuid?.hashCode() ?: 0)
        result = 31 * result + (cacheSize?.hashCode() ?: 0)
        result = 31 * result + (dataSize?.hashCode() ?: 0)
        result = 31 * result + (codeSize?.hashCode() ?: 0)
        result = 31 * result + (path?.hashCode() ?: 0)
        result = 31 * result + (if (system) 1 else 0)
        result = 31 * result + (note?.hashCode() ?: 0)
        return result

    }


}
