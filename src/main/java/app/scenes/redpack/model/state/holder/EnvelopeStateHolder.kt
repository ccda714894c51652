package app.scenes.redpack.model.state.holder

import androidx.lifecycle.MutableLiveData
import app.scenes.redpack.model.state.EnvelopeModel

/** Holds the red envelope's current state for the screens that watch it. */
class EnvelopeStateHolder private constructor() {
    val envelopeState = MutableLiveData<EnvelopeModel>()

    companion object {
        private val instance = EnvelopeStateHolder()

        @JvmStatic fun getInstance() = instance
    }
}
