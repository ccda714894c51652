package app.base.core.sdk.utils

/** File helpers of the photo pages: their log. */
object FileUtils {
    object Logger : app.util.log.Logger("FileUtils")
}
