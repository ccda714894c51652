/*
 * A header fragment that shows the current scene's title and subtitle, read from a ScenesViewModel
 * shared at activity scope.
 */
package app.landing.header

import androidx.lifecycle.ViewModelProvider
import app.ui.binding.base.BaseBindingFragment
import app.ui.binding.base.BaseViewModel
import app.ui.scenes.R
import app.scenes.ad.loading.AdViewModelFactory
import app.scenes.ad.loading.ScenesViewModel
import app.ui.scenes.databinding.CameraXProvider

class CleanHeaderFragment :

    BaseBindingFragment<oOOOOoO0.oOo0o0oO.oOo0o0oO_2, BaseViewModel>() {
    override fun getLayoutId(): Int {
        return R.layout.scenes_fragment_landing_header_clean
    }

    /**
     * Fills both labels from getSceneDetail(); the casts rely on createViewModel returning a
     * ScenesViewModel.
     */
    override fun initDialog() {
        (binding as CameraXProvider).titleText.text = (viewModel as ScenesViewModel).getSceneDetail().title
        (binding as CameraXProvider).subtitleText.text = (viewModel as ScenesViewModel).getSceneDetail().subtitle
    }

    override fun createViewModel(): BaseViewModel {
        // Scoping to requireActivity lets sibling header fragments share one ScenesViewModel
        // instance.
        return ViewModelProvider(requireActivity(), AdViewModelFactory()).get(ScenesViewModel::class.java)
    }

    override fun loadData() {
    }

    override fun releaseBinding() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
