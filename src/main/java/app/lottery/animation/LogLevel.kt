package app.lottery.animation

/** How much the theme state writes to the log. */
enum class LogLevel { NORMAL, DEBUG }
