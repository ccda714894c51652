/*
 * Fills in the BaseCleanHelper hooks for one card. It builds the card's ListItem, with a keyword
 * styled inside its note, and supplies an icon and a SpanInfo. It also puts one of two network
 * check fragments into a given container. The members share no state, and the card's type 14 is
 * also added to the excluded id list.
 */
package app.antivirus.scenes.model

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.crash.handler.FragmentNavigator
import app.media.model.AdConsumer
import app.databinding2.AppIcons
import app.antivirus.scenes.data.ActionHolder
import app.antivirus.scenes.data.IntPair
import app.antivirus.scenes.data.ListItem
import app.antivirus.scenes.data.SceneKind
import app.antivirus.scenes.data.ServiceBinding as SpanInfo
import app.scenes.networkcheck.detail.NetworkCheckFragment
import app.scenes.networkcheck.detail.NetworkCheckFragment2
import app.clean.dialog.BaseCleanHelper
import app.util.text.codec.core.StringDecoder
import app.common.ui.span.SpanHelper
import oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o

class PromoCard : BaseCleanHelper() {

    override fun createCardInfo(): ListItem {
        val type = 14
        val title = StringDecoder.decode(byteArrayOf(), 116)
        val subtitle = StringDecoder.decode(byteArrayOf(), 114)
        val description = oO0O00o.oO0oOO00(byteArrayOf(), 238)
        val summary = StringDecoder.decode(byteArrayOf(), 254)
        val positiveText = oO0O00o.oO0oOO00(byteArrayOf(), 3)
        val negativeText = StringDecoder.decode(byteArrayOf(), 105)
        val badgeText = oO0O00o.oO0oOO00(byteArrayOf(), 133)
        val footerText = StringDecoder.decode(byteArrayOf(), 4)
        val kind = SceneKind.FEATURE
        val content = StringDecoder.decode(byteArrayOf(), 110)
        val keyword = oO0O00o.oO0oOO00(byteArrayOf(), 85)
        // Color.parseColor throws IllegalArgumentException on an unparseable string, so a bad
        // value stops card creation. A parsed value of 0 (fully transparent) skips all styling
        // below.
        val highlightColor = Color.parseColor(oO0O00o.oO0oOO00(byteArrayOf(), 53))
        val spannable = SpannableString(content)
        // Highlight the keyword inside the content
        if (highlightColor != 0) {
            // indexOf finds only the first match, so later copies of the keyword stay plain. A
            // result of -1 leaves the note unstyled.
            val start = content.indexOf(keyword)
            if (start >= 0) {
                // All three spans cover the same range [start, start + keyword.length). For
                // example, start 5 with a 4-character keyword gives [5, 9). The size span is 30 dp
                // because its second argument is true.
                spannable.setSpan(
                    AbsoluteSizeSpan(30, true),
                    start,
                    start + keyword.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                SpanHelper.setForegroundColor(highlightColor, spannable, start, start + keyword.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                SpanHelper.setStyle(1, spannable, start, start + keyword.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        // The same type, 14, is added to getExcludedIds below, so the two must be changed
        // together.
        return ListItem(type, title, subtitle, description, summary, positiveText, negativeText, badgeText, footerText,
            parent = kind, note = spannable)
    }

    override fun attachDialogFragment(activity: FragmentActivity, parent: ViewGroup, callback: AdConsumer<Boolean>) {
        val fragment = NetworkCheckFragment.newInstance(callback)
        // The fragment replaces nothing by tag; the empty tag means callers cannot look it up
        // later.
        FragmentNavigator.commitFragment(activity.supportFragmentManager, fragment, parent.id, "")
    }

    override fun getIconRes(): Int {
        return AppIcons.ic_prevent_function
    }

    override fun buildInfo(): SpanInfo {
        // The two IntPair ranges meet at 23, so the first ends where the second begins.
        val spanInfo = SpanInfo("", StringDecoder.decode(byteArrayOf(), 230), IntPair(0, 23), IntPair(23, 116), null)
        return spanInfo
    }

    override fun showActionPage(
        activity: FragmentActivity,
        parent: ViewGroup,
        store: ActionHolder
    ) {
        // The store argument is not used; the page is always a fresh NetworkCheckFragment2.
        FragmentNavigator.commitFragment(activity.supportFragmentManager, NetworkCheckFragment2(), parent.id, "")
    }

    override fun getExcludedIds(): MutableList<Int> {
        val types = super.getExcludedIds()
        // The list from super is changed and returned. If it already holds 14, it will hold it
        // twice.
        types.addAll(mutableListOf(14))
        return types
    }
}
