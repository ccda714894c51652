/*
 * Shows a dialog-styled screen whose description text highlights one phrase. onCreate sets the
 * window background and layout, and makes a tap on the root layout close the screen. It then looks
 * for the boosting phrase inside the description string and makes its first occurrence larger,
 * coloured and bold.
 */
package app.rp.androiddata

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.widget.RelativeLayout
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import app.databinding2.AppIcons
import core.res.values.Ids
import app.databinding2.Layout
import core.res.values.Strings
import ui.base.BaseActivity
import app.text.codec.bytes.decoder.ByteTextDecoder
import app.text.format.runtime.AdUtils

@Route(path = "/rp/androidData")
open class AndroidDataActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The safe call skips the background when the activity has no window.
        window?.setBackgroundDrawable(getDrawable(AppIcons.shape_android_data_activity))
        setContentView(Layout.dialog_android_data_activity)//这里设置布局
        findViewById<RelativeLayout>(Ids.root_layout).setOnClickListener {
            finish()
        }

        val descTv = findViewById<TextView>(Ids.desc)
        val desc = getString(Strings.rp_click_here_and_start)
        val changedStr = getString(Strings.rp_boosting)
        // parseColor throws IllegalArgumentException on a string it cannot parse; a parsed value
        // of 0 skips all highlighting below.
        val changedColor = Color.parseColor(ByteTextDecoder.decode(byteArrayOf(), 152))
        val spannableString = SpannableString(desc)
        if (changedStr != null && changedColor != 0) {
            // indexOf finds only the first match and returns -1 when the phrase is absent, leaving
            // the text unstyled; e.g. "Click here and start boosting" with "boosting" gives start
            // 21, end 29.
            val startIndex: Int = desc.indexOf(changedStr)
            if (startIndex >= 0) {
                val endIndex: Int = startIndex + changedStr.length
                // The second argument true makes 22 a density-independent size rather than raw
                // pixels.
                val textSpan1 = AbsoluteSizeSpan(22, true)
                spannableString.setSpan(textSpan1, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                // The colour and bold spans cover the same range as the size span, with the end
                // index exclusive.
                AdUtils.SpanHelper.setColorSpan(changedColor, spannableString, startIndex, startIndex + changedStr.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                AdUtils.SpanHelper.setStyleSpan(Typeface.BOLD, spannableString, startIndex, startIndex + changedStr.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        descTv.text = spannableString



    }

    override fun initView() {
    }
}
