package app.game.play.common.data.user.repo

/** The user's coin balance won in the games. */
class UserAssets private constructor() {
    private var coinBalance = 0f

    fun getCoinBalance(): Float = coinBalance

    fun addCoins(coins: Float) {
        coinBalance += coins
    }

    companion object {
        private val instance = UserAssets()

        @JvmStatic
        fun getInstance(): UserAssets = instance
    }
}
