package app.core.main.callback

/** A part that is started ([onDone]) and stopped ([stop]) by its owner. */
interface Callback2 {
    fun onDone()
    fun stop()
}
