/*
 * Shows a news page inside the scenes landing content. loadData asks PagerController for an entry
 * and places it in the landing_content_news container through the child fragment manager. It then
 * sends one event through EventDispatcher that includes the label of the scene store's detail. The
 * view model is a ScenesViewModel scoped to the activity, so this fragment shares one instance
 * with other fragments of that activity that request the same class.
 */
package app.landing.content

import androidx.lifecycle.ViewModelProvider
import app.cache.throttle.EventDispatcher
import app.cache.FragmentSwitcher
import app.image.config.PagerController
import app.modules.scenes.R
import app.scenes.ad.loading.AdViewModelFactory
import app.scenes.ad.loading.ScenesViewModel
import app.ui.binding.base.BaseBindingFragment
import app.ui.binding.base.BaseViewModel
import app.util.text.codec.core.StringDecoder
import oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o

internal class NewsContentFragment : BaseBindingFragment<oOOOOoO0.oOo0o0oO.oOo0o0oO_2, BaseViewModel>() {
    override fun getLayoutId(): Int {
        return R.layout.scenes_fragment_landing_content_news
    }

    override fun initDialog() {
    }

    override fun releaseBinding() {
    }

    override fun loadData() {
        val newsPage = PagerController.getInstance().getEntry(
            0,
            oO0O00o.oO0oOO00(byteArrayOf(), 34)
        )
        // When getEntry returns null, nothing is shown and no event is sent.
        if (newsPage != null) {
            FragmentSwitcher.switchFragment(
                childFragmentManager,
                newsPage,
                R.id.landing_content_news,
                StringDecoder.decode(byteArrayOf(), 139)
            )
            // This cast holds because createViewModel always returns a ScenesViewModel.
            val value = (viewModel as ScenesViewModel).getSceneStore().getDetail()
            val map: MutableMap<String?, String?> = HashMap()
            map[oO0O00o.oO0oOO00(byteArrayOf(), 132)] =
                StringDecoder.decode(byteArrayOf(), 71)
            map[oO0O00o.oO0oOO00(byteArrayOf(), 105)] = value.label
            map[StringDecoder.decode(byteArrayOf(), 151)] =
                StringDecoder.decode(byteArrayOf(), 83)
            EventDispatcher.dispatch(
                StringDecoder.decode(byteArrayOf(), 255), map
            )
        }
    }

    override fun createViewModel(): BaseViewModel {
        // Scoping to requireActivity shares state across the activity's fragments. It throws
        // IllegalStateException if the fragment is not attached.
        return ViewModelProvider(requireActivity(), AdViewModelFactory()).get(ScenesViewModel::class.java)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
