package app.storage.files

import android.net.Uri

/** A file the document scanner found: its time, path, size, suffix, name and (from a granted tree) its document uri. */
data class FileEntry(
    val lastModified: Long,
    val path: String,
    val length: Long,
    val suffix: String,
    val name: String,
    val uri: Uri? = null
)
