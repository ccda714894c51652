package app.cleanup.common.text

import android.text.SpannableString

/** [app.util.support.highlightSpans] as an extension of the text it colours. */
fun String.highlightSpans(parts: Array<String>, color: Int): SpannableString =
    app.util.support.highlightSpans(this, arrayOf<String?>(*parts), color)
