/*
 * Observer that, for update events only, writes the event name plus 元 into the dialog's timerText
 * and enlarges and colours the name. It reaches the binding through the invoker's fragment.
 */
package app.award.dialog

import android.graphics.Color
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import androidx.lifecycle.Observer
import app.animation.impl.AnimationEvent
import app.lib.common.core.databinding.AdConfig as AwardDialogBinding
import app.util.text.codec.core.StringDecoder
import app.text.util.builder.StringHelper

internal class TextHighlightObserver<T>(val subscriber: LifecycleObserverInvoker) : Observer<AnimationEvent> {

    override fun onChanged(it: AnimationEvent) {
        if (it.isUpdate) {
            val tvContent = (subscriber.fragment.binding as AwardDialogBinding).timerText
            // A null name still renders, as "null元", but then gets no styling.
            val text = "${it.name}元"
            val highlight = it.name
            // Color.parseColor throws IllegalArgumentException if the decoded string is not a
            // valid colour.
            val parseColor = Color.parseColor(StringDecoder.decode(byteArrayOf(), 4))
            val spannableString = SpannableString(text)
            // A result of 0 is fully transparent, so styling is skipped in that case.
            if (highlight != null && parseColor != 0) {
                // The name starts the text, so the index is 0. For example, "12" gives "12元" and
                // the span covers 0 to 2.
                val index = text.indexOf(highlight)
                if (index >= 0) {
                    val end = highlight.length + index
                    // The size is 53 dip, and flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE.
                    spannableString.setSpan(AbsoluteSizeSpan(53, true), index, end, 33)
                    StringHelper.setColorSpan(parseColor, spannableString, index, highlight.length + index, 33)
                }
            }
            tvContent.text = spannableString
        }
    }
}
