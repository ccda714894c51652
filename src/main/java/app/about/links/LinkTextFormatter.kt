/*
 * Turns text into a SpannableStringBuilder in which two fixed phrases become underlined, clickable
 * links in the app's primary color. formatLinks calls applyLink once per phrase. applyLink
 * attaches a LinkSpan to the first match of the phrase. Each LinkSpan runs a LinkClickAction
 * constant that tracks an event through EventDispatcher and then calls ReportSender. labelText and
 * hintText are ooOOo0 holders of CharSequence.
 */
package app.about.links

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import app.base.core.common.di.holder.AppComponentHolder
import app.ui.binding.base.BaseViewModel
import app.base.lib.common.util.res.ColorResolver
import app.open.lib.report.ReportSender
import app.cache.throttle.EventDispatcher
import oOOOOoO0.oO0O00.ooOOo0

class LinkTextFormatter : BaseViewModel() {

    val labelText = ooOOo0<CharSequence>()
    val hintText = ooOOo0<CharSequence>()

    /**
     * A phrase absent from the text gets no span, so the result holds zero, one or two links; for
     * example, text containing only the second phrase links only to secondAction.
     */
    fun formatLinks(text: CharSequence): SpannableStringBuilder {
        val builder = SpannableStringBuilder(text)

        applyLink(
            builder,
            oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 161),
            LinkClickAction.firstAction
        )

        applyLink(
            builder,
            oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 217),
            LinkClickAction.secondAction
        )

        return builder
    }

    fun applyLink(
        builder: SpannableStringBuilder,
        search: String,
        action: () -> Unit
    ) {
        // Only the first occurrence of the text becomes a link
        val start = builder.indexOf(search)
        if (start == -1) return

        // EXCLUSIVE_EXCLUSIVE keeps text later inserted at either edge of the phrase out of the
        // link.
        builder.setSpan(
            LinkSpan(action),
            start,
            start + search.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    private class LinkSpan(
        val action: () -> Unit
    ) : ClickableSpan() {

        override fun onClick(widget: View) {
            (widget as? TextView)?.highlightColor = Color.TRANSPARENT
            action()
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            // The color is looked up on every draw from the app component, not cached in the span.
            ds.color = ColorResolver.getColor(AppComponentHolder.baseAppComponent.primaryColor())
            ds.isUnderlineText = true
        }
    }

    /**
     * Implementing () -> Unit lets each constant be passed directly as a link action.
     */
    private enum class LinkClickAction : () -> Unit {

        firstAction {
            override fun invoke() {
                // The event is recorded before the report is sent.
                EventDispatcher.track(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 79))

                ReportSender.sendExitReport()
            }
        },

        secondAction {
            override fun invoke() {
                EventDispatcher.track(o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 122))

                ReportSender.sendStartupReport()
            }
        };
    }
}
