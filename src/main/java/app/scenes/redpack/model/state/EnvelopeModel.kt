package app.scenes.redpack.model.state

/** The red envelope's state: while it is NONE there is no envelope to send the test to. */
class EnvelopeModel(val state: State) {
    enum class State { NONE }

    override fun toString() = state.name
}
