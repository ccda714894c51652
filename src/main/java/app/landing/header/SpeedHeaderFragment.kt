/*
 * Speed landing header that plays an animation, shows the scene title and subtitle, and for scene
 * type 10 with FeatureFlags enabled sets its container to a fixed height. All of this happens in
 * loadData, which reads the ScenesViewModel that createViewModel takes from the activity.
 */
package app.landing.header

import androidx.lifecycle.ViewModelProvider
import app.databinding2.Layout
import app.scenes.ad.loading.AdViewModelFactory
import app.scenes.ad.loading.ScenesViewModel
import app.clean.dialog.FeatureFlags
import app.main.scenes.databinding.SpeedHeaderBinding
import app.ui.binding.base.BaseBindingFragment
import app.ui.binding.base.BaseViewModel

class SpeedHeaderFragment : BaseBindingFragment<oOOOOoO0.oOo0o0oO.oOo0o0oO_2, BaseViewModel>() {
    override fun initDialog() {
    }

    override fun loadData() {
        (binding as SpeedHeaderBinding).animationView.let {
            it.setAnimation(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 238))
            it.speed = 1f
            it.repeatCount = 1
            it.oO0oo()
        }
        (binding as SpeedHeaderBinding).titleView.text = (viewModel as ScenesViewModel).getSceneDetail().title
        (binding as SpeedHeaderBinding).subtitleView.text = (viewModel as ScenesViewModel).getSceneDetail().subtitle

        // Both conditions must hold; otherwise the container keeps the height given by the layout.
        if ((viewModel as ScenesViewModel).getSceneDetail().type == 10) {
            if (FeatureFlags.get().isEnabled) {
                (binding as SpeedHeaderBinding).container.let {
                    val layoutParams = it.layoutParams

                    // Raw pixels, not dp, so the visible height changes with screen density.
                    val px = 300
                    layoutParams.height = px
                    it.layoutParams = layoutParams

                    (binding as SpeedHeaderBinding).container.requestLayout()
                }
            }
        }
    }

    override fun getLayoutId(): Int = Layout.scenes_fragment_landing_header_speed
    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun releaseBinding() {
    }

    /**
     * Same activity-keyed ScenesViewModel as the other headers, so they read one shared scene
     * detail.
     */
    override fun createViewModel(): BaseViewModel {
        return ViewModelProvider(requireActivity(), AdViewModelFactory())[ScenesViewModel::class.java]
    }
}
