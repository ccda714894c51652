package app.mirorio.home

/** After the notice: the special prize is credited and shown as a bonus. */
class NoticeDialogCallback(val fragment: MirorioHomeFragment, val value: Float) : (Int) -> Unit {
    override fun invoke(result: Int) {
        fragment.getPageViewModel().showBonus(value)
    }
}
