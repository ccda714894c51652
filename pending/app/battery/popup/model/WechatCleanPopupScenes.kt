/*
 * Builds a popup scene that reports how much space a cleanup helper's items take and offers to
 * remove them. prepareItems must run first: it fills items and totalSize through the helper's
 * callback, then refreshes the dialog texts. isEligible and both text builders read that shared
 * total. The first task action deletes the collected items. buildTitle and buildSubtitle format
 * the total, insert it into a template and make that size text bold and coloured.
 */
package app.battery.popup.model

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import app.text.codec.runtime.impl.TextUtil
import app.text.format.runtime.AdUtils
import app.feature.scenes.R
import app.cache.dao2.ActionHandler
import app.cache.dao2.DialogSpec
import app.cache.dao2.PageSection
import app.feature.scenes.impl.ui.popup.manager.PopupScene
import app.media.model.DisplayItem
import app.media.scan.wechat.helper.api.CleanHelper
import app.media.scan.wechat.helper.impl.WechatAdAppHelper
import app.storage.file.size.text.format.ProgressTextFormatter
import kotlinx.coroutines.delay
import lib.text.lookup.codec.TextLookup

class WechatCleanPopupScenes : PopupScene() {
    /**
     * Running byte total of the entries in items; stays 0 until prepareItems has run.
     */
    private var totalSize: Long = 0L
    private val items = mutableListOf<DisplayItem>()
    /**
     * Created on first use, so constructing the scene does not create the helper.
     */
    private val wechatHelper: CleanHelper by lazy {
        WechatAdAppHelper(TextLookup.decode(byteArrayOf(), 191), TextUtil.decode(byteArrayOf(), 61))
    }

    override fun isEligible(data: Any?): Boolean {
        // Strict comparison against 20 MiB (20,971,520 bytes): exactly 20,971,520 bytes is not
        // eligible, one byte more is.
        return totalSize > 20 * 1024 * 1024L
    }

    override fun getIconRes(): Int = R.drawable.news_icon_pop_wechat

    /**
     * The title and subtitle texts come from the current totalSize, so before prepareItems they
     * show a size of zero.
     */
    override fun createPopupConfig(): DialogSpec {
        return DialogSpec(
            type = 1,
            title = TextUtil.decode(byteArrayOf(), 149),
            subtitle = TextLookup.decode(byteArrayOf(), 209),
            message = "",
            leftBtnText = TextLookup.decode(byteArrayOf(), 105),
            action = buildTitle(),
            primaryAction = TextLookup.decode(byteArrayOf(), 46),
            extraText = TextLookup.decode(byteArrayOf(), 213),
            status = buildSubtitle()
        ).apply {
            selectedIndex = 11
            setHint("")
        }
    }


    override suspend fun prepareItems(data: Any?): Boolean {
        return try {
            // Resetting both first keeps a second call from counting entries twice.
            items.clear()
            totalSize = 0L
            // Each entry the helper reports is stored and its size added to the total.
            wechatHelper.execute {
                items.add(it)
                totalSize += it.size
            }
            // Rebuilt after collection so the dialog shows the new total instead of the value from
            // when the config was built.
            popupConfig.setNegativeLabel(buildTitle())
            popupConfig.setDetail(buildSubtitle())
            true
        } catch (e: Exception) {
            // Any failure during collection or text building reports the scene as not prepared.
            false
        }
    }

    override fun getTaskData(): PageSection {
        val actions = mutableListOf<ActionHandler>()

        // Removes every collected entry and subtracts its size, so after a full pass totalSize
        // drops by the sum of those sizes.
        actions.add(ActionHandler(TextLookup.decode(byteArrayOf(), 70)) {
            items.forEach { 
                wechatHelper.removeEntries(it)
                totalSize -= it.size
            }
            // Each of the three actions waits 700 ms before reporting success.
            delay(700)
            true
        })
        actions.add(ActionHandler(TextUtil.decode(byteArrayOf(), 31)) {
            delay(700)
            true
        })
        actions.add(ActionHandler(TextLookup.decode(byteArrayOf(), 107)) {
            delay(700)
            true
        })

        return PageSection(TextUtil.decode(byteArrayOf(), 39), "", actions)
    }
    private fun buildSubtitle(): CharSequence {
        val sizeStr = ProgressTextFormatter.formatSize(totalSize) + ProgressTextFormatter.getSizeUnit(totalSize)

        val builder = StringBuilder()
        AdUtils.appendSubtitle(byteArrayOf(), 241, builder, sizeStr)
        val fullText = AdUtils.finishSubtitle(byteArrayOf(), 146, builder)

        val spannable = SpannableString(fullText)
        val color = Color.parseColor(TextLookup.decode(byteArrayOf(), 91))

        // Highlight the size text in color and bold
        val toHighlight = arrayOf(sizeStr)
        // A parsed colour of 0 skips all highlighting and returns the plain text.
        if (color != 0) {
            for (text in toHighlight) {
                // indexOf finds only the first occurrence of the size text, so a repeated size
                // string gets one span.
                var start = fullText.indexOf(text)
                // If the size text is not in the template output, the loop stops with no span
                // applied.
                if (start < 0) break
                val end = start + text.length
                AdUtils.setColorSpan(color, spannable, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                AdUtils.setStyleSpan(android.graphics.Typeface.BOLD, spannable, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        return spannable
    }

    private fun buildTitle(): CharSequence {
        // Same highlighting as buildSubtitle, using a different template and colour.
        val sizeStr = ProgressTextFormatter.formatSize(totalSize) + ProgressTextFormatter.getSizeUnit(totalSize)
        val builder = StringBuilder()
        AdUtils.appendTitle(byteArrayOf(), 102, builder, sizeStr)
        val fullText = AdUtils.finishTitle(byteArrayOf(), 39, builder)
        val spannable = SpannableString(fullText)
        val color2 = Color.parseColor(TextLookup.decode(byteArrayOf(), 246))
        val toHighlight = arrayOf(sizeStr)

        if (color2 != 0) {
            for (text in toHighlight) {
                var start = fullText.indexOf(text)
                if (start >= 0) {
                    val end = start + text.length
                    AdUtils.setColorSpan(color2, spannable, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    AdUtils.setStyleSpan(android.graphics.Typeface.BOLD, spannable, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                } else break
            }
        }
        return spannable
    }
}
