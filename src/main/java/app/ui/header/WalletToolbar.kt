/*
 * Inflates a bound toolbar layout into this ConstraintLayout, then reads styled attributes to
 * choose a background and a theme number that decides whether the balance view and action button
 * show. Clicks on the action button and balance view reach whichever ToolbarListener is set at
 * click time, as left and right clicks.
 */
package app.ui.header

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import app.databinding.R
import app.databinding.layout.ToolbarBinding
import app.wallet.ui.CommonUserWalletView

class WalletToolbar @JvmOverloads
constructor(context: Context, attributeSet: AttributeSet? = null, defStyle: Int = 0) : ConstraintLayout(context, attributeSet, defStyle) {

    lateinit var binding: ToolbarBinding
    var listener: ToolbarListener? = null
    var toolbarBackground: Drawable? = null
    var theme = 0

    init {
        // Inflation must come first, since every later step in this block reads views from
        // binding.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.libcommon_view_toolbar, this, true)
        val typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.CommonHeaderToolbar)
        // A missing background attribute falls back to a ColorDrawable, so the container never
        // gets a null background.
        toolbarBackground = typedArray.getDrawable(R.styleable.CommonHeaderToolbar_common_toolbar_bg) ?: ColorDrawable(-0x1)
        // A missing theme attribute reads as 0; theme 1 shows both views.
        theme = typedArray.getInt(R.styleable.CommonHeaderToolbar_common_toolbar_theme, 0)
        // theme 0 hides the balance view, theme 2 hides the action button
        binding.balanceView.visibility = if (theme != 0) View.VISIBLE else View.GONE
        binding.actionButton.visibility = if (theme == 2) View.GONE else View.VISIBLE
        binding.container.background = toolbarBackground
        typedArray.recycle()
        // Each click listener reads listener when clicked, so a listener set after construction
        // still receives clicks.
        binding.actionButton.setOnClickListener(PrimaryClickListener())
        binding.balanceView.setOnClickListener(SecondaryClickListener())
    }

    fun getBalanceView(): CommonUserWalletView {
        return binding.balanceView
    }

    fun setToolbarListener(listener: ToolbarListener) {
        this.listener = listener
    }

    fun setWalletBalance(f: Float) {
        // The amount is forwarded even when theme 0 has hidden the balance view.
        binding.balanceView.setUserGold(f)
    }

    interface ToolbarListener {

        fun onLeftClick()

        fun onRightClick()
    }

    // Clicks are ignored while no listener is set.
    private inner class PrimaryClickListener : View.OnClickListener {

        override fun onClick(view: View) {
            if (listener != null) {
                listener!!.onLeftClick()
            }
        }
    }

    // Clicks on the balance view report as right clicks, and are ignored while no listener is set.
    private inner class SecondaryClickListener : View.OnClickListener {

        override fun onClick(view: View) {
            if (listener != null) {
                listener!!.onRightClick()
            }
        }
    }
}
