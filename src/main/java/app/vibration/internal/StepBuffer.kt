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
}
