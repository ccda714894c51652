package app.common.support.kit.log.level

/** The lowest log level written: 1 trace, 2 debug, 3 info, 4 warn, 5 error. */
object LogLevels {
    @JvmStatic
    var minLevel = 3

    @JvmStatic
    fun isEnabled(level: Int) = level >= minLevel
}
