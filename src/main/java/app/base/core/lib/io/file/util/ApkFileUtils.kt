package app.base.core.lib.io.file.util

import java.io.File

object ApkFileUtils {
    fun toFile(path: String?): File? = if (path.isNullOrEmpty()) null else File(path)
}
