package core.debug.tools

/** A completion action that does nothing. */
object EmptyAction : () -> Unit {
    override fun invoke() {}
}
