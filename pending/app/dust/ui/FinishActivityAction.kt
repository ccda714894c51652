package app.dust.ui

/**
 * Finishes the activity hosting the fragment.
 */
internal class FinishActivityAction(
    private val fragment: TabHolder
) : () -> Unit {

    override fun invoke() {
        fragment.requireActivity().finish()
    }
}
