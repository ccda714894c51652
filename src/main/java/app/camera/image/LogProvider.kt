/*
 * Gives out a Logger for one fixed TAG through several static accessors; every read of logger
 * calls LogManager.create(TAG) again.
 */
package app.camera.image

import app.lib.log.core.api.logging.LogManager

object LogProvider {

    /**
     * 按 TAG 获取 Logger 实例。
     */
    @JvmStatic fun getLogger(): LogManager.Logger = logger
    @JvmStatic fun get(): LogManager.Logger = logger
    @JvmStatic fun getInstance(): LogManager.Logger = logger

    val logger: LogManager.Logger
        @JvmName("logger")
        get() = LogManager.create(TAG)

    @JvmField
    val TAG: String = o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 64)
}
