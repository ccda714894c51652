/*
 * Builds an enabled junk-clean card and, once ready, runs a scan to fill in the card's note.
 * onClean waits for a permission grant before it routes, passing ScenePostcardInitializer as the
 * callback, and then refreshes. onReady runs in a coroutine: it sums a per-item value from the
 * scan and hides the card when a package check fails or the total is small. It then formats the
 * total into a spanned note with the size text emphasized. onFinished runs only after the note has
 * been set.
 */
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
import app.text.helper.outline.TextHelpers as OutlinedCalls
import app.util.text.codec.core.StringDecoder
import app.junk.JunkManager as JunkExecutor
import app.clean.scan.junk.factory.JunkExecutorFactory as ScanRules
import app.navigation.RouteNavigator
import com.sdk.clean.core.util.format.ProgressTextFormatter as AdConfig
import guard.text.cipher.core.TextCipher

class QQSpeedScenes : BaseCleanHelper() {

    init {
        // The drawn value is not kept
        (400..700).random()
    }

    override fun createCardInfo() = ListItem(
        type = 7,
        key = TextCipher.decrypt(byteArrayOf(), 165),
        label = StringDecoder.decode(byteArrayOf(), 73),
        url = StringDecoder.decode(byteArrayOf(), 129),
        iconUrl = "",
        description = TextCipher.decrypt(byteArrayOf(), 77),
        title = StringDecoder.decode(byteArrayOf(), 116),
        subtitle = TextCipher.decrypt(byteArrayOf(), 148),
        tag = StringDecoder.decode(byteArrayOf(), 78),
        parent = SceneKind.JUNK_CLEAN,
        enabled = true
    )

    override fun getIconRes() = R.mipmap.ic_qq_function

    /**
     * Returns true at once, before the permission callback runs; navigation and refresh happen
     * only if the permission is granted.
     */
    override fun onClean(context: Context): Boolean {
        requestPermission(context) { granted ->
            if (granted) {
                RouteNavigator.navigateWithCallback(context, TextCipher.decrypt(byteArrayOf(), 14), ScenePostcardInitializer)
                refreshAfterClean(this)
            }
        }
        return true
    }

    override fun onReady(onFinished: (() -> Unit)?) {
        ScopeHelper.launch {
            var total = 0L
            // Sum up the sizes of all items found by the scan
            JunkExecutor.getInstance()
                .cleanSuspend(ScanRules.createSecondary(null)) { item ->
                    total += item.timestamp
                }
            // Both checks can only set isHidden to true and neither clears it, so a hidden state
            // set earlier stays in place.
            if (!hasInstalledPackage(4)) {
                isHidden = true
            }
            // A total of exactly 1024000 still hides the card, while 1024001 leaves it visible if
            // the package check passed.
            if (total <= 1024000L) {
                isHidden = true
            }
            val size = AdConfig.formatSize(total)
            val unit = AdConfig.formatUnit(total)
            val sizeText = size + unit
            val item = cardInfo

            // A zero total uses a fixed decoded message instead of the sentence built around the
            // size text.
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
            // The spans cover the first occurrence of sizeText only, with a 30dp size, the parsed
            // color and style 1. For example, if it starts at index 6 and is 6 characters long,
            // they cover indices 6 to 11. Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE.
            if (color != 0) {
                val start = content.indexOf(highlight)
                if (start >= 0) {
                    val end = highlight.length + start
                    spannable.setSpan(AbsoluteSizeSpan(30, true), start, end, 33)
                    OutlinedCalls.setColorSpan(color, spannable, start, end, 33)
                    OutlinedCalls.setStyleSpan(1, spannable, start, end, 33)
                }
            }
            item.note = spannable

            onFinished?.invoke()
        }
    }

    /**
     * Adds ids 1, 10, 16 and 8 to the list the base helper already excludes.
     */
    override fun getExcludedIds() = super.getExcludedIds().apply {
        addAll(listOf(1, 10, 16, 8))
    }
}
