package app.antivirus.scenes.model

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import app.antivirus.scenes.R
import app.antivirus.scenes.data.ListItem
import app.antivirus.scenes.data.SceneKind
import app.cache.ScopeHelper
import app.clean.dialog.BaseCleanHelper
import app.common.outline.calls.OutlinedCalls
import app.util.text.codec.core.StringDecoder
import app.junk.JunkExecutor
import app.junk.rules.ScanRules
import app.media.model.MediaFolder
import app.vendor.settings.AdConfig
import guard.text.cipher.core.TextCipher

class QQSpeedScenes : BaseCleanHelper() {

    init {
        // The drawn value is not kept
        (400..700).random()
    }

    override fun createCardInfo() = ListItem(
        id = 7,
        title = TextCipher.decrypt(byteArrayOf(), 165),
        subtitle = StringDecoder.decode(byteArrayOf(), 73),
        tag = StringDecoder.decode(byteArrayOf(), 129),
        count = "",
        unit = TextCipher.decrypt(byteArrayOf(), 77),
        tips = StringDecoder.decode(byteArrayOf(), 116),
        targetDesc = TextCipher.decrypt(byteArrayOf(), 148),
        actionText = StringDecoder.decode(byteArrayOf(), 78),
        scene = SceneKind.JUNK_CLEAN,
        needPermission = true
    )

    override val iconRes = R.mipmap.ic_qq_function

    override fun onClean(context: Context): Boolean {
        requestPermission(context) { granted ->
            if (granted) {
                MediaFolder.pushWithSource(context, TextCipher.decrypt(byteArrayOf(), 14), EventSource.SCENE)
                startScene()
            }
        }
        return true
    }

    override fun onReady(onFinished: (() -> Unit)?) {
        ScopeHelper.launch {
            var total = 0L
            // Sum up the sizes of all items found by the scan
            JunkExecutor.getInstance()
                .cleanSuspend(ScanRules.create(mergeGroup = true)) { item ->
                    total += item.size
                }
            if (!isIntervalPassed(4)) {
                shouldSkip = true
            }
            if (total <= 1024000L) {
                shouldSkip = true
            }
            val size = AdConfig.formatSize(total)
            val unit = AdConfig.formatUnit(total)
            val sizeText = size + unit
            val item = getInfo()

            val content = if (total == 0L) {
                TextCipher.decrypt(byteArrayOf(), 139)
            } else {
                val builder = StringBuilder()
                OutlinedCalls.appendDecoded(byteArrayOf(), 238, builder, sizeText)
                OutlinedCalls.appendDecodedToString(byteArrayOf(), 201, builder)
            }
            val highlight = sizeText
            val color = Color.parseColor(TextCipher.decrypt(byteArrayOf(), 6))
            val spannable = SpannableString(content)
            if (color != 0) {
                val start = content.indexOf(highlight)
                if (start >= 0) {
                    val end = highlight.length + start
                    spannable.setSpan(AbsoluteSizeSpan(30, true), start, end, 33)
                    OutlinedCalls.setColorSpan(color, spannable, start, end, 33)
                    OutlinedCalls.setStyleSpan(1, spannable, start, end, 33)
                }
            }
            item.resultContent = spannable

            onFinished?.invoke()
        }
    }

    override fun getExcludedIds() = super.getExcludedIds().apply {
        addAll(listOf(1, 10, 16, 8))
    }
}
