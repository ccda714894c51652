/*
 * Refreshes the section's labels and clean button from a PageWindow each time the observed value
 * changes. The window's end drives the total label, while its start drives the selected label and
 * the button. When start is zero, the button gets an idle label, half alpha and no clicks.
 * Otherwise its label carries the start amount, and it returns to full alpha and becomes
 * clickable.
 */
package app.clean.fragment

import android.widget.TextView
import androidx.lifecycle.Observer
import app.model3.PageWindow
import app.common.util.text.size.format.ProgressTextFormatter
import app.text.codec.bytes.decoder.ByteTextDecoder
import app.text.view.helper.TextViewHelper
import lib.text.lookup.codec.TextLookup

class PageIndicatorObserver<T>(
    private val holder: TencentCleanFragment,
) : Observer<T> {
    override fun onChanged(value: T) {
        // The cast is unchecked against T, so any value that is not a PageWindow throws
        // ClassCastException here.
        val window = value as PageWindow
        val sectionView = holder.sectionView
        val fw = ProgressTextFormatter
        // The formatted value and unit are joined straight after the slash, with no separator
        // between them.
        sectionView.binding.totalText
            .text = "/" + fw.formatValue(window.end) + fw.formatUnit(window.end)
        val selectedText: TextView = sectionView.binding.selectedText
        selectedText
            .text = TextViewHelper.buildText(byteArrayOf(), 191, selectedText)
            .append(ByteTextDecoder.decode(byteArrayOf(), 52))
            .append(fw.formatValue(window.start)).append(fw.formatUnit(window.start)).toString()
        // Only an exact zero takes the idle branch; any other start, negative included, enables
        // the button.
        if (window.start == 0L) {
            // Nothing selected: idle label, dimmed and disabled button
            sectionView.binding.cleanButton.text = TextLookup.lookup(byteArrayOf(), 82)
            TextViewHelper.applyAlpha(byteArrayOf(), 166, sectionView.binding.cleanButton, 0.5f)
            sectionView.binding.cleanButton.isClickable = false
        } else {
            val cleanButton: TextView = sectionView.binding.cleanButton
            cleanButton
                .text = TextViewHelper.buildText(byteArrayOf(), 62, cleanButton)
                .append(ByteTextDecoder.decode(byteArrayOf(), 75))
                .append(fw.formatValue(window.start))
                .append(fw.formatUnit(window.start)).append(')').toString()
            sectionView.binding.cleanButton.apply {
                // This restores full opacity, undoing the 0.5 dimming applied in the zero branch.
                alpha = 1.0f
            }
            TextViewHelper.applyClickable(byteArrayOf(), 69, sectionView.binding.cleanButton, true)
        }
    }
}
