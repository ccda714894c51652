/*
 * Custom title bar that inflates a data-bound layout into itself and offers setters for the title
 * text and color, the background color and the back-button tint. Clicks on the left and right
 * buttons are forwarded to two replaceable lambdas. Callers can assign these at any time after
 * construction, either directly or through setCallbacks.
 */
package app.titlebar

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.databinding2.ColorResources
import app.databinding2.Layout
import app.databinding2.databinding.MiniTileBinding

class TitleBar(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    companion object {
        const val DEFAULT = 0
    }

    // isColor: the given value is already a resolved color, not a color resource id
    fun applyBackground(color: Int = ColorResources.white, isColor: Boolean = false) {
        // The value is resolved as a color resource id only when isColor is false; otherwise it is
        // used as an ARGB color exactly as given.
        val backgroundColor = if (isColor.not()) ContextCompat.getColor(context, color) else color

        binding.background.setBackgroundColor(backgroundColor)
    }

    constructor(context: Context) : this(context, null)

    val binding: MiniTileBinding
    var onLeftClick: () -> Unit = {}
    var onRightClick: () -> Unit = {}

    init {
        // attachToRoot is true, so the inflated layout becomes a child of this LinearLayout and is
        // shown inside it.
        binding = DataBindingUtil.inflate<MiniTileBinding>(LayoutInflater.from(context), Layout.layout_new_title_bar, this, true)

        with(binding) {
            // The listeners call whichever lambda is assigned at click time instead of capturing
            // it, so a later reassignment of onLeftClick or onRightClick still takes effect.
            binding.leftButton.setOnClickListener {
                onLeftClick()
            }

            rightButton.setOnClickListener {
                onRightClick()
            }
        }
    }

    /**
     * Title color defaults to the white resource, and colorRes must be a color resource id, not a
     * resolved color.
     */
    fun setTitle(title: String, @ColorRes colorRes: Int = ColorResources.white) {
        binding.title.apply {
            text = title
            setTextColor(ContextCompat.getColor(context, colorRes))
        }
    }

    fun setCallbacks(left: () -> Unit, rigth: () -> Unit) {
        onLeftClick = left
        onRightClick = rigth
    }

    fun setBackColor(@ColorRes color: Int) {
        // Uses one color for every state of the left button's image.
        binding.leftButton.imageTintList = ColorStateList.valueOf(ContextCompat.getColor(context, color))
    }
}
