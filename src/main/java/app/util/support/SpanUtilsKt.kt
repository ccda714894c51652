/*
 * Builds SpannableStrings that style the first occurrence of each non-null part of s:
 * highlightSizes sets an absolute size in dip, highlightSpans a color through SpanHelper; both
 * then call applySpan with false.
 */
package app.util.support

import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import app.common.ui.span.SpanHelper

fun highlightSizes(s: String, parts: Array<String?>, size: Int): SpannableString {
    val highlightParts: Array<String?> = parts.copyOf(parts.size)
    val spannableString = SpannableString(s)
    var spanIndexEnd: Int
    // A size of zero or below returns s with no spans.
    if (size > 0) {
        for (part in highlightParts) {
            if (part == null) {
                continue
            }
            val spanIndex: Int = s.indexOf(part)
            // A missing part ends the loop early: later parts are skipped but spans already set
            // stay; e.g. parts ["a","zz","b"] on "ab" styles only "a".
            if (spanIndex < 0) {
                return spannableString
            }
            spanIndexEnd = spanIndex + part.length
            spannableString.setSpan(
                AbsoluteSizeSpan(size, true),
                spanIndex,
                spanIndexEnd,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannableString.applySpan(false, spanIndex, spanIndex + part.length)
        }
    }
    return spannableString
}

fun highlightSpans(s: String, parts: Array<String?>, color: Int): SpannableString {
    val highlightParts: Array<String?> = parts.copyOf(parts.size)
    val spannableString = SpannableString(s)
    // Color 0 (COLOR_NONE) returns the plain string; any other value colors each found part.
    if (color != COLOR_NONE) {
        for (part in highlightParts) {
            if (part == null) {
                continue
            }
            val spanIndex: Int = s.indexOf(part)
            if (spanIndex < 0) {
                return spannableString
            }
            SpanHelper.setColorSpan(
                color,
                spannableString,
                spanIndex,
                spanIndex + part.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannableString.applySpan(false, spanIndex, spanIndex + part.length)
        }
    }
    return spannableString
}

/**
 * Adds SpanHelper style 1 over start to end only when highlight is true; otherwise the string is
 * left unchanged.
 */
fun SpannableString.applySpan(highlight: Boolean, start: Int, end: Int) {
    if (highlight) {
        SpanHelper.setStyleSpan(1, this, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}

private const val COLOR_NONE = 0
