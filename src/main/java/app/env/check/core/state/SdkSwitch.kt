package app.env.check.core.state

/** Whether the SDK side's remote-config work is switched on. */
object SdkSwitch {
    @Volatile
    @JvmStatic
    var enabled = false

    @JvmStatic
    fun isEnabled(): Boolean = enabled
}
