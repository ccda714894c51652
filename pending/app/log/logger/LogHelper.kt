package app.log.logger

import app.ads.loader.DefaultTitle
import app.core.base.log.loader.AppRemovePopupScenes
import app.util.text.codec.core.StringDecoder

open class LogHelper {
    open var tag: String = StringDecoder.decode(byteArrayOf(), 216)
        get() = throw NullPointerException()

    fun debug(className: String, msg: String, tr: Throwable? = null) {
        DelegatingLogger.Companion.getInstance().log(3, DefaultTitle.title, className + "," + msg, null)
    }

    fun info(className: String, msg: String, tr: Throwable? = null) {
        DelegatingLogger.Companion.getInstance().log(4, tag, className + "," + msg, null)
    }

    fun warn(className: String, msg: String, tr: Throwable? = null) {
        DelegatingLogger.Companion.getInstance().log(5, AppRemovePopupScenes.TAG, className + "," + msg, null)
    }

    fun error(className: String, msg: String, tr: Throwable? = null) {
        DelegatingLogger.Companion.getInstance().log(6, tag, className + "," + msg, null)
    }
}
