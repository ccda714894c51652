package app.docscan

import app.media.model.MediaItem2
import java.io.File

// Reads the folders through the file system: one entry per file found under them.
open class FileScanner : PackageScanner() {
    override fun collect(pkg: String, dir: File, type: Int, out: MutableList<MediaItem2>) {
        dir.walkTopDown().filter { it.isFile }.forEach {
            out.add(MediaItem2(title = pkg, mediaType = type, album = it.name, position = it.length(), path = it.absolutePath))
        }
    }
}
