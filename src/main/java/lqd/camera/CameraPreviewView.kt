package lqd.camera

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The camera page's preview frame: the camera's preview view is added into it. */
class CameraPreviewView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs)
