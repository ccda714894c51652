/*
 * Keeps one process-wide theme mode and log level in a singleton. logState picks messages for
 * EventDispatcher first by the log level's ordinal, then by the theme mode's ordinal. withTheme
 * logs the current mode's label and then hands the mode to a callback. switchTo replaces the mode
 * for all later calls.
 */
package app.lottery.animation

import app.cache.throttle.EventDispatcher
import app.util.log.Logger

object ThemeState {
    private var themeMode: ThemeMode = ThemeMode.DEFAULT
        get() = field
        set(value) {
            field = value
        }

    private var logLevel: LogLevel = LogLevel.NORMAL

    fun setLogLevel(level: LogLevel) {
        logLevel = level
    }

    // Writes the current theme state, in a form depending on the log level
    fun logState() {
        val dispatcher = EventDispatcher

        // The level is read once, so the branch cannot change partway through the call; an ordinal
        // of 0, or any ordinal other than 1, 2 or 3, logs nothing.
        val logLevel = logLevel
        when (logLevel.ordinal) {
            2 -> {
                dispatcher.log(o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 174))
                // Theme ordinals with no branch here log only the header line above.
                when (themeMode.ordinal) {
                    1 -> dispatcher.log(o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 155))
                    6 -> dispatcher.log(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 184))
                    8 -> dispatcher.log(o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 197))
                    9 -> {
                        // XOR-chained byte decoding
                        val bytes = byteArrayOf()
                        // Walking from the last index down means bytes[i - 1] is still unchanged
                        // when bytes[i] is combined with it.
                        for (i in bytes.indices.reversed()) {
                            if (i > 0) bytes[i] =
                                (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                        }
                        // The first byte has no predecessor, so it is combined with a fixed value
                        // instead.
                        bytes[0] = (bytes[0].toInt() xor 184).toByte()
                        dispatcher.log(String(bytes, OO0o0O.o000000.oO0O00o.oO0O00o))
                    }
                }
            }

            1 -> {
                dispatcher.log(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 150))
                // Unlike level 2, this level also has a message for theme ordinal 7.
                when (themeMode.ordinal) {
                    1 -> dispatcher.log(
                        o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 90)
                    )

                    6 -> dispatcher.log(
                        oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 118)
                    )

                    7 -> dispatcher.log(
                        oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 113)
                    )

                    8 -> dispatcher.log(
                        oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 244)
                    )

                    9 -> {
                        // XOR-chained byte decoding
                        val bytes = byteArrayOf()
                        for (i in bytes.indices.reversed()) {
                            if (i > 0) bytes[i] =
                                (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                        }
                        bytes[0] = (bytes[0].toInt() xor 250).toByte()
                        dispatcher.log(String(bytes, OO0o0O.o000000.oO0O00o.oO0O00o))
                    }
                }
            }

            3 -> {
                // At level 3, only theme ordinal 9 writes anything, and no header line is logged
                // first.
                if (themeMode.ordinal == 9) {
                    // XOR-chained byte decoding
                    val bytes = byteArrayOf()
                    for (i in bytes.indices.reversed()) {
                        if (i > 0) bytes[i] =
                            (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                    }
                    bytes[0] = (bytes[0].toInt() xor 42).toByte()
                    dispatcher.log(String(bytes, OO0o0O.o000000.oO0O00o.oO0O00o))
                }
            }
        }
    }

    fun withTheme(block: (ThemeMode) -> Unit) {
        Logger.getLogger(ThemeState::class.java.simpleName)
            .log(o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 252) + themeMode.label)
        // The callback runs synchronously and receives the mode as it was read at this moment; a
        // later switchTo does not change the value it was given.
        block(themeMode)
    }

    // the screen shown takes its theme
    fun switchTo(mode: ThemeMode) {
        themeMode = mode
    }
}
