package app.navigation

import app.media.model.AdConsumer as Callback2

// Reports success whatever result code arrives.
class TrueCallbackFunction(
    private val callback: Callback2<Boolean>
) : (Int) -> Unit {
    override fun invoke(resultCode: Int) {
        callback.accept(true)
    }
}
