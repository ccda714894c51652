package app.camera.touch

import android.content.Context
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View

/** Turns pinch gestures on the camera preview into scale factors for the zoom. */
class CameraTouchListener(context: Context) : View.OnTouchListener {
    var onScaleListener: ((Float) -> Unit)? = null

    private val detector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            onScaleListener?.invoke(detector.scaleFactor)
            return true
        }
    })

    override fun onTouch(v: View, event: MotionEvent): Boolean = detector.onTouchEvent(event)
}
