/*
 * A RelativeLayout that inflates the finger up/down layout into itself and takes itself off screen
 * at the first touch. The caller adds it to a parent and sets viewGroup to that parent. On any
 * touch, onTouchEvent removes the view from viewGroup.
 */
package guide.ui.overlay

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.PointF
import android.graphics.Rect
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import app.util.text.codec.core.StringDecoder
import app.cleanup.binding2.LayoutIds
import app.main.ui.camera.databinding.ViewFingerUpDownComponentBinding as GuideOverlayBinding
import lib.text.lookup.codec.TextLookup

/**
 * 指引手势
 */
@SuppressLint("ClickableViewAccessibility")
class GuideOverlayView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : RelativeLayout(context, attrs, defStyle) {
  /**
   * Reading this lateinit before assignment throws UninitializedPropertyAccessException.
   */
  lateinit var tranTargetPointF: PointF

  lateinit var highLightRect: Rect

  var canTouchOtherView = false

  lateinit var binding: GuideOverlayBinding

  var activity: Activity? = null
  /**
   * If this is null, touches are still consumed but the view stays on screen.
   */
  var viewGroup: ViewGroup? = null

  init {
    Log.d(TextLookup.decode(byteArrayOf(), 132), StringDecoder.decode(byteArrayOf(), 97))
    // With attachToRoot set to true, the inflated layout becomes this view's child, and binding
    // gives access to its views.
    binding = DataBindingUtil.inflate(LayoutInflater.from(context), LayoutIds.view_finger_up_down_component, this, true)
  }

  override fun onTouchEvent(event: MotionEvent?): Boolean {
    // 事件消耗掉, 其他都不使用它, 这个view也就消失了
    viewGroup?.removeView(this)
    // Returning true keeps the touch from reaching views beneath the overlay.
    return true
  }
}
