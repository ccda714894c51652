package app.base.core.common.util.state

import java.io.File

/** Device state: whether the device is rooted (an su binary in one of the usual places). */
object BaseScanStatusView {
    private val suPaths = arrayOf("/system/bin/su", "/system/xbin/su", "/sbin/su", "/system/sd/xbin/su", "/su/bin/su")

    @JvmStatic
    val enabled: Boolean
        get() = suPaths.any { File(it).exists() }
}
