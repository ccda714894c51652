package app.settings.scale

/**
 * 档位策略
 */
interface TierPolicy {

    /**
     * 根据比率随机计算档位数量
     */
    fun getCountForRate(rate: Float): Int

    /**
     * 获取档位对应的范围列表
     */
    fun getRanges(): List<IntRange>

    /**
     * 根据当前比率返回档位索引
     */
    fun getRateIndex(rate: Float): Int
}
