/*
 * Page state holding flags, limits, a creation timestamp and items whose fields, including drawn,
 * can be changed in place.
 */
package app.lottery.ui.model

/**
 * 抽奖页面状态
 */
data class LotteryState(
    var active: Boolean = true,
    var retryLimit: Int = 30,
    var pageSize: Int = 30,
    var timestamp: Long = System.currentTimeMillis(),
    var items: List<LotteryItem>
) {

    data class LotteryItem(
        var index: Int,
        var rank: Int,
        var amount: Int,
        var drawn: Boolean
    )
}
