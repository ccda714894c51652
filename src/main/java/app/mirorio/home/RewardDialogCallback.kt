package app.mirorio.home

/** After the prize dialog: the coins fly to the wallet. */
class RewardDialogCallback(val fragment: MirorioHomeFragment) : (Int) -> Unit {
    override fun invoke(result: Int) {
        MirorioHomeFragment.showCoinFly(fragment)
    }
}
