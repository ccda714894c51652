package app.vibration.internal

/** The end of an animation that nothing waits for. */
object DefaultAnimationCallback : () -> Unit {
    override fun invoke() = Unit
}
