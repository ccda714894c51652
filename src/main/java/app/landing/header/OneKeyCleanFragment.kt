/*
 * Header fragment for the one-key clean layout, holding a lazily built recommend list adapter and
 * an activity-keyed ScenesViewModel. Its data, dialog and release hooks are empty.
 */
package app.landing.header

import androidx.lifecycle.ViewModelProvider
import app.widget.adapter.RecommendListAdapter
import app.ui.nativead.adapter.NativeAdAdapter
import app.ui.nativead.model.NativeAdItem
import app.databinding2.Layout
import app.scenes.ad.loading.AdViewModelFactory
import app.scenes.ad.loading.ScenesViewModel
import app.ui.binding.base.BaseBindingFragment
import app.ui.binding.base.BaseViewModel

class OneKeyCleanFragment : BaseBindingFragment<oOOOOoO0.oOo0o0oO.oOo0o0oO_2, BaseViewModel>() {
    @JvmField
    val adapterLazy: Lazy<RecommendListAdapter?> = lazy {
        RecommendListAdapter().apply {
            register(
                NativeAdItem::class,
                NativeAdAdapter(requireActivity(), IgnoringConsumer())
            )
        }
    }

    override fun getLayoutId(): Int = Layout.scenes_fragment_landing_header_one_key_clean

    override fun initDialog() {
    }

    override fun loadData() {
    }

    override fun releaseBinding() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    // Scoped to the activity
    override fun createViewModel(): BaseViewModel {
        return ViewModelProvider(requireActivity(), AdViewModelFactory())[ScenesViewModel::class.java]
    }

}
