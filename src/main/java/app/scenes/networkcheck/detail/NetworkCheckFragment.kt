/*
 * Runs a network check screen that lists nearby devices and plays animations while a Wi-Fi scan
 * runs. Two view models are shared across the activity: NetworkCheckViewModel supplies the device
 * list and the check result, and ScenesViewModel plays the Lottie animations. setupViews prepares
 * the toolbar and the list. onReady then fills the list and summary from networkItems, and
 * bindState waits for checkResult before it starts the scan. The onResult callback links these
 * steps: bindState or newInstance stores it, and setLoading forwards loading flags to it.
 */
package app.scenes.networkcheck.detail

import android.graphics.Color
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.drakeet.multitype.MultiTypeAdapter
import app.media.model.AdConsumer
import app.antivirus.scenes.R
import app.antivirus.scenes.data.KeyValuePair
import com.scenes.main.databinding.ScenesFragmentNetworkCheckBinding
import app.main.ui.page.BaseFragment
import app.scenes.adapter.WifiDeviceAdapter2 as WifiDeviceAdapter
import app.scenes.ad.loading.ScenesViewModel
import app.ui.binding.base.BaseViewModel
import app.ui.common.ToastUtils
import app.util.support.highlightSpans
import app.util.text.codec.core.StringDecoder
import com.strings.invoke.runtime.Invoker
import app.common.ui.span.SpanHelper as SpanBuilder
import app.scenes.ad.loading.AdViewModelFactory as SceneViewModelFactory
import oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o

class NetworkCheckFragment : BaseFragment<ScenesFragmentNetworkCheckBinding, ScenesViewModel>(){
    /**
     * When null, setLoading does nothing; the scan's toggle lambda in bindState replaces any value
     * that newInstance set.
     */
    var onResult: AdConsumer<Boolean?>? = null

    override val layoutId: Int get() {
        return R.layout.scenes_fragment_network_check
    }

    override fun createViewModel(): BaseViewModel {

        // The view model is scoped to the activity, so every fragment of the same activity that
        // asks for ScenesViewModel gets one shared instance.
        return ViewModelProvider(requireActivity(), SceneViewModelFactory()).get(ScenesViewModel::class.java)
    }

    /**
     * Created lazily because requireActivity throws until the fragment is attached, so it must not
     * be read before then.
     */
    val viewModel: NetworkCheckViewModel by lazy {
        ViewModelProvider(requireActivity(), NetworkCheckViewModelFactory()).get(NetworkCheckViewModel::class.java)
    }

    val adapter: MultiTypeAdapter by lazy {
        MultiTypeAdapter().apply {
            // The unchecked cast to Class<Any> lets register accept KeyValuePair rows bound by
            // WifiDeviceAdapter.
            register(KeyValuePair::class.java as Class<Any>, WifiDeviceAdapter())
        }
    }


    override fun initData() {
        super.initData()
    }
    override fun onSceneIdle() {}
    override fun onReady() {
        super.onReady()
        // The observer is tied to viewLifecycleOwner, so it stops when the view is destroyed, and
        // each emission replaces the whole list.
        viewModel.networkItems.observe(viewLifecycleOwner, { items ->
            val itemArray : List<KeyValuePair> =  items
            // Attach the adapter only when the list has none yet
            if (Invoker.readValue(byteArrayOf(), 234, getBinding<ScenesFragmentNetworkCheckBinding>().deviceList) == null) {
                getBinding<ScenesFragmentNetworkCheckBinding>().deviceList.adapter = adapter
            }
            // One count feeds both the built text and the highlighted token; for three items,
            // sizeStr is "3" and is passed as the only text to highlight in baseText.
            val size = itemArray.size
            val builder = StringBuilder()
            Invoker.appendValue(byteArrayOf(), 153, builder, size)
            val baseText = Invoker.finish(byteArrayOf(), 219, builder)
            val sizeStr: String = size.toString()
            getBinding<ScenesFragmentNetworkCheckBinding>().scanSummary.text = highlightSpans(
                    baseText,
                    arrayOf<String?>(sizeStr),
                    Color.parseColor(oO0O00o.oO0oOO00(byteArrayOf(), 8))
            )
            adapter.items = itemArray
            adapter.notifyDataSetChanged()
            // Jumps to the last row; when the list is empty this passes -1.
            getBinding<ScenesFragmentNetworkCheckBinding>().deviceList.scrollToPosition(adapter.itemCount - 1)
        })
    }

    override fun bindState(callback: AdConsumer<Boolean?>) {
        // A result carrying data starts the animation and scan, while a result without data ends
        // the flow with false.
        viewModel.checkResult.observe(viewLifecycleOwner) { result ->
            val info = result.data
            if (info != null) {
                val statusText = getBinding<ScenesFragmentNetworkCheckBinding>().networkInfo
                // The builder is seeded from the status view, then a decoded piece and the
                // network's ssid are appended.
                statusText.text = Invoker.openBuilder(byteArrayOf(), 136, statusText)
                    .append(StringDecoder.decode(byteArrayOf(), 133)).append(info.ssid)
                    .toString()

                // Start Lottie animation
                getPageViewModel<ScenesViewModel>().playLoopAnimation(
                    getBinding<ScenesFragmentNetworkCheckBinding>().lottieView,
                    callback as AdConsumer<Boolean>
                )
                // The toggle lambda stores this callback in onResult, so later setLoading calls
                // reach the same consumer as the animation.
                viewModel.startWifiScan(toggle =  { onResult = callback })
            }
            else {
                // On failure no animation or scan starts; the message is shown and the callback
                // gets false at once.
                ToastUtils.showToast(result.message)
                callback.accept(false)
            }
        }
    }

    override fun setupViews() {
        getBinding<ScenesFragmentNetworkCheckBinding>().header.title.text = SpanBuilder.highlight(
            StringDecoder.decode(byteArrayOf(), 163),
            arrayOf<String>(),
            Color.parseColor(StringDecoder.decode(byteArrayOf(), 97))
        )
        // Uses the fragment itself as owner, so this observer outlives view recreation until the
        // fragment is destroyed.
        getPageViewModel<ScenesViewModel>().adLoaded.observe(this, AdLoadObserver<Boolean>(this))
        getBinding<ScenesFragmentNetworkCheckBinding>().toolbarLayout.container.setBackgroundResource(android.R.color.transparent)
        getBinding<ScenesFragmentNetworkCheckBinding>().toolbarLayout.toolbar.title =
            getPageViewModel<ScenesViewModel>().getSceneDetail().title
        getBinding<ScenesFragmentNetworkCheckBinding>().toolbarLayout.toolbar.navigationIcon = null
        getBinding<ScenesFragmentNetworkCheckBinding>().deviceList.apply {
            // Only the layout manager is set here; onReady attaches the adapter when the first
            // items arrive.
            layoutManager = LinearLayoutManager(requireContext())
        }
    }

    override fun showSubtitle(callback: AdConsumer<Boolean?>) {
        getPageViewModel<ScenesViewModel>().playAnimationOnce(
            getBinding<ScenesFragmentNetworkCheckBinding>().lottieView, callback as AdConsumer<Boolean>
        )
    }

    override fun showContent(callback: AdConsumer<Boolean?>) {
        getPageViewModel<ScenesViewModel>().playAmimationForScene(
            getBinding<ScenesFragmentNetworkCheckBinding>().lottieView, callback as AdConsumer<Boolean>
        )
    }

    /**
     * Relays the flag unchanged; before any callback is stored, the call has no effect.
     */
    override fun setLoading(isRefreshing: Boolean) {
        onResult?.accept(isRefreshing)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Both casts are unchecked, so asking for the wrong type fails with ClassCastException where
     * the result is used.
     */
    @Suppress("UNCHECKED_CAST") private fun <T> getBinding(): T = binding as T
    @Suppress("UNCHECKED_CAST") private fun <T> getPageViewModel(): T = theViewModel as T

    companion object {
        fun getBinding(fragment: NetworkCheckFragment) = fragment.binding
        /**
         * Pre-sets onResult so setLoading works even before bindState stores a new callback.
         */
        @Suppress("UNCHECKED_CAST") fun newInstance(callback: AdConsumer<Boolean>) = NetworkCheckFragment().apply { onResult = callback as AdConsumer<Boolean?> }
        init {
            // Runs once when the companion is first loaded, and the decoded result is discarded.
            StringDecoder.decode(byteArrayOf(), 64)
        }
    }
}
