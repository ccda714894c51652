/*
 * Shows the result screen of the popup scenes flow. On data setup it logs an event tagged with the
 * shared view model's id, schedules the delayed callback, loads a Lottie animation and fills the
 * title and content from the view model's tracker. The callback is read only after the delay, so
 * it must be assigned before that delay ends.
 */
package app.scenes.popup.result

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider

import app.cache.throttle.EventDispatcher as EventReporter
import com.app.scenes.databinding.NfFragmentScenesResultBinding
import app.alretec.control.PopupScenesViewModel
import app.common.base.BaseFragment
import app.media.model.Callback2 as BiCallback
import app.util.text.codec.core.StringDecoder

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import oOOOOoO0.oO0oO00o.oo0o0oO.oOo0o0oO_2
import oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o

class PopupScenesResultFragment : BaseFragment<NfFragmentScenesResultBinding>() {
    /**
     * Scoped to the activity, so this fragment sees the same instance and state as other fragments
     * of that activity; lazy, so it is only created once the fragment is attached.
     */
    val viewModel : PopupScenesViewModel by lazy {
        ViewModelProvider(requireActivity()).get(PopupScenesViewModel::class.java)
    }
    var callback: BiCallback<oOo0o0oO_2, Boolean>? = null
    override fun initData() {
        EventReporter.logEvent(viewModel.uiState.id, mapOf(oO0O00o.oO0oOO00(byteArrayOf(), 30) to StringDecoder.decode(byteArrayOf(), 135)))
        // Notify the callback once the configured delay has passed, then drop it
        scope().launch {
            // Seconds become milliseconds, e.g. 3 waits 3000 ms; zero or negative values resume at
            // once.
            delay(viewModel.uiState.closeDelaySeconds * 1000L)
            callback?.accept(this@PopupScenesResultFragment, true)
            callback = null
        }

        (binding.lottieView).run {
            // Image assets referenced by the animation are looked up in this folder.
            imageAssetsFolder = oO0O00o.oO0oOO00(byteArrayOf(), 254)
            setAnimation(StringDecoder.decode(byteArrayOf(), 217))
            oO0oo()
        }

        viewModel.tracker.content.run {
            binding.tvTitle.text = this.title
            binding.tvContent.text = this.content
        }

    }

    /**
     * The view is not attached here because the fragment manager adds the returned view to the
     * container itself.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): NfFragmentScenesResultBinding { return NfFragmentScenesResultBinding.inflate(inflater, container, false);}

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun initView() {}

    companion object

}
