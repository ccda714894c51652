package app.base.common.lib.shared.model

import app.base.common.ui.game.state.ViewState

/** A value with the state of its loading: failed with a message, loaded, or still loading. */
sealed class ScaleItem<T>(data: T?) : ViewState(data) {
    @Suppress("UNCHECKED_CAST")
    val value: T? get() = data as T?

    /** Failed: the message says why. */
    class ScaleItemState<T>(val message: String, data: T?) : ScaleItem<T>(data) {
        override fun isComplete() = true
        override fun isSuccess() = false
    }

    /** Loaded. */
    class ScaleItemStateAlt<T>(data: T) : ScaleItem<T>(data) {
        override fun isComplete() = true
        override fun isSuccess() = true
    }

    /** Still loading. */
    class ScaleItemStateOther<T>(data: T) : ScaleItem<T>(data) {
        override fun isComplete() = false
        override fun isSuccess() = false
    }
}
