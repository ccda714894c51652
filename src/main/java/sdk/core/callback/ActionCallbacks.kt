package sdk.core.callback

/** The callbacks of an action; [UseListener] hears that the user has used what the action offered. */
interface ActionCallbacks {
    fun interface UseListener {
        fun handleUse()
    }
}
