package app.vibration.internal

/** A callback that does nothing. */
public object NoOpAction : () -> Unit {
    override fun invoke() = Unit
}
