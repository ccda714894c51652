/*
 * Builds and refreshes a cleaning scene card. onReady scans junk inside a coroutine and totals the
 * results. It then decides whether to hide the card and writes the card's note and subtitle before
 * invoking the callback. onClean requests permission and, when it is granted, navigates and
 * refreshes. createCardInfo supplies the initial ListItem of kind WECHAT_CLEAN, and getExcludedIds
 * extends the parent's exclusion list.
 */
package app.antivirus.scenes.model

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import app.clean.scan.junk.factory.JunkExecutorFactory as JunkScanConfig
import app.junk.JunkManager as JunkScanner
import app.cache.ScopeHelper
import app.navigation.RouteNavigator as Navigator
import com.app.sceneslib.R
import app.antivirus.scenes.data.ListItem
import app.antivirus.scenes.data.SceneKind
import app.clean.dialog.BaseCleanHelper
import app.clean.dialog.FeatureFlags
import app.text.codec.bytes.decoder.ByteTextDecoder
import app.text.format.runtime.AdUtils
import app.common.lib.ui.kit.util.SizeFormatter as SizeCalculator
import app.util.text.codec.core.StringDecoder

// 场景: 微信清理
open class WechatCleanScenes : BaseCleanHelper() {

    /**
     * Appends six ids to the list returned by super and returns that same list, so it is six
     * entries longer; ids the parent already holds are not deduplicated.
     */
    override fun getExcludedIds(): MutableList<Int> {
        val types = super.getExcludedIds()
        types.addAll(listOf(21, 100, 1, 10, 8, 16))
        return types
    }

    /**
     * Returns true immediately because the permission result arrives later through the lambda, so
     * the return value does not show whether navigation happened.
     */
    override fun onClean(activity: Context): Boolean {
        requestPermission(activity) { granted ->
            if (granted) {
                Navigator.navigateWithCallback(
                    activity,
                    StringDecoder.decode(byteArrayOf(), 147),
                    {}
                )
                // The refresh runs right after navigation starts, not from the navigation
                // callback, which is empty.
                refreshAfterClean(this)
            }
        }
        return true
    }

    override fun onReady(callback: (() -> Unit)?) {
        // Both totals are captured by the coroutine and the scan lambda, and they accumulate over
        // every scan result.
        var totalBytes = 0L
        var totalFiles = 0L
        ScopeHelper.launch {
            JunkScanner.getInstance().scanSuspend(
                JunkScanConfig.create(needSize = true)
            ) { junk ->
                totalBytes += junk.timestamp
                // A null items list or null entries list adds nothing to totalFiles.
                junk.items?.forEach { info ->
                    totalFiles += info.entries?.size ?: 0
                }
            }

            // Either check can hide the card, and isHidden is only ever set to true here, so this
            // method never makes a hidden card visible again.
            if (!hasInstalledPackage(2)) {
                isHidden = true
            }
            // The limit is inclusive: a total of 1,024,000 hides the card, while 1,024,001 leaves
            // the decision to the package check above.
            if (totalBytes <= 1024000L) {
                isHidden = true
            }

            // The value and the unit are joined with no separator between them.
            val valueStr = SizeCalculator.formatValue(totalBytes) + SizeCalculator.formatUnit(totalBytes)
            val item = cardInfo
            // A total of zero uses a fixed decoded text; any other total passes valueStr into the
            // builder, so the span code below can find it in the text.
            val contentText = if (totalBytes == 0L) {
                ByteTextDecoder.decode(byteArrayOf(), 27)
            } else {
                val builder = StringBuilder()
                AdUtils.fillBuilder(byteArrayOf(), 232, builder, valueStr)
                AdUtils.readBuilder(byteArrayOf(), 236, builder)
            }

            val spannedContent = SpannableString(contentText)
            val valueColor = Color.parseColor(ByteTextDecoder.decode(byteArrayOf(), 207))
            if (valueColor != 0) {
                valueStr.toString()?.let { targetStr ->
                    val startIndex = contentText.indexOf(targetStr)
                    if (startIndex >= 0) {
                        val endIndex = startIndex + targetStr.length
                        // The size of 30 is in density-independent pixels because the second
                        // argument is true.
                        spannedContent.setSpan(
                            AbsoluteSizeSpan(30, true),
                            startIndex,
                            endIndex,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        AdUtils.setColorSpan(
                            valueColor,
                            spannedContent,
                            startIndex,
                            startIndex + targetStr.length,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        AdUtils.setStyleSpan(
                            1,
                            spannedContent,
                            startIndex,
                            startIndex + targetStr.length,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                }
            }
            item.note = spannedContent

            // When the flag is enabled, the subtitle is a fixed decoded text and the scanned
            // totals are not shown.
            cardInfo.subtitle = (
                if (FeatureFlags.getInstance().isEnabled)
                    ByteTextDecoder.decode(byteArrayOf(), 189)
                else
                    buildSizeText(totalBytes, totalFiles)
            )

            // The callback runs inside the coroutine, only after the note and subtitle have been
            // set.
            callback?.invoke()
        }
    }

    override fun getIconRes(): Int = R.drawable.ic_wechat_function

    override fun createCardInfo(): ListItem {
        (400..700).random()
        // Id 21 is also one of the ids that getExcludedIds adds.
        return ListItem(
            21,
            StringDecoder.decode(byteArrayOf(), 27),
            StringDecoder.decode(byteArrayOf(), 113),
            StringDecoder.decode(byteArrayOf(), 16),
            "",
            StringDecoder.decode(byteArrayOf(), 48),
            ByteTextDecoder.decode(byteArrayOf(), 109),
            "",
            StringDecoder.decode(byteArrayOf(), 56),
            null,
            0L,
            SceneKind.WECHAT_CLEAN,
            null,
            false,
            false
        )
    }
}
