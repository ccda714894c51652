/*
 * Defines a BaseCleanHelper variant for a promotional card of kind SAFE_FUNCTION that, when
 * opened, places a CooldownFragment into a caller-supplied container. The card's image, texts and
 * colours are decoded from byte arrays by two decoder calls and packed into a ListItem, whose note
 * carries a span-styled copy of one text. attachDialogFragment passes the caller's AdConsumer to
 * the fragment as its result callback before committing it, so the fragment's results reach
 * whoever supplied that consumer.
 */
package app.antivirus.scenes.model

import android.graphics.Color
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.antivirus.scenes.data.IntPair
import app.antivirus.scenes.data.ListItem
import app.antivirus.scenes.data.SceneKind
import app.antivirus.scenes.data.ServiceBinding
import app.clean.dialog.BaseCleanHelper
import app.crash.handler.FragmentNavigator
import app.cooldown.model.CoolDownFragment as CooldownFragment
import app.databinding2.AppIcons
import app.media.model.AdConsumer
import core.text.StringCodec
import oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o

class PromoBannerHandler : BaseCleanHelper() {

    override fun getIconRes(): Int = AppIcons.ic__safe_function

    override fun getExcludedIds(): MutableList<Int> {
        // The superclass's list is extended in place with ids 11 and 6, and that same list object
        // is returned.
        val allowedTypes = super.getExcludedIds()
        allowedTypes.addAll(listOf(11, 6))
        return allowedTypes
    }

    /**
     * A new ServiceBinding is built on every call, holding one decoded string and the pair (0,
     * 31).
     */
    override fun buildInfo(): ServiceBinding {
        return ServiceBinding("", oO0O00o.oO0oOO00(byteArrayOf(), 30), null, IntPair(0, 31), null)
    }

    override fun createCardInfo(): ListItem {
        val imageBytes = byteArrayOf()
        val image = oO0O00o.oO0oOO00(imageBytes, 171)
        val titleBytes = byteArrayOf()
        val title = StringCodec.decode(titleBytes, 174)
        val descriptionBytes = byteArrayOf()
        val description = oO0O00o.oO0oOO00(descriptionBytes, 219)
        val buttonBytes = byteArrayOf()
        val button = oO0O00o.oO0oOO00(buttonBytes, 10)
        val backgroundColorBytes = byteArrayOf()
        val backgroundColor = oO0O00o.oO0oOO00(backgroundColorBytes, 52)
        val detailBytes = byteArrayOf()
        val detailText = oO0O00o.oO0oOO00(detailBytes, 66)
        val textColorBytes = byteArrayOf()
        val textColor = StringCodec.decode(textColorBytes, 179)
        val sceneKind = SceneKind.SAFE_FUNCTION
        val textContentBytes = byteArrayOf()
        val textContent = oO0O00o.oO0oOO00(textContentBytes, 127)
        val highlightBytes = byteArrayOf()
        val highlight = oO0O00o.oO0oOO00(highlightBytes, 158)
        // Color.parseColor throws IllegalArgumentException when the decoded string is not a
        // recognised colour, so card creation fails instead of skipping the styling.
        val highlightColor = Color.parseColor(oO0O00o.oO0oOO00(byteArrayOf(), 8))
        val spannableString = SpannableString(textContent)
        // Enlarge, colour and bold the highlighted part of the text
        if (highlightColor != 0) {
            // indexOf finds only the first occurrence, and a missing highlight leaves the text
            // unstyled.
            val index = textContent.indexOf(highlight)
            if (index >= 0) {
                // Each span covers index until index plus highlight length, so a highlight of
                // length 3 at index 4 styles characters 4 to 6. Flag 33 is
                // SPAN_EXCLUSIVE_EXCLUSIVE, and the size 30 is in dip because the second argument
                // is true.
                spannableString.setSpan(AbsoluteSizeSpan(30, true), index, highlight.length + index, 33)
                spannableString.setSpan(ForegroundColorSpan(highlightColor), index, highlight.length + index, 33)
                spannableString.setSpan(StyleSpan(1), index, highlight.length + index, 33)
            }
        }

        // The leading 11 is one of the ids this class appends in getExcludedIds.
        return ListItem(
            11,
            image,
            title,
            description,
            "",
            button,
            backgroundColor,
            detailText,
            textColor,
            parent = sceneKind,
            note = spannableString
        )
    }

    override fun attachDialogFragment(activity: FragmentActivity, container: ViewGroup, adConsumer: AdConsumer<Boolean>) {
        val fragment = CooldownFragment()
        // The callback is set before the commit, so it is already in place by the time the
        // fragment can report a result.
        fragment.resultCallback = adConsumer
        val supportFragmentManager = activity.supportFragmentManager
        FragmentNavigator.commitFragment(supportFragmentManager, fragment, container.id, "")
    }
}
