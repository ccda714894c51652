/*
 * Shows a cash progress bar whose layout is inflated through data binding and given this view, so
 * the layout can read its observable fields. Setting mMoney publishes the amount to mProgress and
 * animates from 0 to that amount over one second through ProgressUpdateListener. Setting mMax
 * derives sMAX and mMaxProgress from max and the current mMoney, so mMoney should be set first.
 */
package app.progress

import android.animation.ValueAnimator
import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.DecelerateInterpolator
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import app.lib.common.base.R
import app.lib.common.base.databinding.CashProgressBinding
import app.settings.scale.SliderController
import app.ui.widget.ProgressUpdateListener
import app.text.format.TextAppender
import app.text.codec.runtime.impl.TextUtil

class CashProgressView : RelativeLayout {
	var binding: CashProgressBinding
	var mProgress = ObservableField(0)
	var sMAX = ObservableField<String>()
	var mMaxProgress = ObservableField(0)

	// Only the derived fields are updated; mMax itself keeps its initial value.
	var mMax: Int = 100
		set(max) {
			// For a max of 100 and an mMoney of 40, the value formatted here is 60.
			var formatTarget = SliderController.getInstance().formatValue(max - mMoney)
			val builder = StringBuilder()
			TextAppender.appendDecoded(byteArrayOf(), 109, builder, formatTarget)
			sMAX.set(builder.append(TextUtil.decode(byteArrayOf(), 164)).toString())
			// For a max of 100 this gives 70.
			mMaxProgress.set(max - 30)
		}

	var mMoney = 0f
		set(mMoney) {
			field = mMoney
			mProgress.set(mMoney.toInt())
			val progress = field.toInt()
			// Ends any running animation first, so two animators never drive the progress at once.
			if (animator != null) {
				animator!!.end()
			}
			// toInt drops the fraction, so an amount of 0.9 counts as zero and gets no animation,
			// just like zero or negative amounts.
			if (progress > 0) {
				animator = ValueAnimator.ofInt(0, progress)
				if (animator != null) {
					animator!!.duration = 1000
					animator!!.interpolator = DecelerateInterpolator()
					animator!!.repeatCount = 0
					animator!!.addUpdateListener(ProgressUpdateListener(this))
					animator!!.start()
				}
			}
		}

	var mMode = ObservableField(0)
	var animator: ValueAnimator? = null

	constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
		context, attrs, defStyleAttr) {
		val inflater = LayoutInflater.from(this.context)
		binding = DataBindingUtil.inflate(inflater,
			R.layout.libcommon_layout_cash_progress,
			this,
			true)
		binding.setProgressView(this)
		// Declared outside the try so that finally can recycle it; if reading fails, mMode stays
		// 0.
		var typedArray: TypedArray? = null
		try {
			typedArray = context.obtainStyledAttributes(attrs, R.styleable.CashProgressLayout)
			mMode.set(typedArray.getInt(R.styleable.CashProgressLayout_mode, 0))
		} catch (e: Exception) {
			e.printStackTrace()
		} finally {
			typedArray?.recycle()
		}
	}

	constructor(context: Context) : this(context, null)
	constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

	override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
		super.onLayout(changed, l, t, r, b)
	}

	companion object {
		init {
			// Decoded once when the class loads; the result is not kept.
			TextUtil.decode(byteArrayOf(), 30)
		}
	}
}
