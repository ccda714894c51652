package app.ui

import androidx.lifecycle.MutableLiveData
import app.media.model.ApiResult

/**
 * The ad layer's state as the warm splash ad reads it: [splashState] says whether the splash ad may load (success) or
 * not. Nothing in this build posts it, so the splash waits out its own timeout.
 */
object AdHelper {
    val splashState = MutableLiveData<ApiResult<*>>()

    fun getInstance(): AdHelper = this
}
