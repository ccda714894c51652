/*
 * Builds a popup screen from the activity-shared PopupScenesViewModel tracker: body text, icon,
 * title and up to two buttons. For type 17 the body is the tab text followed by the battery level
 * and a percent sign, with that tail colored. For type 23 the body joins a prefix with the tab
 * text, and two ranges get their own colors. Any other type shows the plain text. Once the confirm
 * button is laid out, a LottieOverlay is shown anchored to it and then detached in onDestroyView,
 * while clicks go to SceneClickListener and ClickHandler.
 */
package app.scenes.fragment2

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.doOnLayout
import androidx.lifecycle.ViewModelProvider
import app.common.base.BaseFragment
import app.battery.BatteryMonitor
import app.callback.ResultCallback
import app.databinding.PageBinding
import app.alretec.control.PopupScenesViewModel
import app.util.text.codec.core.StringDecoder
import app.text.format.runtime.AdUtils
import app.util.ui.LottieOverlay
import oOOOOoO0.oO0oO00o.oo0o0oO.oOo0o0oO_2
import oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o

class SceneFragment : BaseFragment<PageBinding>() {

    companion object {
        private val TAG = StringDecoder.decode(byteArrayOf(), 121)

        /**
         * The callback lives only in a field, not in arguments, so a fragment recreated by the
         * system starts with it null.
         */
        fun newInstance(callback: ResultCallback<oOo0o0oO_2, Boolean, Int>): SceneFragment {
            return SceneFragment().also { it.callback = callback }
        }
    }

    /**
     * Scoped to the activity, so every fragment of that activity shares this instance; first
     * access needs the fragment to be attached.
     */
    val viewModelProvider: PopupScenesViewModel by lazy {
        ViewModelProvider(requireActivity()).get(PopupScenesViewModel::class.java)
    }
    /**
     * SceneClickListener calls this with true and 1 and then sets it to null, so a second tap
     * reports nothing.
     */
    var callback: ResultCallback<oOo0o0oO_2, Boolean, Int>? = null
    var rootView: View? = null

    /**
     * Created on first use, which is either the show in initView or the detach in onDestroyView.
     */
    private val adapterLazy by lazy {
        LottieOverlay(
            StringDecoder.decode(byteArrayOf(), 57),
            StringDecoder.decode(byteArrayOf(), 188),
            true,
            this@SceneFragment
        )
    }
    override fun initView() {
        val type = viewModelProvider.tracker.content.selectedIndex
        val tabName  = viewModelProvider.tracker.content.text
        if(type ==  17){
            val batteryState = BatteryMonitor.currentState
            // With a 5-character tab text and level 80, the string has 8 characters and the span
            // covers indexes 5 to 8, the "80%" part.
            val batterPercent = "${tabName}${batteryState.level}%"

            val spannable = SpannableString(batterPercent)
            val colSpan = ForegroundColorSpan(
                Color.parseColor(oO0O00o.oO0oOO00(byteArrayOf(), 167))
            )
            spannable.setSpan(
                colSpan,
                tabName.length,
                batterPercent.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            binding.contentText.text = spannable
        }else if(type ==  23){
            val prefix = StringDecoder.decode(byteArrayOf(), 82)
            val suffix = AdUtils.appendDecoded(byteArrayOf(), 127, StringBuilder().append(tabName))
            val networkText = AdUtils.concat(prefix, suffix)

            val spannable = SpannableString(networkText)
            val colSpanNum = ForegroundColorSpan(
                Color.parseColor(StringDecoder.decode(byteArrayOf(), 20))
            )

            // Colors indexes 1 and 2 of the joined text, so the text must have at least 3
            // characters or setSpan throws.
            spannable.setSpan(
                colSpanNum,
                1,
                3,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )

            val colSpan = ForegroundColorSpan(
                Color.parseColor(oO0O00o.oO0oOO00(byteArrayOf(), 253))
            )

            // Colors the tab name and the character after it, which follow the prefix.
            spannable.setSpan(
                colSpan,
                prefix.length,
                tabName.length + prefix.length + 1,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            binding.contentText.text = spannable
        }else {
            binding.contentText.text = tabName
        }

        binding.iconImage.setImageResource(viewModelProvider.tracker.iconRes)
        binding.titleText.text = viewModelProvider.tracker.content.title
        binding.confirmButton.text = viewModelProvider.tracker.content.buttonText
        val secondButtonText = viewModelProvider.tracker.content.secondButtonText
        // Null and empty text are both treated as missing, which hides the button.
        if(TextUtils.isEmpty(secondButtonText)){
            binding.secondButton.visibility = View.GONE
        }else{
            binding.secondButton.visibility = View.VISIBLE
            binding.secondButton.text = secondButtonText
        }

        // Runs once the button has a size, right away if it is already laid out; isVisible skips
        // the overlay if the fragment is no longer shown by then.
        binding.confirmButton.doOnLayout {
            if (isVisible) {
                rootView = adapterLazy.show(
                    binding.rootLayout,
                    binding.confirmButton,
                    sizeDp = 130f
                )
            }
        }

        binding.confirmButton.setOnClickListener(SceneClickListener(this@SceneFragment))
        binding.secondButton.setOnClickListener(ClickHandler(this@SceneFragment))
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): PageBinding {
        return PageBinding.inflate(inflater, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // rootView stays null when the overlay was never shown.
        adapterLazy.detachFromParent(rootView)
    }

    override fun initData() {}
}
