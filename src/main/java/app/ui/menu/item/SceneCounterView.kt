/*
 * Shows a menu row whose text is a formatted sentence built from the app name and a number taken
 * from the bound Int, with that number coloured. createView inflates the binding and must run
 * before bind, because bind writes into binding.textView.
 */
package app.ui.menu.item

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import app.cleanup.binding.R
import app.cleanup.binding.databinding.SceneCounterBinding
import app.widget.holder.BaseItemHolder
import app.context.AppGlobals
import app.cleanup.common.text.highlightSpans
import app.util.text.codec.core.StringDecoder

class SceneCounterView(context: Context) : BaseItemHolder<Int>(context) {

    /**
     * Set only by createView, so reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: SceneCounterBinding

    override fun createView(context: Context): View {
        binding = DataBindingUtil.inflate<SceneCounterBinding>(
            LayoutInflater.from(context), R.layout.cleanup_day_used, null, false
        )
        view = binding.root
        return view
    }

    override fun bind(context: Context, data: Int) {
        binding.textView.text = run {
            // The displayed value is one more than data, so data 0 shows "1".
            val seconds = (data + 1).toString()
            val format = AppGlobals.appContext().getString(R.string.scenes_x_day_partner_with_you)
            val appName = AppGlobals.appContext().getText(R.string.app_name)
            // The format receives appName first and seconds second, and the same seconds string is
            // then passed to highlightSpans so its place in the sentence gets coloured.
            val string = String.format(format, appName, seconds)
            // Colours the number inside the formatted sentence
            string.highlightSpans(arrayOf(seconds), Color.parseColor(StringDecoder.decode(byteArrayOf(), 76)))
        }
    }

}
