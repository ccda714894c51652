/*
 * Defines the slow-running optimization scene on top of the clean helper base class. It supplies a
 * service binding with three integer ranges, an icon, a group of three actions and a card list
 * item with a styled note. Each action handler is a suspending lambda that returns true after a
 * 700 ms delay. The first two handlers first pass a JunkExecutor with a single scanner to
 * JunkManager's clean.
 */
package app.antivirus.scenes.model

import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import app.junk.JunkExecutor
import app.junk.JunkManager
import apk.scan.InstalledPackagesSyncJob
import apk.scan.UserAppScanner
import app.antivirus.sceneslib.R
import app.antivirus.scenes.data.Action
import app.antivirus.scenes.data.IntPair
import app.antivirus.scenes.data.ListItem
import app.antivirus.scenes.data.ServiceBinding
import app.antivirus.scenes.data.ServiceGroup
import app.clean.dialog.BaseCleanHelper as BaseSceneFunction
import app.text.codec.bytes.decoder.ByteTextDecoder
import app.common.ui.span.SpanHelper
import kotlinx.coroutines.delay
import app.util.text.codec.core.StringDecoder

class CatonSpeedScenes : BaseSceneFunction() {
    override fun buildInfo(): ServiceBinding {
        // The three IntPairs run 0–40, 40–80 and 80–94, each starting where the previous one ends.
        return ServiceBinding(
            "",
            StringDecoder.decode(byteArrayOf(), 68),
            IntPair(0, 40),
            IntPair(40, 80),
            IntPair(80, 94)
        )
    }

    override fun getIconRes(): Int {
        return R.drawable.ic_slowoptimization_function
    }

    override fun getGroup(): ServiceGroup {
        // Actions are appended below in the order action1, action2, action3, so the group's items
        // keep that order.
        val actions = mutableListOf<Action>()

        val action1 = Action(
            name = ByteTextDecoder.decode(byteArrayOf(), 119),
            handler = {
                val manager = JunkManager.getInstance()
                val scanners = arrayListOf(UserAppScanner())
                val builder = JunkExecutor.Builder()
                builder.setLimit(16)
                builder.setGroups(scanners)
                builder.callback = null
                manager.clean(JunkExecutor(builder)) {}
                delay(700)
                true
            }
        )

        val action2 = Action(
            name = StringDecoder.decode(byteArrayOf(), 4),
            handler = {
                val manager = JunkManager.getInstance()
                val scanners = arrayListOf(InstalledPackagesSyncJob())
                val builder = JunkExecutor.Builder()
                builder.setLimit(1)
                builder.setGroups(scanners)
                builder.callback = null
                manager.clean(JunkExecutor(builder)) {}
                delay(700)
                true
            }
        )

        val action3 = Action(
            name = StringDecoder.decode(byteArrayOf(), 154),
            handler = {
                delay(700)
                true
            }
        )

        actions.add(action1)
        actions.add(action2)
        actions.add(action3)

        return ServiceGroup(
            name = ByteTextDecoder.decode(byteArrayOf(), 234),
            label = "",
            items = actions
        )
    }

    override fun createCardInfo(): ListItem {
        // Each text is decoded from a byte array with a number argument, and they feed key, label,
        // url, description, title, subtitle and tag in this order.
        val htmlBefore = StringDecoder.decode(byteArrayOf(), 30)
        val txtAfterBefore = ByteTextDecoder.decode(byteArrayOf(), 175)
        val itemTag = ByteTextDecoder.decode(byteArrayOf(), 20)
        val origin = StringDecoder.decode(byteArrayOf(), 21)
        val desc = ByteTextDecoder.decode(byteArrayOf(), 107)
        val pack = ByteTextDecoder.decode(byteArrayOf(), 16)
        val jsonObject = ByteTextDecoder.decode(byteArrayOf(), 47)
        val originalText = StringDecoder.decode(byteArrayOf(), 78)
        val highlightText = ByteTextDecoder.decode(byteArrayOf(), 81)
        // 指定高亮颜色
        val colorStart = android.graphics.Color.parseColor(ByteTextDecoder.decode(byteArrayOf(), 250))
        // 准备SpannableString
        val spannable = SpannableString(originalText)
        // Color.parseColor throws on an unparsable string, so this check only sees a parsed color;
        // a value of 0 skips all styling.
        if (colorStart != 0) {
            // indexOf matches only the first occurrence; on -1 the note stays unstyled.
            val start = originalText.indexOf(highlightText)
            if (start >= 0) {
                // Example: with start 5 and a length of 4, end is 9, so the spans cover indices 5
                // to 8 and exclude 9.
                val end = start + highlightText.length
                // 放大并高亮匹配到的文本
                spannable.setSpan(AbsoluteSizeSpan(30, true), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                // The color and typeface spans recompute the same end, so all three spans share
                // one range.
                SpanHelper.setForegroundColor(colorStart, spannable, start, start + highlightText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                SpanHelper.setTypefaceStyle(1, spannable, start, start + highlightText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }

        return ListItem(
            type = 16,
            key = htmlBefore,
            label = txtAfterBefore,
            url = itemTag,
            iconUrl = "",
            description = origin,
            title = desc,
            subtitle = pack,
            tag = jsonObject,
            note = spannable,
            selected = false
        )
    }

    override fun getExcludedIds(): MutableList<Int> {
        val types = super.getExcludedIds()
        // Appends to whatever mutable list the base returns, without removing duplicates; 16 also
        // equals this card's type.
        types.addAll(listOf(16, 10, 1, 8))
        return types
    }
}
