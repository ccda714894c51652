package app.dust.ui

/** The title bar's back button closes the page. */
class TitleBarClickListener(private val fragment: DustFragment) : () -> Unit {
    override fun invoke() {
        fragment.requireActivity().finish()
    }
}
