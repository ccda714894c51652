/*
 * Shows a web page in a WebView on a routed screen, taking its page request from the shared
 * parameter store once the activity exists. onActivityCreated copies the request into fields,
 * looks up an optional InterruptProvider through the router, passes the WebView and request values
 * to the activity-scoped WebViewController, then loads the url. The back callback walks WebView
 * history first and yields to the host activity only when none is left.
 */
package app.pipe.sense.web

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.util.log.Logger
import app.base.ui.core.common.store.SharedStore as ParamStore
import ui.base.BaseActivity
import app.common.base.BaseFragment
import com.alibaba.android.arouter.launcher.ARouter as Router
import app.web.binding.WebEmbedBinding as PiLayoutWebBinding
import app.util.text.codec.core.StringDecoder
import com.alibaba.android.arouter.facade.annotation.Route
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicBoolean
import lib.text.lookup.codec.TextLookup

@Route(path = "/pipe/sense/web")
class WebFragment : BaseFragment<PiLayoutWebBinding>() {

    private var interruptService: InterruptProvider? = null
    private var token = ""
    var url = ""
    private var tipText: String? = StringDecoder.decode(byteArrayOf(), 90)
    private var fromCache = false

    val backPressedFlag = AtomicBoolean(false)

    /**
     * Scoped to the activity, so every fragment in that activity that asks gets this same
     * WebViewController; NewInstanceFactory needs a no-argument constructor.
     */
    val viewModel: WebViewController by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory())
            .get(WebViewController::class.java)
    }

    private val backCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            val webView = binding.webView
            // Example: with two pages in history, a press goes back one page and the callback
            // stays enabled; with no history the branch below runs.
            val wentBack = if (webView != null && webView.canGoBack()) {
                webView.goBack()
                true
            } else {
                false
            }
            if (!wentBack) {
                // Stop intercepting so the host activity handles the back press
                this.isEnabled = false
                Logger.log(TextLookup.decode(byteArrayOf(), 238))
                val baseActivity = activity as? BaseActivity
                if (baseActivity != null) {
                    // The callback was disabled just before, so this back press is handled by the
                    // activity and does not return to this callback.
                    baseActivity.lifecycleScope.launch {
                        baseActivity.onBackPressed()
                    }
                }
            }
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): PiLayoutWebBinding {
        return PiLayoutWebBinding.inflate(inflater, container, false)
    }

    override fun initView() {
        requireActivity().onBackPressedDispatcher.addCallback(this, backCallback)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The page request is handed over through the shared parameter store
        val request = ParamStore.getInstance().get(TextLookup.decode(byteArrayOf(), 30)) as WebRouter.WebRequest?
        if (request == null) {
            // With no stored request, the fragment stays blank: no model binding, no button
            // listener and no page load.
            return
        }
        url = request.url
        token = request.subtitle
        tipText = request.footer
        fromCache = request.showToolbar

        val provider = Router.getInstance().build(StringDecoder.decode(byteArrayOf(), 230)).navigation() as? InterruptProvider
        if (provider != null) {
            interruptService = provider
        }

        binding.setModel(viewModel)
        // A null or empty footer falls back to a decoded default before it reaches
        // createInterrupt.
        if (tipText.isNullOrEmpty()) {
            tipText = StringDecoder.decode(byteArrayOf(), 190)
        }

        // Wrap with interrupt if service available
        val interrupt = interruptService?.createInterrupt(tipText)

        viewModel.setupWebView(binding.webView, token, interrupt, fromCache)
        // When no provider was found, interrupt is null and the WebView runs without one.
        if (interrupt != null) {
            interrupt.attach(requireActivity(), requireActivity(), binding.webView)
        }

        // The button below loads this stored url through the controller, apart from the direct
        // load that follows.
        viewModel.setPendingUrl(url)

        binding.button.setOnClickListener {
            viewModel.loadPendingUrl(binding.webView)
        }
        binding.webView.loadUrl(url)

        // View.setOnScrollChangeListener exists only from API 23, so older devices get no scroll
        // listener.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            binding.webView.setOnScrollChangeListener(ScrollTriggerListener(this))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Any exception from stopping or destroying the WebView is swallowed.
        try {
            binding.webView.stopLoading()
            binding.webView.destroy()
        } catch (e: Exception) {
            // Errors while tearing down the WebView are ignored
        }
    }

    override fun initData() {}

    companion object {
        const val DEFAULT_CODE = 0
    }
}
