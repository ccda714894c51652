/*
 * Callback that ignores its argument and calls prepare() then refresh() on the fragment.
 */
package app.mirorio.home

class RefreshLambda(@JvmField val owner: MirorioHomeFragment) : (Int) -> Unit {
    override fun invoke(p1: Int) {
        owner.prepare()
        owner.refresh()
    }
}
