package ktx.android.view.text

import android.widget.TextView

/** Sets the text colour; 0 (no colour given) leaves the view's own. */
fun TextView.setColor(color: Int) {
    if (color != 0) setTextColor(color)
}
