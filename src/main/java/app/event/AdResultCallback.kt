package app.event

/** Hears how an entry's reward ad went, and runs the entry's [action] once the reward is earned. */
class AdResultCallback(private val action: ItemAdAction) {
    fun onResult(rewarded: Boolean) {
        if (rewarded) action.invoke()
    }
}
