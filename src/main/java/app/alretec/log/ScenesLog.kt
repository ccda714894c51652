package app.alretec.log

import app.util.log.Logger

/** The popup scenes' log. */
object ScenesLog {
    fun logger(): Logger = Logger.instance
}
