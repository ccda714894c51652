package app.util.support

import android.text.SpannableString

/** [highlightSizes] in the receiver form the scene cards call it in. */
fun String.highlightSizes(parts: Array<String>, size: Int): SpannableString = highlightSizes(this, arrayOf<String?>(*parts), size)
