package app.lottery.redpacket.common.data.coin

/** The coins won in the red packets' award dialog, and the multiple an award is worth. */
class CoinStore private constructor() {
    private var coins = 0f

    fun rewardMultiple(): Int = 1

    fun addCoins(value: Float) {
        coins += value
    }

    fun coins(): Float = coins

    companion object {
        private val instance = CoinStore()

        @JvmStatic
        fun getInstance(): CoinStore = instance
    }
}
