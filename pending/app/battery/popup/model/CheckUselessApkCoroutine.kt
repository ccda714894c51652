package app.battery.popup.model

import android.graphics.Color
import app.crash.handler.DebugLog
import app.notify.NotificationHelper
import app.util.ui.ApkScanner
import app.base.core.common.di.holder.AppComponentHolder
import app.text.codec.runtime.impl.TextUtil
import app.util.text.codec.core.StringDecoder
import ad.security.strings.cipher.core.StringCipher

/**
 * 检测无用应用 - 协程实现
 *
 * 规则（满足任意一项即保留）：
 * 1. ApplicationInfo.enabled == true（查询失败视为 false）
 * 2. 安装时间大于 3 天
 *
 * 结果按大小降序排列。
 *
 * @param scene 所属的弹窗场景
 * @return Boolean 始终为 true
 */
suspend fun checkUselessApk(scene: ApkUselessPopupScenes): Boolean {
    val candidates = ApkScanner.scanApks()
        .filter { app ->
            val context = AppComponentHolder.baseAppComponent.context
            val packageName = app.packageName
            val enabled = try {
                context.packageManager.getApplicationInfo(packageName, 0).enabled
            } catch (e: Exception) {
                false
            }
            val now = System.currentTimeMillis()
            val age = (now - app.installTime)
            val tag = StringDecoder.decode(byteArrayOf(), 60)
            val builder = StringBuilder()
            TextUtil.appendDecodedFlag(byteArrayOf(), 182, builder, enabled)
            DebugLog.logWarning(tag, builder.append(StringDecoder.decode(byteArrayOf(), 245)).append(age).toString())
            enabled || age > (3L * 24L * 60L * 60L * 1000L)
        }

    val sorted = candidates.sortedWith(UselessApkComparator())
    scene.cachedItems.set(sorted)
    val count = (scene.cachedList()?.size ?: 0).toString()

    val builder = StringBuilder()
    TextUtil.appendDecoded(byteArrayOf(), 112, builder, count)
    val message = TextUtil.format(byteArrayOf(), 81, builder)
    scene.getModel().negativeLabel = NotificationHelper.build(
        message,
        arrayOf(count),
        Color.parseColor(StringCipher.decode(byteArrayOf(), 74)))
    return true
}
