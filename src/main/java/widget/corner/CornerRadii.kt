package widget.corner

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The rounded frame of the background changer's button. */
class CornerRadii @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs)
