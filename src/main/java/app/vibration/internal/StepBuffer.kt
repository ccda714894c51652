package app.vibration.internal

/**
 * Holds a list of [items] together with the [callbacks] that manage them.
 */
public class StepBuffer<T>(
    public val callbacks: StepCallbacks<T>
) {
    public interface StepCallbacks<T> {
        public val state: Int
        public val items: List<T>
        public fun onStepFinished()
        public fun onStateChanged(state: Int)
    }

    public val items: ArrayList<T> = ArrayList()

    /** Selects the callbacks' items, up to their [StepCallbacks.state] limit, and reports the step finished. */
    public fun refresh() {
        items.clear()
        items.addAll(callbacks.items.take(callbacks.state))
        callbacks.onStepFinished()
    }

    /** A tap on [view] toggles [item]'s selection and tells [callback]. */
    @Suppress("UNCHECKED_CAST")
    public fun bindClick(view: android.view.View, item: T, callback: app.audio.list.SelectCallback) {
        view.setOnClickListener(app.audio.list.SelectClickListener(this as StepBuffer<Any?>, item as Any, callback, item as app.ui.model.TrackedItem))
    }
}
