package app.mirorio.home

import app.game.play.common.dialog.DialogEntry

/** After the special prize's popup: the notice of the prize follows. */
class PrizeDialogCallback(val fragment: MirorioHomeFragment, val entry: DialogEntry) : (Int) -> Unit {
    override fun invoke(result: Int) {
        fragment.getPageViewModel().noticeReward.o0oOo(entry.value)
    }
}
