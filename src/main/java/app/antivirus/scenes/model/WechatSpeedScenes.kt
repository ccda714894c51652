/*
 * Provides a card that scans for junk, sums what the scan reports, and shows the total as styled
 * note text. onReady runs this in a ScopeHelper coroutine. It then hides the card if a package
 * check fails or the total is small. onClean asks for permission, then navigates with
 * SpeedPostcardAction and refreshes. getExcludedIds adds four ids to the parent's list.
 */
package app.antivirus.scenes.model

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import app.antivirus.scenes.data.ListItem
import app.antivirus.scenes.data.SceneKind
import app.cache.ScopeHelper
import app.clean.dialog.BaseCleanHelper
import com.sdk.clean.core.util.format.ProgressTextFormatter
import app.databinding2.AppIcons
import app.clean.scan.junk.factory.JunkExecutorFactory
import app.junk.JunkManager as ScannerHolder
import app.navigation.RouteNavigator
import app.antivirus.scenes.model.ExtraPostcardSetter as SpeedPostcardAction
import lib.text.lookup.codec.TextLookup
import app.util.text.codec.core.StringDecoder
import app.text.helper.outline.TextHelpers

class WechatSpeedScenes : BaseCleanHelper() {

    override fun getIconRes(): Int = AppIcons.ic_wechat_function

    override fun createCardInfo(): ListItem {
        // the drawn value is not used
        (400..700).random()
        return ListItem(
            3,
            StringDecoder.decode(byteArrayOf(), 0),
            TextLookup.decode(byteArrayOf(), 245),
            StringDecoder.decode(byteArrayOf(), 124),
            "",
            StringDecoder.decode(byteArrayOf(), 35),
            TextLookup.decode(byteArrayOf(), 110),
            StringDecoder.decode(byteArrayOf(), 24),
            TextLookup.decode(byteArrayOf(), 106),
            parent = SceneKind.WECHAT,
            enabled = true
        )
    }

    override fun onReady(block: (() -> Unit)?) {
        // The scan callback adds to this value, and it is read only after cleanSuspend returns.
        var total = 0L
        ScopeHelper.launch {
            val scanner = ScannerHolder.create()
            val executor = JunkExecutorFactory.create(needSize = true)
            scanner.cleanSuspend(executor) {
                // Each reported item adds its timestamp value, and this sum is what gets formatted
                // as a size below.
                total += it.timestamp
            }
            // The two hide checks are independent and can only set isHidden to true; nothing here
            // sets it back to false.
            if (!hasInstalledPackage(2)) {
                isHidden = true
            }
            // The limit is 1024 * 1000 = 1,024,000. A total of 900,000 hides the card, and
            // 2,000,000 leaves it as the package check set it.
            if (total <= 1024 * 1000) {
                isHidden = true
            }
            // The number text and the unit text are joined with no separator, and that exact
            // string is searched for in the note.
            val size =
                ProgressTextFormatter.formatSize(total) + ProgressTextFormatter.formatUnit(total)
            val cardInfo = this@WechatSpeedScenes.cardInfo
            val info =
                if (total == 0L) {
                    StringDecoder.decode(byteArrayOf(), 193)
                } else {
                    val builder = StringBuilder()
                    TextHelpers.appendDecoded(byteArrayOf(), 148, builder, size)
                    TextHelpers.finishDecoded(byteArrayOf(), 126, builder)
                }
            val subString = size.toString()
            val colorString = StringDecoder.decode(byteArrayOf(), 77)
            val spannable = SpannableString(info)
            val color = Color.parseColor(colorString)
            // A parsed colour of 0 skips all styling. Color.parseColor throws on text it cannot
            // parse.
            if (color != 0) {
                // If the size text is not found in the note, as with the zero-total message, the
                // note stays plain.
                val firstIndex = info.indexOf(subString)
                if (firstIndex >= 0) {
                    val lastIndex = firstIndex + subString.length
                    // All three spans cover the end-exclusive range [firstIndex, lastIndex) and
                    // use a size of 30 dip. For example, "1.5MB" at index 4 is styled from 4 to 9.
                    spannable.setSpan(AbsoluteSizeSpan(30, true), firstIndex, lastIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    TextHelpers.setColorSpan(color, spannable, firstIndex, lastIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    TextHelpers.setStyleSpan(Typeface.BOLD, spannable, firstIndex, lastIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
            cardInfo.note = spannable
            // The callback runs only after the note has been set.
            block?.invoke()
        }
    }

    override fun onClean(context: Context): Boolean {
        // As with the permission scene, this returns true at once, and the route and refresh run
        // only when the callback gets true.
        requestPermission(context) {
            if (it) {
                RouteNavigator.navigateWithCallback(
                    context, StringDecoder.decode(byteArrayOf(), 148), SpeedPostcardAction
                )
                refreshAfterClean(this)
            }
        }
        return true
    }

    override fun getExcludedIds(): MutableList<Int> {
        // Adds to the parent's list in place and returns that same list, without removing
        // duplicates.
        val functionIds = super.getExcludedIds()
        functionIds.addAll(
            listOf(1, 10, 16, 8)
        )
        return functionIds
    }
}
