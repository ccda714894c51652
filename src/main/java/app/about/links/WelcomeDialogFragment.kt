/*
 * Shows a dialog whose text gets clickable links and asks the user to confirm or refuse.
 * onCreateView inflates the binding and wires both buttons; onActivityCreated runs later and
 * relies on that binding to reformat the text and send an event. Confirming reports -1, stores the
 * current time in two stores, starts navigation and dismisses. Refusing reports -2 and dismisses.
 * Back presses and outside taps cannot close the dialog.
 */
package app.about.links

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import kotlin.math.roundToInt

import app.framework.ui.core.support.util.ScreenSize
import app.common.base.core.dialog.ExSmartDialogFragment
import app.common.base.core.store.kv.mmkv.MmkvAccessor as KeyValueStore
import app.storage.MmkvStorage as WelcomeSettings
import app.route.impl.NavigatorProxy
import app.cache.throttle.EventDispatcher
import app.util.text.codec.core.StringDecoder
import oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o

class WelcomeDialogFragment : ExSmartDialogFragment() {

    /**
     * Scoped to the activity, so other fragments of the same activity get this same instance; it
     * is created lazily on first use in onActivityCreated.
     */
    private val viewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory())
            .get(LinkTextFormatter::class.java)
    }
    /**
     * Assigned in onCreateView; reading it before then throws.
     */
    private lateinit var binding: WelcomeBinding

    companion object {}

    /**
     * 80% of the screen height, rounded; a 2000-pixel screen gives 1600.
     */
    override val peekHeight: Int
        get() = (ScreenSize.height() * 0.8f).roundToInt()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Replaces the layout's text with the formatted version.
        binding.text.text = viewModel.formatLinks(binding.text.text)
        // Without LinkMovementMethod, link spans in the text would not respond to taps.
        binding.text.movementMethod = LinkMovementMethod.getInstance()

        EventDispatcher.simpleEventTo(
            oO0O00o.oO0oOO00(byteArrayOf(), 85),
            mapOf(StringDecoder.decode(byteArrayOf(), 209) to oO0O00o.oO0oOO00(byteArrayOf(), 176))
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The two buttons are then the only way to close the dialog.
        isCancelable = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = WelcomeBinding.inflate(inflater, container, false)

        binding.confirm.setOnClickListener {
            EventDispatcher.simpleEventTo(
                oO0O00o.oO0oOO00(byteArrayOf(), 62),
                mapOf(StringDecoder.decode(byteArrayOf(), 10) to oO0O00o.oO0oOO00(byteArrayOf(), 184))
            )
            // -1 reports a confirmation to the host
            setResult(-1)
            // Record the confirmation time
            val millis = System.currentTimeMillis()
            // Both stores receive the same timestamp.
            WelcomeSettings.getInstance().putOffset(millis)
            KeyValueStore.putLong(StringDecoder.decode(byteArrayOf(), 144), millis)
            NavigatorProxy.start()
            // Unlike dismiss(), this does not throw once the fragment's state has been saved.
            dismissAllowingStateLoss()
        }

        binding.cancel.setOnClickListener {
            EventDispatcher.simpleEventTo(
                StringDecoder.decode(byteArrayOf(), 87),
                mapOf(oO0O00o.oO0oOO00(byteArrayOf(), 44) to StringDecoder.decode(byteArrayOf(), 220))
            )
            // -2 reports a refusal to the host
            setResult(-2)
            // A refusal stores no timestamp and starts no navigation.
            dismissAllowingStateLoss()
        }
        return binding
    }

    override fun onContentReady() {

    }
}
