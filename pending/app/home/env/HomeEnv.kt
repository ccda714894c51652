package app.home.env

import app.codec.bytes.BytesCipher
import app.deeplink.pool.CountLimitRecorder
import app.ui.card.state.PrefsProvider
import app.scenes.session.CoverViewModel
import app.scenes.store.EnterTimeStore
import app.util.log.Logger
import app.util.text.codec.core.StringDecoder
import kotlin.math.abs
import kotlinx.coroutines.rx3.await
import textcodec.literal.LiteralDecoder

/**
 * 首页 Trigger 的环境判断：日限额与进入延时。
 *
 * 基于 CountLimitRecorder 管理日限额。
 */
object HomeEnv {

    val LOG_TAG = byteArrayOf().let {
        StringDecoder.xorDecode(it, 9)
        String(it, Charsets.UTF_8)
    }

    val DAILY_LIMIT_TAG = byteArrayOf().let { BytesCipher.decode(it, 25, it, Charsets.UTF_8) }

    val HOME_TAG = StringDecoder.decodeSceneTag()

    val HOME_DELAY_TAG = byteArrayOf().let { BytesCipher.decode(it, 33, it, Charsets.UTF_8) }

    val logger: Logger get() = PrefsProvider.createSettings()

    /** 今日是否已达显示上限 */
    suspend fun isDailyLimited(): Boolean = !manager.isDailyShowCountAllow()

    private val managerLazy = lazy { CountLimitRecorder(HomeTriggerConfig(), HomeEnvLabels(), logger) }
    val manager: CountLimitRecorder get() = managerLazy.value

    /**
     * 首页进入是否已超过延时阈值。
     *
     * 1. 未配置延时（<= 0）时直接放行
     * 2. 计算当前时间与进入时间的差值
     * 3. 超过 workDelay 秒则放行
     */
    suspend fun isHomeDelayPassed(): Boolean {
        val workDelay = CoverViewModel.session()?.sceneConfig()?.workDelay() ?: -1L

        if (workDelay <= 0) {
            val bytes = byteArrayOf()
            for (i in 22 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (220 xor bytes[0].toInt()).toByte()
            logger.log(String(bytes, Charsets.UTF_8))
            return true
        }

        // 读取进入时间，与当前时间的差值超过 workDelay 秒才放行
        return EnterTimeStore.enterTime()
            .map { t ->
                val elapsed = abs(System.currentTimeMillis() - t) / 1000
                val passed = elapsed > workDelay
                if (!passed) {
                    val bytes = byteArrayOf()
                    for (i in 9 downTo 1) {
                        bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                    }
                    bytes[0] = (bytes[0].toInt() xor 142).toByte()
                    logger.log("${String(bytes, Charsets.UTF_8)}${LiteralDecoder.decode(byteArrayOf(), 218)}$workDelay${LiteralDecoder.decode(byteArrayOf(), 95)}$elapsed]")
                }
                passed
            }.o0O0Oooo(true).await()
    }
}
