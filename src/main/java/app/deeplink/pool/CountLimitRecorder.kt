/*
 * Decides whether a scene may be shown right now and keeps the counters behind that choice.
 * CountLimitRecorder reads limits from a RecorderConfig and counters from a CountStore.
 * checkDisplayThisTime picks one of two checks by config.strategy: a count check using a minimum
 * total and a modulus on the daily count, or a time check using the gap since the last shown time.
 * Unless requireUserFill is true, each check writes its incremented counters back before
 * returning. isDailyShowCountAllow and incDailyShowCount work directly on the CountDatabase record
 * under store.key, and isEnabledAfterInstall gates on the time since first launch.
 */
package app.deeplink.pool

import lib.text.lookup.codec.TextLookup
import app.util.text.codec.core.StringDecoder
import com.text.builder.core.StringAppender
import app.util.log.Logger
import schemes.common.core.lib.data.record.CountRecord
import schemes.common.core.lib.data.record.store.CountDatabase
import app.ads.config.ConfigManager
import app.cache.throttle.AppInitializer
import java.util.Calendar
import kotlin.math.abs
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.await

/**
 * Holds no counters of its own; every value lives in CountDatabase, so two recorders built on the
 * same keys see and change the same numbers.
 */
class CountLimitRecorder(
    val config: RecorderConfig,
    val store: CountStore,
    val logger: Logger
) {
    /** 累计展示次数 (总次数) */
    suspend fun incDailyShowCount(requireUserFill: Boolean) {
        val countSaveKey = store.key
        // With requireUserFill true the old value is taken as 0, so the count is set to 1 rather
        // than incremented; otherwise a stored 4 becomes 5.
        val oldDailyCount = if (requireUserFill) 0 else CountDatabase.dao().getCount(countSaveKey, 0).await()
        CountDatabase.dao().setCount(countSaveKey, oldDailyCount + 1).await()
    }

    /**
     * @return true 证明是安装一段时间之后的点击. false 表示不是
     */
    suspend fun isEnabledAfterInstall(): Boolean {
        // 获取标记的间隔时间
        val intervalTimeMs = config.intervalSeconds

        // The config value is in seconds and is compared against elapsed seconds below; zero or a
        // negative value turns this gate off, and the method returns true.
        if (intervalTimeMs <= 0L) {
            val bytes = byteArrayOf()
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (171 xor bytes[0].toInt()).toByte()
            logger.debug(String(bytes, Charsets.UTF_8))
            return true
        }

        // 获取当前时间和应用启动时间
        val installTime = AppInitializer.firstLaunchTime().map { firstTime ->
            val currentTime = System.currentTimeMillis()
            // abs keeps the gap positive even if the first launch time is ahead of the clock; for
            // example, a launch 30 s ago with an interval of 60 gives 30, which is not greater
            // than 60, so the result is false.
            val diffSecond = abs(currentTime - firstTime) / 1000
            val ok = diffSecond > intervalTimeMs
            if (!ok) {
                logger.debug("${TextLookup.decode(byteArrayOf(), 31)}$intervalTimeMs${StringDecoder.decode(byteArrayOf(), 247)}$diffSecond")
            }
            ok
        }.onErrorReturnItem(true)
        // Any error from the first-launch source becomes true through onErrorReturnItem, so a
        // missing launch time never blocks display.
        return installTime.await()
    }

    /**
     * 根据展示次数策略判断是否可展示
     */

    suspend fun checkDisplayThisTime(requireUserFill: Boolean): Boolean {
        // Only the single strategy value in the first branch selects the time check; every other
        // string, including the default from RecorderConfigBase, falls to the count check.
        return when (config.strategy) {
            // 只按时间策略
            StringDecoder.decode(byteArrayOf(), 154) -> checkDisplayThisTimeTimeStrategy(requireUserFill)

            else -> checkDisplayThisTimeCountStrategy(requireUserFill)
        }
    }

    /**
     * The total count is raised before the minimum test and the daily count only after it, so a
     * call rejected by the minimum still raises the total but leaves the daily count alone.
     */
    suspend fun checkDisplayThisTimeCountStrategy(requireUserFill: Boolean): Boolean {
        // In RecorderConfigBase both values come from sceneKey and are 0 when it cannot be parsed,
        // which disables both tests.
        val (minValue, modValue) = config.countRange

        // --- 总展示次数:
        val totalCount = store.loadTotalCount()
        if (!requireUserFill) store.saveTotalCount(totalCount + 1)

        // --- 每日展示次数:
        val count = store.loadDailyCount()

        val builder = StringBuilder()
        builder.append(minValue)
        StringAppender.appendPair(byteArrayOf(), 254, builder, modValue)
        StringAppender.appendLabeled(byteArrayOf(), 209, builder, totalCount)
        logger.info(builder.append(TextLookup.decode(byteArrayOf(), 120)).append(count).append(']').toString())

        // 1. 检查最低展示次数
        if (totalCount < minValue) {
            val bytes = byteArrayOf()
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (119 xor bytes[0].toInt()).toByte()
            logger.warn("${String(bytes, Charsets.UTF_8)} $minValue:$totalCount")
            return false
        }
        // 2. 检查间隔展示次数
        if (!requireUserFill) store.saveDailyCount(count + 1)
        if (modValue > 0) {
            // This uses the daily count read before this call's increment. With modValue 3 the
            // divisor is 4, so counts 0, 4 and 8 pass while 1 to 3 fail, letting every fourth call
            // through.
            if ((count % (modValue + 1)) != 0) {
                val bytes = byteArrayOf()
                for (i in bytes.size - 1 downTo 1) {
                    bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                }
                bytes[0] = (27 xor bytes[0].toInt()).toByte()
                logger.warn("${String(bytes, Charsets.UTF_8)} $modValue:$count")
                return false
            }
        }
        return true
    }

    // 待展示的时间计数
    suspend fun checkDisplayThisTimeTimeStrategy(requireUserFill: Boolean): Boolean {
        // sceneKey is read here as a whole number of seconds. A non-numeric key gives 0, and a
        // zero interval never rejects, because diffTime cannot be below 0.
        val minInterval = config.sceneKey.toLongOrNull() ?: 0L
        val intervalTimeMs = minInterval * 1000L

        // --- 总点击数:
        val totalCount = store.loadTotalCount()
        if (!requireUserFill) store.saveTotalCount(totalCount + 1)

        // --- 记录上次的时间
        val lastClickTime: Long = store.loadLastShownTime()
        val currentTimeMini = System.currentTimeMillis()
        // A stored time of 0 makes the gap the whole current epoch time, so a first call passes;
        // abs also turns a stored time in the future into a gap.
        val diffTime = abs(currentTimeMini - lastClickTime)
        // Example: 30 s gives 30000 ms, and a last show 12000 ms ago is rejected here. The daily
        // count and the time are then left unchanged, but the total was already raised.
        if (diffTime < intervalTimeMs) {
            val bytes = byteArrayOf()
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (178 xor bytes[0].toInt()).toByte()
            logger.warn("${String(bytes, Charsets.UTF_8)}${StringDecoder.decode(byteArrayOf(), 91)}$diffTime${StringDecoder.decode(byteArrayOf(), 82)}$intervalTimeMs]")
            return false
        }
        // --- 每日点击数:
        val count = store.loadDailyCount()
        if (!requireUserFill) store.saveDailyCount(count + 1)

        // Passing 0 makes saveLastShownTime store the current clock time, which starts the next
        // interval.
        if (!requireUserFill) store.saveLastShownTime(0L)

        val bytes = byteArrayOf()
        for (i in bytes.size - 1 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (229 xor bytes[0].toInt()).toByte()
        val builder = StringBuilder()
        builder.append(String(bytes, Charsets.UTF_8))
        builder.append(TextLookup.decode(byteArrayOf(), 198))
        builder.append(diffTime)
        builder.append(TextLookup.decode(byteArrayOf(), 53))
        builder.append(intervalTimeMs)
        StringAppender.appendPair(byteArrayOf(), 100, builder, totalCount)
        logger.info(builder.append(StringDecoder.decode(byteArrayOf(), 185)).append(count).append(']').toString())
        return true
    }

    /** 当天展示的数量限制
     * 检查每日展示次数是否允许展示
     * @return true 允许展示, false 不允许展示.
     */
    suspend fun isDailyShowCountAllow(): Boolean {
        // A limit of 0 or below means there is no daily cap.
        val limit = config.dailyLimit
        // 检查是否限制了每日展示次数
        if (limit <= 0) {
            return true
        }
        val countSaveKey = store.key
        // 检查 key 是否有效
        if (countSaveKey.isNullOrEmpty()) {
            return true
        }
        // A missing record falls back to CountRecord(""), so the fields below can still be read.
        val record = CountDatabase.dao().getRecord(countSaveKey).defaultIfEmpty(CountRecord("")).await()
        val lastTime = record.lastShownTime
        // A dailyCountTime of 0 makes the stored daily count count as 0.
        val currentCount = if (record.dailyCountTime == 0L) {
            0
        } else {
            record.dailyCount
        }
        // 检查是否达到每日展示次数限制
        if (currentCount <= limit) {
            val bytes = byteArrayOf()
            if (bytes.isNotEmpty()) for (i in 19 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            if (bytes.isNotEmpty()) bytes[0] = (bytes[0].toInt() xor 255).toByte()
            logger.info("${String(bytes, Charsets.UTF_8)} $currentCount${StringDecoder.decode(byteArrayOf(), 40)}$limit")
            // The test is <=, so with a limit of 3 a count of 3 is still allowed; only 4 or more
            // goes on to the date check.
            return true
        }
        // 不能是系统的 1000 毫秒
        if (lastTime < 1000) {
            // A last shown time under 1000 ms since the epoch is treated as never shown, and the
            // call is allowed.
            return true
        }
        // 获取当前时间和上次广告时间
        val calendarCurrent = Calendar.getInstance()
        val calendarShowAd = Calendar.getInstance()
        calendarCurrent.timeInMillis = System.currentTimeMillis()
        calendarShowAd.timeInMillis = lastTime
        // 判断是否是同一天
        val isSameDay = calendarCurrent[Calendar.DAY_OF_YEAR] == calendarShowAd[Calendar.DAY_OF_YEAR]

        // When the count is over the limit and the day-of-year matches the last show, the cap
        // holds and the call is refused.
        if (isSameDay) {
            val bytes = byteArrayOf()
            if (bytes.isNotEmpty()) for (i in 19 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            if (bytes.isNotEmpty()) bytes[0] = (bytes[0].toInt() xor 255).toByte()
            logger.info("${String(bytes, Charsets.UTF_8)} $currentCount${TextLookup.decode(byteArrayOf(), 176)}$limit")
            return false
        } else {
            // 次日保存数据
            GlobalScope.launch { CountDatabase.dao().setCount(countSaveKey, 0).await() }
            // On a new day the count under countSaveKey is reset to 0 in a coroutine that this
            // method does not wait for, and the call is allowed at once.
            return true
        }
    }

    /**
     * Maps the counter operations onto CountDatabase keys supplied by a subclass. Each method
     * returns 0 and skips storage when its key is null or empty, so a subclass can switch off any
     * counter by leaving its key empty.
     */
    abstract class CountStoreBase : CountStore {
        override suspend fun loadDailyCount(): Int {
            return if (dailyKey.isNullOrEmpty()) 0 else CountDatabase.readInt(dailyKey, 0)
        }

        /**
         * Returns the value written. Daily counts are written through the dao, while total counts
         * below go through writeInt.
         */
        override suspend fun saveDailyCount(newValue: Int): Int {
            return if (dailyKey.isNullOrEmpty()) 0 else {
                CountDatabase.dao().setCount(dailyKey, newValue).await(); newValue
            }
        }

        override suspend fun loadTotalCount(): Int {
            return if (totalKey.isNullOrEmpty()) 0 else CountDatabase.readInt(totalKey, 0)
        }

        override suspend fun saveTotalCount(newValue: Int): Int {
            return if (totalKey.isNullOrEmpty()) 0 else {
                CountDatabase.writeInt(totalKey, newValue); newValue
            }

        }

        /**
         * key exposes sceneKey, which incDailyShowCount and isDailyShowCountAllow use as their
         * record key.
         */
        override val key: String?
            get() = sceneKey

        override suspend fun saveLastShownTime(now: Long): Long {
            if (timeKey.isNullOrEmpty()) return 0L
            // A value of 0 or below is replaced by the current clock time, which is how
            // checkDisplayThisTimeTimeStrategy records the moment of a show.
            val nowTime = if (now > 0) now else System.currentTimeMillis()
            CountDatabase.dao().setTime(timeKey, nowTime).await()
            return nowTime
        }

        override suspend fun loadLastShownTime(): Long {
            return if (timeKey.isNullOrEmpty()) 0L else {
                CountDatabase.dao().getTime(timeKey, 0L).await()
            }
        }

        abstract val dailyKey: String?
        abstract val totalKey: String?
        abstract val timeKey: String?
        abstract val sceneKey: String?
    }

    /**
     * Derives countRange and strategy from sceneKey and caches the strategy for the last sceneKey
     * seen.
     */
    abstract class RecorderConfigBase : RecorderConfig {
        val cache = RecorderSettings()
        override val countRange: kotlin.Pair<kotlin.Int, kotlin.Int>
            get() {
                // An empty sceneKey or fewer than two parts gives (0, 0); a part that is not a
                // number becomes 0, so the parts "2" and "x" give (2, 0).
                val parts = (if (sceneKey.isNullOrEmpty()) null else sceneKey.split(*charArrayOf()))?.takeIf { it.size >= 2 }
                return parts?.let { (it[0].toIntOrNull() ?: 0) to (it[1].toIntOrNull() ?: 0) } ?: (0 to 0)
            }

        /**
         * ttlSeconds from the ad config, or 60 when the config or its base section is absent.
         */
        override val intervalSeconds: Long
            get() = (ConfigManager.adConfig?.base?.ttlSeconds ?: 60).toLong()

        override val strategy: String
            get() {
                val keyName = sceneKey
                // A hit returns the stored strategy without parsing again. Only the two branches
                // below fill the cache, so a default result is worked out again on each read.
                if (cache.keyPrefix == keyName) {
                    return cache.keyName
                }
                var output = TextLookup.decode(byteArrayOf(), 223) // 默认使用次数
                when {
                    // The '#' test runs first, so a key such as "5#" takes this branch rather than
                    // the numeric one.
                    keyName.contains('#') -> {
                        output = StringDecoder.decode(byteArrayOf(), 123)
                        cache.keyPrefix = keyName
                        cache.keyName = output
                        return output
                    }
                    // A sceneKey that parses as a positive number gets its own strategy value;
                    // checkDisplayThisTimeTimeStrategy also reads sceneKey as a number of seconds.
                    keyName.toLongOrNull()?.let { it > 0 } == true -> {
                        output = StringDecoder.decode(byteArrayOf(), 153)
                        cache.keyPrefix = keyName
                        cache.keyName = output
                    }
                }
                return output
            }
        // 记录缓存
        class RecorderSettings {
            /**
             * The last sceneKey whose strategy was stored; it stays null until the first cached
             * result.
             */
            var keyPrefix: String? = null
            var keyName: String = ""
        }
    }

    /**
     * Each load must read the key its matching save writes, so that the check methods see the
     * counts raised by earlier calls.
     */
    interface CountStore {
        /**
         * Key
         */
        val key: String?
        /**
         * 今日点击数
         */
        suspend fun saveDailyCount(newValue: Int): Int
        suspend fun loadDailyCount(): Int

        /**
         * 总点击数
         */
        suspend fun saveTotalCount(newValue: Int): Int
        suspend fun loadTotalCount(): Int

        /**
         * 记录点击时间
         */
        suspend fun saveLastShownTime(now: Long): Long
        suspend fun loadLastShownTime(): Long
    }

    /**
     * CountLimitRecorder reads these values on every check and keeps no copy, so a changed config
     * takes effect on the next call.
     */
    interface RecorderConfig {


        /**
         * 获取间隔时间配置（秒）
         */
        val intervalSeconds: Long

        /**
         * 获取记录频率
         */
        val countRange: Pair<Int, Int>

        val strategy: String
        /**
         * 获取每日最大展示次数
         */
        val dailyLimit: Int

        /**
         * In RecorderConfigBase and the time check, this one string sets the strategy, the count
         * range and the time interval.
         */
        val sceneKey: String
    }


}
