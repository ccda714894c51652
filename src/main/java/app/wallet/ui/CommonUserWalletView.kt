package app.wallet.ui

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import core.lib.common.base.R
import core.lib.common.base.databinding.UserWalletBinding
import app.ui.listener.TextCounterListener
import app.cache.throttle.AppInitializer
import core.widget.drawable.builder.DrawableBuilder
import core.widget.drawable.builder.dpf
import oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o

class CommonUserWalletView : ConstraintLayout {
    val binding: UserWalletBinding
    lateinit var walletColor: String

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        binding = DataBindingUtil.inflate<UserWalletBinding>(
            LayoutInflater.from(context),
            R.layout.libcommon_view_user_wallet,
            this,
            true
        )
        visibility = if (AppInitializer.isAllowed()) GONE else VISIBLE
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.CommonUserWalletView)
        walletColor = typedArray.getString(R.styleable.CommonUserWalletView_common_wallet_color)
            ?: oO0O00o.oO0oOO00(byteArrayOf(), 191)
        val container = binding.container
        container.background =  DrawableBuilder {
            this.shape = GradientDrawable.RECTANGLE
            this.color = if (walletColor.isNotEmpty()){
                try {
                    Color.parseColor(walletColor.trim())
                } catch (e: Exception) {
                    e.printStackTrace()
                    0
                }
            }else{
                0
            }

            this.cornerRadius = 16.dpf
        }.build()
        typedArray.recycle()
    }

    fun setUserGold(gold: Float) {
        val value  = binding.goldText.text.toString().toFloatOrNull() ?: 0f
        val animator = ValueAnimator.ofFloat(value, gold)
        animator.setDuration(1000)
        animator.addUpdateListener(TextCounterListener(this))
        animator.start()
    }
}
