/*
 * Maps a rate to a randomized tier count and to an index into six fixed ranges; higher rates get
 * fewer, smaller values.
 */
package app.settings.scale

/**
 * 默认档位策略
 */
class DefaultTierPolicy : TierPolicy {

    /**
     * Range endpoints overlap, so the first match wins: rate 40 gives 7..15. Negative or NaN rates
     * fall to else, giving 1.
     */
    override fun getCountForRate(rate: Float): Int {
        return when {
            rate in 0f..40f   -> (7..15).random()
            rate in 40f..50f  -> (3..7).random()
            rate in 50f..60f  -> (2..5).random()
            rate in 60f..70f  -> (2..3).random()
            rate in 70f..80f  -> 2
            rate in 80f..90f  -> (1..2).random()
            else              -> 1
        }
    }

    override fun getRanges(): List<IntRange> {
        return listOf(
            400..600,
            300..400,
            200..300,
            100..200,
            30..50,
            10..25
        )
    }

    /**
     * Example: rate 75 gives index 4, which selects 30..50. Rates of 80 or more, and negative
     * rates, give 5.
     */
    override fun getRateIndex(rate: Float): Int {
        return when {
            rate in 0f..40f   -> 0
            rate in 40f..50f  -> 1
            rate in 50f..60f  -> 2
            rate in 60f..70f  -> 3
            rate in 70f..80f  -> 4
            rate in 80f..90f  -> 5
            rate >= 90f       -> 5
            else              -> 5
        }
    }
}
