package app.base.core.framework.android.widget.drawable

import android.graphics.Color
import android.graphics.drawable.ColorDrawable

/** A clear divider drawable [size] pixels wide and high: a list decoration draws it as the gap between items. */
class EdgeSpacing(private val size: Int) : ColorDrawable(Color.TRANSPARENT) {
    override fun getIntrinsicWidth() = size

    override fun getIntrinsicHeight() = size
}
