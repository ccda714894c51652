/*
 * Header fragment that writes the current scene's title and subtitle into its views.
 * createViewModel fetches the ScenesViewModel keyed on the activity, and loadData reads the scene
 * detail from it.
 */
package app.landing.header

import androidx.lifecycle.ViewModelProvider
import app.databinding2.Layout
import app.scenes.ad.loading.AdViewModelFactory
import app.scenes.ad.loading.ScenesViewModel
import app.main.scenes.databinding.DefaultHeaderBinding
import app.ui.binding.base.BaseBindingFragment
import app.ui.binding.base.BaseViewModel

class DefaultHeaderFragment : BaseBindingFragment<oOOOOoO0.oOo0o0oO.oOo0o0oO_2, BaseViewModel>() {
    override fun initDialog() {
    }

    /**
     * The casts throw ClassCastException unless binding is a DefaultHeaderBinding and viewModel a
     * ScenesViewModel.
     */
    override fun loadData() {
        (binding as DefaultHeaderBinding).titleView.text = (viewModel as ScenesViewModel).getSceneDetail().title
        (binding as DefaultHeaderBinding).subtitleView.text = (viewModel as ScenesViewModel).getSceneDetail().subtitle
    }

    override fun getLayoutId(): Int = Layout.scenes_fragment_landing_header_default
    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun releaseBinding() {
    }

    override fun createViewModel(): BaseViewModel {
        // Keyed on the activity, so fragments in it share one instance.
        return ViewModelProvider(requireActivity(), AdViewModelFactory())[ScenesViewModel::class.java]
    }
}
