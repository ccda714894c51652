/*
 * Rotates a list of messages as TextViews inside a ViewFlipper, flipping on a timer with slide
 * animations. The init block fills in defaults, overrides them from the MarqueeViewStyle XML
 * attributes and then sets the flip interval. createTextView builds or reuses a child TextView for
 * one item, styles it from those settings and tags it with messageIndex, which callers advance.
 * position later reads that tag back from the shown view, and click events report it to the
 * OnItemClickListener.
 */
package com.mc.cpyr.lib_common.widgets.marqueeview

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Color
import android.graphics.Typeface
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.widget.TextView
import android.widget.ViewFlipper
import androidx.core.content.res.ResourcesCompat
import com.mc.cpyr.lib_common.R
import com.mc.cpyr.lib_common.ui.marquee.MarqueeItem

class MarqueeView<T> @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ViewFlipper(context, attrs) {
    private var interval: Int = 0
    var animDuration: Int = 0
    private var textSize: Int = 0
    private var textColor: Int = 0
    private var gravity: Int = 0
    var inAnimResId: Int = 0
    var outAnimResId: Int = 0
    /**
     * True only when the XML set mvAnimDuration, so callers can tell an explicit duration from the
     * 1000 ms default.
     */
    var hasAnimDuration: Boolean = false
    private var singleLine: Boolean = false
    private var typeface: Typeface? = null
    private var direction: Int = 0 // 滚动方向,0表示向上，1向下，2向左，3向右
    /**
     * The setter is renamed for Java so that it does not clash with ViewFlipper's own
     * setAutoStart(boolean).
     */
    @set:JvmName("setAutoStartFlag") var autoStart: Boolean = false
    var messages: List<T>
    /**
     * createTextView copies this value into each built TextView's tag, so it must hold the item's
     * index before that call.
     */
    var messageIndex : Int = 0
    private var onItemClickListener: OnItemClickListener? = null

    init {
        interval = DEFAULT_INTERVAL
        animDuration = DEFAULT_ANIM_DURATION
        textSize = DEFAULT_TEXT_SIZE
        textColor = DEFAULT_TEXT_COLOR
        gravity = Gravity.CENTER_VERTICAL or Gravity.LEFT
        inAnimResId = R.anim.libcommon_anim_bottom_in
        outAnimResId = R.anim.libcommon_anim_top_out
        messages = ArrayList<T>()

        val typedArray: TypedArray = context.obtainStyledAttributes(
            attrs, R.styleable.MarqueeViewStyle, 0, 0
        )
        interval = typedArray.getInteger(R.styleable.MarqueeViewStyle_mvInterval, interval)
        hasAnimDuration = typedArray.hasValue(R.styleable.MarqueeViewStyle_mvAnimDuration)
        animDuration = typedArray.getInteger(R.styleable.MarqueeViewStyle_mvAnimDuration, animDuration)
        singleLine = typedArray.getBoolean(R.styleable.MarqueeViewStyle_mvSingleLine, false)
        if (typedArray.hasValue(R.styleable.MarqueeViewStyle_mvTextSize)) {
            textSize = typedArray.getDimension(R.styleable.MarqueeViewStyle_mvTextSize, textSize.toFloat()).toInt()
            // getDimension returns pixels, but setTextSize(float) expects scaled units, so the
            // value is divided by density: 42 px at density 3 becomes 14.
            textSize = (textSize / context.resources!!.displayMetrics.density).toInt()
        }
        textColor = typedArray.getColor(R.styleable.MarqueeViewStyle_mvTextColor, textColor)
        val fontId = typedArray.getResourceId(R.styleable.MarqueeViewStyle_mvFont, 0)
        if (fontId != 0) {
            typeface = ResourcesCompat.getFont(context, fontId)
        }
        // 0, 1 and 2 map to left, center and right, each vertically centred; any other value keeps
        // the left default set above.
        when (typedArray.getInt(R.styleable.MarqueeViewStyle_mvGravity, 0)) {
            0 -> gravity = Gravity.CENTER_VERTICAL or Gravity.LEFT
            1 -> gravity = Gravity.CENTER
            2 -> gravity = Gravity.CENTER_VERTICAL or Gravity.RIGHT
            else -> {
            }
        }

        // A value outside 0 to 3 keeps the bottom-in/top-out pair set at the start of init, which
        // is the same pair used when the attribute is absent.
        if (typedArray.hasValue(R.styleable.MarqueeViewStyle_mvDirection)) {
            direction = typedArray.getInt(R.styleable.MarqueeViewStyle_mvDirection, direction)
            when (direction) {
                0 -> {
                    inAnimResId = R.anim.libcommon_anim_bottom_in
                    outAnimResId = R.anim.libcommon_anim_top_out
                }
                1 -> {
                    inAnimResId = R.anim.libcommon_anim_top_in
                    outAnimResId = R.anim.libcommon_anim_bottom_out
                }
                2 -> {
                    inAnimResId = R.anim.libcommon_anim_right_in
                    outAnimResId = R.anim.libcommon_anim_left_out
                }
                3 -> {
                    inAnimResId = R.anim.libcommon_anim_left_in
                    outAnimResId = R.anim.libcommon_anim_right_out
                }
                else -> {
                }
            }
        } else {
            inAnimResId = R.anim.libcommon_anim_bottom_in
            outAnimResId = R.anim.libcommon_anim_top_out
        }
        typedArray.recycle()

        setFlipInterval(interval)
    }

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        onItemClickListener = listener
    }

    fun setTypeface(typeface: Typeface?) {
        this.typeface = typeface
    }

    /**
     * Reads back the messageIndex stored as the tag of the currently shown view; a missing view or
     * a non-Int tag makes the cast throw.
     */
    val position: Int
        get() = currentView.tag as Int

    fun createTextView(item: T): TextView {
        // Looks at the child after the displayed one, wrapping over three slots: with child 2
        // shown it checks index 0. An existing view there is reused with its old styling, and only
        // its text and tag change.
        val tempView: TextView? = getChildAt((displayedChild + 1) % 3) as TextView?
        var textView : TextView? = tempView
        if (textView == null) {
            textView = TextView(context)
            textView.gravity = gravity or Gravity.CENTER_VERTICAL //使用位或保证基础特性：无论怎样必须保证文本是垂直居中的。
            textView.setTextColor(textColor)
            textView.setTextSize(textSize.toFloat())
            textView.includeFontPadding = true
            textView.isSingleLine = singleLine
            if (singleLine) {
                textView.maxLines = 1
                textView.ellipsize = TextUtils.TruncateAt.END
            }
            if (typeface != null) {
                textView.typeface = typeface
            }
            // The callback gets the index from position, that is, from the currently shown view
            // rather than from the clicked view's own tag.
            textView.setOnClickListener { v ->
                if (onItemClickListener != null) {
                    onItemClickListener!!.onItemClick(position, v as TextView)
                }
            }
        }
        // CharSequence items are shown as they are, MarqueeItem items through getText(), and any
        // other type leaves the view blank.
        if (item is CharSequence) {
            textView.text = item
        } else if (item is MarqueeItem) {
            textView.text = item.getText()
        } else {
            textView.text = ""
        }
        textView.tag = messageIndex
        return textView
    }

    interface OnItemClickListener {
        fun onItemClick(position: Int, textView: TextView?)
    }

    companion object {
        private const val DEFAULT_INTERVAL = 3000 // 翻页间隔时间
        private const val DEFAULT_ANIM_DURATION = 1000 // 翻页动画执行时间
        private const val DEFAULT_TEXT_SIZE = 14
        private const val DEFAULT_TEXT_COLOR = Color.BLACK
        const val DEFAULT_FLAG = 0
    }
}
