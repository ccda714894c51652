/*
 * Wraps a string in a builder whose whole length carries one foreground color span.
 */
package app.ui.text

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan

class ColorSpanner {

    fun colorize(text: String, color: Int): SpannableStringBuilder {
        val interaction = SpannableStringBuilder()
        interaction.append(text)
        // Exclusive-inclusive: text later appended at the end also takes the color, text inserted
        // at the start does not.
        val flag = Spanned.SPAN_EXCLUSIVE_INCLUSIVE
        val colorSpanner = ForegroundColorSpan(color)
        interaction.setSpan(colorSpanner,0, interaction.length, flag)
        return interaction
    }

}
