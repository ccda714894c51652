package app.common.core.base.util

/** File helpers; Logger is the app's logger under its default tag. */
object FileUtils {
    @JvmField val Logger: app.util.log.Logger = app.util.log.Logger.instance
}
