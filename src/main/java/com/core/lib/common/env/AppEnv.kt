package com.core.lib.common.env

/** The app's run mode. Nothing in the app turns the simple mode on, so it runs in the full mode. */
object AppEnv {
    @JvmStatic
    fun isSimpleMode(): Boolean = false
}
