package app.mirorio.home

/** After the bonus dialog: the coins fly to the wallet. */
class BonusDialogCallback(val fragment: MirorioHomeFragment) : (Int) -> Unit {
    override fun invoke(result: Int) {
        MirorioHomeFragment.showCoinFly(fragment)
    }
}
