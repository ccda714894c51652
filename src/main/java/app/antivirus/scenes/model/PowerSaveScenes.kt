/*
 * Supplies the power-saving scene to the shared clean-helper base: an icon, extra excluded ids, a
 * group of three actions, binding info, and a card item whose note carries highlighted text. Each
 * override builds a new object on every call. Every displayed string is produced at runtime by one
 * of two decoder calls keyed by a number. The card's note is styled only when the parsed color is
 * nonzero and the marker text occurs inside the content.
 */
package app.antivirus.scenes.model

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import app.databinding2.AppIcons
import app.antivirus.scenes.data.Action
import app.antivirus.scenes.data.IntPair
import app.antivirus.scenes.data.ListItem
import app.antivirus.scenes.data.SceneKind
import app.antivirus.scenes.data.ServiceBinding
import app.antivirus.scenes.data.ServiceGroup
import app.clean.dialog.BaseCleanHelper
import ad.log.AdLogger
import app.text.format.runtime.AdUtils as SpanUtils
import app.text.TextDecoder
import app.util.text.codec.core.StringDecoder

class PowerSaveScenes : BaseCleanHelper() {

    override fun getIconRes(): Int =
        AppIcons.ic_saving_function

    /**
     * Appends 22 and 2 after whatever ids the base class returns; 22 is also the id given to the
     * card built in createCardInfo.
     */
    override fun getExcludedIds(): MutableList<Int> =
        super.getExcludedIds().apply {
            val moreIds = listOf(22, 2)
            addAll(moreIds)
        }

    override fun getGroup(): ServiceGroup =
        ServiceGroup(
            name = StringDecoder.decode(byteArrayOf(), 207),
            label = "",
            items = mutableListOf<Action>().apply {
                // All three actions share one handler shape: it calls AdLogger.delay with 700 ms
                // and then returns true, doing no other work.
                add(
                    Action(
                        name = StringDecoder.decode(byteArrayOf(), 80),
                        handler = {
                            AdLogger.delay(700L)
                            true
                        }
                    )
                )
                add(
                    Action(
                        name = TextDecoder.decode(byteArrayOf(), 70),
                        handler = {
                            AdLogger.delay(700L)
                            true
                        }
                    )
                )
                add(
                    Action(
                        name = StringDecoder.decode(byteArrayOf(), 47),
                        handler = {
                            AdLogger.delay(700L)
                            true
                        }
                    )
                )
            }
        )

    /**
     * The two IntPair values are adjacent ranges, 0 to 68 and 68 to 114, meeting at 68; how they
     * are used is up to ServiceBinding.
     */
    override fun buildInfo(): ServiceBinding =
        ServiceBinding(
            "",
            StringDecoder.decode(byteArrayOf(), 211),
            null,
            IntPair(0, 68),
            IntPair(68, 114)
        )


    override fun createCardInfo(): ListItem {
        val content = StringDecoder.decode(byteArrayOf(), 66)
        val deviceName = TextDecoder.decode(byteArrayOf(), 45)
        // The color text comes from the same decoder call as content (key 66), and
        // Color.parseColor throws IllegalArgumentException if that text is not a valid color.
        val color = Color.parseColor(StringDecoder.decode(byteArrayOf(), 66))
        val spannableString = SpannableString(content)
        // A parsed value of 0, such as from "#00000000", skips all styling and leaves the note as
        // plain content.
        if (color != 0) {
            // Highlight the first occurrence of the marker text within the content
            val start = content.indexOf(deviceName)
            // indexOf returns -1 when the marker is absent, so nothing is styled; otherwise only
            // the first match is styled, e.g. a four-character marker at index 5 covers 5 until 9.
            if (start >= 0) {
                val end = start + deviceName.length
                // Size 30 with dip set to true, so the span scales with screen density instead of
                // using raw pixels.
                spannableString.setSpan(
                    AbsoluteSizeSpan(30, true), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // The size, color and style spans all cover the same range with exclusive flags,
                // so text inserted later at either edge does not inherit them.
                SpanUtils.setColorSpan(
                    color,
                    spannableString,
                    start,
                    start + deviceName.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                SpanUtils.setStyleSpan(
                    1,
                    spannableString,
                    start,
                    start + deviceName.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }

        // Builds the card with id 22 and parent POWER_SAVE, unselected, and attaches the styled
        // spannable as its note.
        return ListItem(
            22,
            StringDecoder.decode(byteArrayOf(), 203),
            StringDecoder.decode(byteArrayOf(), 211),
            StringDecoder.decode(byteArrayOf(), 168),
            "",
            StringDecoder.decode(byteArrayOf(), 214),
            TextDecoder.decode(byteArrayOf(), 71),
            StringDecoder.decode(byteArrayOf(), 15),
            TextDecoder.decode(byteArrayOf(), 77),
            parent = SceneKind.POWER_SAVE,
            note = spannableString,
            selected = false
        )

    }
}
