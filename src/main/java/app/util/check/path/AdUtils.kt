package app.util.check.path

import java.io.File

/** Path checks for the media queries. */
object AdUtils {
    /** A path is valid when a file is there. */
    @JvmStatic fun isValidPath(path: String): Boolean = File(path).exists()
}
