package app.background.edit.handler

/** Runs when the save's ad is closed: the save goes on (LaunchLoadAction). */
class AdInitStateHolder(private val action: OpenDialogAction) : () -> Unit {
    override fun invoke() = LaunchLoadAction(action).invoke()
}
