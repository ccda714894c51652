package app.scenes.networkcheck.detail

import android.graphics.Color
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.drakeet.multitype.MultiTypeAdapter
import app.media.model.AdConsumer
import com.scenes.main.R
import app.antivirus.scenes.data.KeyValuePair
import com.scenes.main.databinding.ScenesFragmentNetworkCheckBinding
import com.scenes.main.page.BaseFragment
import app.scenes.adapter.WifiDeviceAdapter
import app.scenes.ad.loading.ScenesViewModel
import app.ui.binding.base.BaseViewModel
import app.ui.common.ToastUtils
import app.util.support.SpanUtils
import app.util.text.codec.core.StringDecoder
import com.strings.invoke.runtime.Invoker
import com.textkit.core.text.style.span.SpanBuilder
import oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o

class NetworkCheckFragment : BaseFragment(){
    var onResult: AdConsumer<Boolean>? = null

    override fun getLayoutId(): Int {
        return R.layout.scenes_fragment_network_check
    }

    override fun createViewModel(): BaseViewModel? {

        return ViewModelProvider(requireActivity(), SceneViewModelFactory()).get(ScenesViewModel::class.java)
    }

    val viewModel: NetworkCheckViewModel by lazy {
        ViewModelProvider(requireActivity(), SceneViewModelFactory()).get(NetworkCheckViewModel::class.java)
    }

    val adapter: MultiTypeAdapter by lazy {
        MultiTypeAdapter().apply {
            register(KeyValuePair::class, WifiDeviceAdapter())
        }
    }


    override fun initData() {
        super.initData()
    }
    override fun onExit() {}
    override fun observeItems() {
        super.observeItems()
        viewModel.networkItems.observe(viewLifecycleOwner, { items ->
            val itemArray : List<KeyValuePair> =  items
            // Attach the adapter only when the list has none yet
            if (Invoker.readValue(byteArrayOf(), 234, getBinding<ScenesFragmentNetworkCheckBinding>().deviceList) == null) {
                getBinding<ScenesFragmentNetworkCheckBinding>().deviceList.adapter = adapter
            }
            val size = itemArray.size
            val builder = StringBuilder()
            Invoker.appendValue(byteArrayOf(), 153, builder, size)
            val baseText = Invoker.finish(byteArrayOf(), 219, builder)
            val sizeStr: String = size.toString()
            getBinding<ScenesFragmentNetworkCheckBinding>().scanSummary.text = SpanUtils.highlightSpans(
                    baseText,
                    arrayOf(sizeStr),
                    Color.parseColor(oO0O00o.oO0oOO00(byteArrayOf(), 8))
            )
            adapter.items = itemArray
            adapter.notifyDataSetChanged()
            getBinding<ScenesFragmentNetworkCheckBinding>().deviceList.scrollToPosition(adapter.itemCount - 1)
        })
    }

    override fun observeStatus(callback: AdConsumer<Boolean>) {
        viewModel.checkResult.observe(viewLifecycleOwner) { result ->
            val info = result.data
            if (info != null) {
                val statusText = getBinding<ScenesFragmentNetworkCheckBinding>().networkInfo
                statusText.text = Invoker.openBuilder(byteArrayOf(), 136, statusText)
                    .append(StringDecoder.decode(byteArrayOf(), 133)).append(info.message)
                    .toString()

                // Start Lottie animation
                getPageViewModel<ScenesViewModel>().playLoopAnimation(
                    getBinding<ScenesFragmentNetworkCheckBinding>().lottieView,
                    callback
                )
                viewModel.startWifiScan(toggle =  { onResult = callback })
            }
            else {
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
        getPageViewModel<ScenesViewModel>().adLoaded.observe(this) {
            getPageViewModel<ScenesViewModel>().adContentConfig.adSupplier.conver2(
                getBinding<ScenesFragmentNetworkCheckBinding>().toolbarLayout.root, true
            )
        }
        getBinding<ScenesFragmentNetworkCheckBinding>().toolbarLayout.container.setBackgroundResource(android.R.color.transparent)
        getBinding<ScenesFragmentNetworkCheckBinding>().toolbarLayout.toolbar.title =
            getPageViewModel<ScenesViewModel>().getSceneDetail().title
        getBinding<ScenesFragmentNetworkCheckBinding>().toolbarLayout.toolbar.navigationIcon = null
        getBinding<ScenesFragmentNetworkCheckBinding>().deviceList.apply {
            layoutManager = LinearLayoutManager(requireContext())
        }
    }

    override fun onRetry(callback: AdConsumer<Boolean>) {
        getPageViewModel<ScenesViewModel>().playAnimationOnce(
            getBinding<ScenesFragmentNetworkCheckBinding>().lottieView, callback
        )
    }

    override fun onDetailClick(callback: AdConsumer<Boolean>) {
        getPageViewModel<ScenesViewModel>().playAnimationForScene(
            getBinding<ScenesFragmentNetworkCheckBinding>().lottieView, callback
        )
    }

    override fun setRefreshing(isRefreshing: Boolean) {
        onResult?.accept(isRefreshing)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 64)
        }
    }
}
