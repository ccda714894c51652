/*
 * Builds the data for a camera check card on top of BaseCleanHelper: a list item whose note has
 * one highlighted span, an icon resource, a group of three timed actions and a preview item. Texts
 * come from ByteTextDecoder and TextLookup calls. The card's task type 6 is also added to the
 * excluded ids, so both values must change together.
 */
package app.antivirus.scenes.model

import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import app.antivirus.scenes.R
import app.antivirus.scenes.data.Action
import app.antivirus.scenes.data.ActionGroup
import app.antivirus.scenes.data.IntPair
import app.antivirus.scenes.data.ListItem
import app.antivirus.scenes.data.PreviewItem
import app.clean.dialog.BaseCleanHelper
import kotlinx.coroutines.delay
import app.text.codec.bytes.decoder.ByteTextDecoder
import lib.text.lookup.codec.TextLookup

class CameraCheckScenes : BaseCleanHelper() {
    override fun createCardInfo(): ListItem {

        val id = ByteTextDecoder.decode(byteArrayOf(), 217)
        val icon = ByteTextDecoder.decode(byteArrayOf(), 162)
        val title = TextLookup.lookup(byteArrayOf(), 122)
        val summary = ByteTextDecoder.decode(byteArrayOf(), 185)

        val progressFormat = TextLookup.lookup(byteArrayOf(), 112)
        val progressDesc = ByteTextDecoder.decode(byteArrayOf(), 157)
        val progressNormalDesc = ByteTextDecoder.decode(byteArrayOf(), 162)
        val brightString = TextLookup.lookup(byteArrayOf(), 75)
        val progress = TextLookup.lookup(byteArrayOf(), 87)
        // Color.parseColor throws IllegalArgumentException on text it cannot parse. A fully
        // transparent result skips all styling below.
        val progressBright = Color.parseColor(TextLookup.lookup(byteArrayOf(), 37))
        val spannableString = SpannableString(brightString)
        // Enlarge, colour and embolden the highlighted part of the text
        if (progressBright != Color.TRANSPARENT) {
            // indexOf gives -1 when progress is absent, and the takeIf then leaves the text
            // unstyled. For example, text "Found 12 risks" with progress "12" gives start 6 and
            // end 8.
            val brightStartIndex = brightString.indexOf(progress)
            spannableString.takeIf { brightStartIndex >= 0 }?.let {
                val endIndex = brightStartIndex + progress.length
                // The true argument makes 30 a dp size. All three spans cover the same range.
                it.setSpan(AbsoluteSizeSpan(30, true), brightStartIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                it.setSpan(ForegroundColorSpan(progressBright), brightStartIndex, brightStartIndex + progress.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                it.setSpan(StyleSpan(Typeface.BOLD), brightStartIndex, brightStartIndex + progress.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        // Must match the 6 added in getExcludedIds.
        val taskType = 6

        return ListItem(
            taskType,
            id,
            icon,
            title,
            "",
            summary,
            progressFormat,
            progressDesc,
            progressNormalDesc,
            note = spannableString,
            enabled = false,
        )
    }

    override fun getIconRes(): Int {
        return R.drawable.ic_camera_function
    }

    override fun getGroup(): ActionGroup? {
        val actionList = ArrayList<Action>()
        actionList.add(Action(TextLookup.lookup(byteArrayOf(), 124)) {
            // Each action suspends for 700 ms and always reports true, so the three take 2100 ms
            // when run one after another.
            delay(700)
            true
        })
        actionList.add(Action(ByteTextDecoder.decode(byteArrayOf(), 215)) {
            delay(700)
            true
        })
        actionList.add(Action(TextLookup.lookup(byteArrayOf(), 232)) {
            delay(700)
            true
        })
        return ActionGroup(ByteTextDecoder.decode(byteArrayOf(), 180), "", actionList)
    }

    override fun buildInfo(): PreviewItem {
        return PreviewItem(
            "",
            TextLookup.lookup(byteArrayOf(), 173),
            null,
            IntPair(0, 35),
            null
        )
    }

    override fun getExcludedIds(): MutableList<Int> {
        // Adds to the list the base class returns, adding 6 to match taskType in createCardInfo.
        val list = super.getExcludedIds()
        list.addAll(mutableListOf(6))
        return list
    }
}
