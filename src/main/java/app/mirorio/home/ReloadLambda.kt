/*
 * Same as RefreshLambda: ignores the int, then prepares and refreshes the fragment.
 */
package app.mirorio.home

class ReloadLambda(@JvmField val owner: MirorioHomeFragment) : (Int) -> Unit {
    override fun invoke(p1: Int) {
        owner.prepare()
        owner.refresh()
    }
}
