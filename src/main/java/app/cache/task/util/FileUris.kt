package app.cache.task.util

import android.net.Uri
import java.io.File

/** The file name's suffix from its last dot on (the dot included), or "." where there is none. */
fun extractSuffix(path: String): String {
    val name = File(path).name
    val dot = name.lastIndexOf('.')
    return if (dot >= 0) name.substring(dot) else "."
}

/** The uri the file is opened by. */
fun getFileUri(file: File): Uri = Uri.fromFile(file)
