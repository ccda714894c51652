/*
 * A LinearLayout that writes a debug log line for each down, up, move, cancel and outside touch,
 * using decoded tag and message strings. Those five actions report the event as handled. Any other
 * action, or a null event, is passed to LinearLayout's own onTouchEvent, and its result is
 * returned.
 */
package app.touch.log

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.widget.LinearLayout
import app.text.codec.bytes.decoder.ByteTextDecoder
import app.util.text.codec.core.StringDecoder

class TouchLogLayout : LinearLayout {
    constructor(context: Context?): super(context)
    constructor(context: Context?, attrs: AttributeSet): super(context, attrs)
    constructor(context: Context?, attrs: AttributeSet, defStyle: Int): super(context, attrs, defStyle)

    override fun requestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
        super.requestDisallowInterceptTouchEvent(disallowIntercept)
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // A null event becomes -1. That matches no case, so it falls through to the super call.
        val action = event?.action ?: -1
        // This stays true for every logged action. Returning true on ACTION_DOWN keeps the rest of
        // the gesture coming to this view.
        var handled = true

        when (action) {
            MotionEvent.ACTION_DOWN -> Log.d(StringDecoder.decode(byteArrayOf(), 172), ByteTextDecoder.decode(byteArrayOf(), 182))
            MotionEvent.ACTION_UP -> Log.d(ByteTextDecoder.decode(byteArrayOf(), 7), StringDecoder.decode(byteArrayOf(), 16))
            // Move logs join the x and y floats between decoded separators. For example, x = 12.5
            // and y = 40.0 appear in the message as 12.5 and 40.0.
            MotionEvent.ACTION_MOVE -> Log.d(ByteTextDecoder.decode(byteArrayOf(), 65), ByteTextDecoder.decode(byteArrayOf(), 23) + event?.x + ByteTextDecoder.decode(byteArrayOf(), 86) + event?.y)
            MotionEvent.ACTION_CANCEL -> Log.d(ByteTextDecoder.decode(byteArrayOf(), 201), ByteTextDecoder.decode(byteArrayOf(), 182))
            MotionEvent.ACTION_OUTSIDE -> Log.d(StringDecoder.decode(byteArrayOf(), 246), ByteTextDecoder.decode(byteArrayOf(), 92))
            else -> handled = super.onTouchEvent(event)
        }

        return handled
    }
}
