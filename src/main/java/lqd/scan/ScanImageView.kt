package lqd.scan

import android.content.Context
import android.util.AttributeSet
import lqd.widget.CustomView

/** The image a scan runs over on the photo result loading page. */
class ScanImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    CustomView(context, attrs)
