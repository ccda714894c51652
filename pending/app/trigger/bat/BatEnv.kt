/*
 * Builds two lazily created dialog triggers, one for battery and one for PC, from their own
 * settings and key classes, and reads and writes their records through TriggerDatabase.
 * BatStrategy and PcStrategy look up records by the scene key of their trigger's settings, so the
 * first lookup creates that trigger. checkIntervalPassed reads both last-show times and throws
 * RouterException(1025) if either is still inside the shared interval. Callers must handle that
 * exception before showing anything.
 */
package app.trigger.bat

import app.ads.config.CoverViewModel
import app.data.codec.ByteCodec
import app.util.log.Logger
import app.data.trigger.db.TriggerDatabase
import app.router.RouterException
import app.trigger.bat.BatDialogTrigger
import app.trigger.core.config.TriggerKeys
import app.trigger.core.config.TriggerSettings
import core.text.StringCodec
import app.util.text.codec.core.StringDecoder
import kotlin.math.abs
import o0Oo00o0.oOo0o0oO.o0O00OOo.oOOo0Oo.o00o0O.oO0oOOO0.oO0o0000
import o0Oo00o0.oOo0o0oO.o0O00OOo.oOOo0Oo.o00o0O.oO0oOOO0.oOOOOo0
import ad.security.strings.cipher.core.StringCipher

/**
 * 电池/PC插入环境配置：
 * - 电池、PC 两套触发器（参数 + 存储 key）
 * - 上次展示时间与待触发条数的读写
 * - 展示间隔检查
 */
object BatEnv {
    // region 电池存储 key
    private val KEY_TOTAL_COUNT: String = byteArrayOf().let {
        ByteCodec.unmask(it, 225)
        String(it, Charsets.UTF_8)
    }
    private val KEY_LAST_SHOW: String = byteArrayOf().let { StringDecoder.decode(it, 111, it, Charsets.UTF_8) }
    private val KEY_TRIGGER_TAG: String = byteArrayOf().let { StringDecoder.decode(it, 152, it, Charsets.UTF_8) }
    private val KEY_SHOW_INTERVAL: String = byteArrayOf().let { StringDecoder.decode(it, 221, it, Charsets.UTF_8) }
    private val KEY_PENDING_COUNT: String = byteArrayOf().let { StringDecoder.decode(it, 244, it, Charsets.UTF_8) }
    // endregion

    // region PC存储 key
    private val KEY_PC_PENDING: String = byteArrayOf().let { StringDecoder.decode(it, 67, it, Charsets.UTF_8) }
    private val KEY_PC_LAST_SHOW: String = byteArrayOf().let { StringDecoder.decode(it, 208, it, Charsets.UTF_8) }
    private val KEY_PC_TAG: String = byteArrayOf().let { StringDecoder.decode(it, 120, it, Charsets.UTF_8) }
    private val KEY_PC_INTERVAL: String = byteArrayOf().let { StringDecoder.decode(it, 247, it, Charsets.UTF_8) }
    // endregion

    // region 存储读写
    /** 电池触发器的存储读写 */
    class BatStrategy {

        /** 写入待触发条数，返回写入的值 */
        suspend fun setPendingCount(count: Int): Int {
            // The value is written under KEY_PENDING_COUNT, not under a scene key. The method
            // returns the count it was given, not a value read back from storage.
            val dao = TriggerDatabase.dao()
            dao.updatePendingCount(KEY_PENDING_COUNT, count).oOOOOo0()
            return count
        }

        /** 获取上次展示时间，无记录时为 0 */
        suspend fun getLastShowTime(): Long {
            // Reading the lazy value builds the battery trigger on first use, together with its
            // BatSettings, BatKeys and logger.
            val key = batStrategyLazy.value.settings.sceneKey()
            val record = TriggerDatabase.dao().findRecord(key).oO0o0000()
            // With no record this returns 0. The interval check then compares the current time
            // against 0, so the difference is huge and the check passes.
            return record?.lastShowTime ?: 0L
        }

    }

    /** PC触发器的存储读写 */
    class PcStrategy {
        /** 获取上次PC展示时间，无记录时为 0 */
        suspend fun getLastShowTime(): Long {
            // Same lookup as the battery side, but through the PC trigger's settings. The first
            // call builds the PC trigger.
            val key = pcStrategyLazy.value.settings.sceneKey()
            val record = TriggerDatabase.dao().findRecord(key).oO0o0000()
            return record?.lastShowTime ?: 0L
        }

    }

    /**
     * Both strategy objects hold no state of their own. They only reach the lazy triggers and the
     * database.
     */
    val batStrategy = BatStrategy()
    val pcStrategy = PcStrategy()
    // endregion

    /**
     * 检查电池、PC 两者的上次展示时间是否都已超过间隔（远程配置，默认 120 秒），
     * 未超过时抛出 RouterException(1025)。
     */
    @Throws(RouterException::class)
    suspend fun checkIntervalPassed() {
        // The config value is in seconds and is turned into milliseconds. For example,
        // batEnvInterval = 30 gives 30000 ms. If any link in the config chain is null, 120 is
        // used, which gives 120000 ms.
        val intervalMs = (CoverViewModel.adConfig()?.popupScenes()?.batEnvInterval ?: 120L) * 1000L
        val batLastShow = batStrategy.getLastShowTime()
        // abs also blocks a last-show time that lies in the future. For example, a time 5 s ahead
        // gives 5000 < 120000, so the check throws. The battery is checked first, so the PC time
        // is not read when this throws.
        if (abs(System.currentTimeMillis() - batLastShow) < intervalMs) {
            val prefix = StringCodec.decode(byteArrayOf(), 234)
            val bs = byteArrayOf()
            for (i in 29 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            bs[0] = (0x82 xor bs[0].toInt()).toByte()
            // The message ends with the interval in milliseconds after a space.
            throw RouterException(1025, "$prefix${String(bs, Charsets.UTF_8)} $intervalMs")
        }
        // Reached only after the battery check passes. The method returns normally only when both
        // times are outside the interval.
        val pcLastShow = pcStrategy.getLastShowTime()
        if (abs(System.currentTimeMillis() - pcLastShow) < intervalMs) {
            val prefix = StringCodec.decode(byteArrayOf(), 51)
            val bs = byteArrayOf()
            for (i in 14 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            bs[0] = (bs[0].toInt() xor 32).toByte()
            throw RouterException(1025, "$prefix${String(bs, Charsets.UTF_8)} $intervalMs")
        }
    }

    // region 触发器
    private val batStrategyLazy: Lazy<BatDialogTrigger> = lazy {
        val settings = BatSettings()
        val keys = BatKeys()
        val logger = Logger.create(StringCipher.decode(byteArrayOf(), 164))
        BatDialogTrigger(settings, keys, logger)
    }

    /**
     * Same build as the battery trigger, but with the PC settings and keys. Both share the
     * BatDialogTrigger type.
     */
    private val pcStrategyLazy: Lazy<BatDialogTrigger> = lazy {
        val settings = PcSettings()
        val keys = PcKeys()
        val logger = Logger.create(StringCipher.decode(byteArrayOf(), 58))
        BatDialogTrigger(settings, keys, logger)
    }
    // endregion

    // region 触发器参数与 key
    /** 电池触发器参数：间隔取远程配置，默认 60 */
    class BatSettings : TriggerSettings() {

        override fun intervalSeconds(): Long {
            // Returns seconds. If the config chain yields null, 60 is used.
            return CoverViewModel.adConfig()?.popupScenes()?.batInterval ?: 60L
        }

        override fun sceneKey(): String = ""

        override fun dailyLimit(): Int {
            // A fixed limit of 50, the same value as in PcSettings.
            return 50
        }
    }

    /**
     * Maps the four TriggerKeys slots to the battery storage constants. The PC trigger uses its
     * own four constants.
     */
    class BatKeys : TriggerKeys() {
        override fun dailyKey(): String = KEY_LAST_SHOW
        override fun totalKey(): String = KEY_TOTAL_COUNT
        override fun timeKey(): String = KEY_SHOW_INTERVAL
        override fun tagKey(): String = KEY_TRIGGER_TAG
    }

    /** PC触发器参数：间隔取远程配置，默认 60 */
    class PcSettings : TriggerSettings() {

        override fun intervalSeconds(): Long {
            return CoverViewModel.adConfig()?.popupScenes()?.pcInterval ?: 60L
        }

        /** 场景key，为空 */
        override fun sceneKey(): String = ""

        override fun dailyLimit(): Int {
            return 50
        }
    }

    /**
     * The total slot maps to KEY_PC_PENDING, the same constant that the PC pending-count region
     * holds.
     */
    class PcKeys : TriggerKeys() {
        override fun dailyKey(): String = KEY_PC_LAST_SHOW
        override fun totalKey(): String = KEY_PC_PENDING
        override fun timeKey(): String = KEY_PC_INTERVAL
        override fun tagKey(): String = KEY_PC_TAG
    }
    // endregion
}
