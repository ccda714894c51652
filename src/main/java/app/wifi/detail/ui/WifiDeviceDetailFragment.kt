/*
 * Shows a list of KeyValuePair items, read from the fragment arguments, in a RecyclerView through
 * a MultiTypeAdapter. initDialog sets the activity title and a LinearLayoutManager, which stacks
 * rows vertically by default. loadData attaches the lazily built adapter and fills it with the
 * items.
 */
package app.wifi.detail.ui

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import app.databinding2.Layout
import com.app.scenes.databinding.NetworkCheckDetailBinding
import app.antivirus.scenes.data.KeyValuePair
import app.scenes.adapter.WifiDeviceAdapter2 as AdInitStateHolder
import app.ui.binding.base.BaseBindingFragment
import app.ui.binding.base.BaseViewModel
import app.viewmodel.factory.CacheViewModel
import app.viewmodel.factory.ViewModelFactory
import com.drakeet.multitype.MultiTypeAdapter
import app.util.text.codec.core.StringDecoder
import app.text.TextDecoder

@Route(path = "/scenes/fragment/wifi_device_detail")
class WifiDeviceDetailFragment : BaseBindingFragment<oOOOOoO0.oOo0o0oO.oOo0o0oO_2, BaseViewModel>() {

    /**
     * Builds the adapter on its first use. It maps each KeyValuePair item to an AdInitStateHolder
     * binder, and no other item type is registered.
     */
    object WifiDetailAdapterFactory : Function0<MultiTypeAdapter> {
        override fun invoke(): MultiTypeAdapter {
            return MultiTypeAdapter().apply {
                register(KeyValuePair::class.java as Class<Any>, AdInitStateHolder())
            }
        }
    }

    override fun getLayoutId(): Int = Layout.scenes_fragment_network_check_detail

    override fun loadData() {
        val arrayList: ArrayList<KeyValuePair>? = arguments?.getParcelableArrayList(
            TextDecoder.decode(byteArrayOf(), 18)
        )
        // When the arguments hold no list, the adapter and its current items stay as they were.
        if (arrayList != null) {
            // The adapter is attached only once, so later calls only replace its items.
            if ((binding as NetworkCheckDetailBinding).recyclerView.adapter == null) {
                (binding as NetworkCheckDetailBinding).recyclerView.adapter = adapter
            }
            adapter.items = arrayList
            // The whole list is replaced, so every row is rebound rather than compared item by
            // item.
            adapter.notifyDataSetChanged()
        }
    }

    override fun initDialog() {
        activity?.title = TextDecoder.decode(byteArrayOf(), 117)
        (binding as NetworkCheckDetailBinding).recyclerView.layoutManager = LinearLayoutManager(context)
    }

    override fun createViewModel(): BaseViewModel {
        // The provider is scoped to the activity, so each call in that activity returns the same
        // CacheViewModel instance.
        return ViewModelProvider(requireActivity(), ViewModelFactory()).get(CacheViewModel::class.java)
    }

    override fun releaseBinding() {
    }

    // Lazy property for adapter
    val adapter: MultiTypeAdapter by lazy(WifiDetailAdapterFactory)

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        init {
            // Decoded once when the class is loaded; the result is not used.
            StringDecoder.decode(byteArrayOf(), 204)
        }
    }
}
