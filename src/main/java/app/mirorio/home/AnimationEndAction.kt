/*
 * Callback that ignores its int and calls prepare() then refresh() on the DismissAction's
 * fragment.
 */
package app.mirorio.home

class AnimationEndAction(@JvmField val owner: DismissAction) : (Int) -> Unit {
    override fun invoke(p1: Int) {
        owner.owner.prepare()
        owner.owner.refresh()
    }
}
