/*
 * Embeds a child fragment found by route path, or shows an error text when the route yields no
 * fragment. observeEvents shows llContainer, then asks the activity-scoped CutoutViewModel to
 * resolve a decoded path. The callback either commits the fragment into flContainer and passes 8,
 * the View.GONE value, for llContainer, or keeps llContainer shown, hides vDivider and sets
 * tvTitle to the result message.
 */
package app.quavilor.cutout

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.core.dazibao.feature.R
import app.modules.quavilor.binding.layouts.QuavilorFragmentCutoutBinding as CameraControls
import app.media.model.AdConsumer
import app.media.model.ApiResult
import app.crash.handler.FragmentNavigator
import app.ui.binding.base.BaseBindingFragment
import app.ui.binding.base.BaseViewModel
import app.util.text.codec.core.StringDecoder
import app.text.helper.outline.TextHelpers
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/quavilor/fragment/cutout")
class CutoutFragment : BaseBindingFragment<oOOOOoO0.oOo0o0oO.oOo0o0oO_2, BaseViewModel>() {

    override fun getLayoutId(): Int {
        return R.layout.quavilor_fragment_cutout
    }

    override fun observeEvents() {
        super.observeEvents()
        // This runs before loading, so llContainer is visible whichever branch the callback later
        // takes.
        showContainer()
        getViewModel<CutoutViewModel>().loadFragment(
            requireContext(), StringDecoder.decode(
                byteArrayOf(),
                139
            ), object : AdConsumer<ApiResult<Fragment>> {
                override fun accept(t: ApiResult<Fragment>) {
                    if (t.data != null) {
                        TextHelpers.setVisibilityChecked(byteArrayOf(), 250, getBinding<CameraControls>().llContainer, 8)
                        // The fragment is added through this fragment's child manager, so its
                        // lifetime follows this fragment.
                        FragmentNavigator.commitFragment(
                            childFragmentManager,
                            t.data!!,
                            getBinding<CameraControls>().flContainer.id,
                            ""
                        )
                    } else {
                        showContainer()
                        getBinding<CameraControls>().vDivider.visibility = View.GONE
                        // A null message gives an empty title instead of keeping older text.
                        getBinding<CameraControls>().tvTitle.text = t.message ?: ""
                    }
                }
            })
    }

    override fun initDialog() {
    }

    override fun loadData() {
        getBinding<CameraControls>().tvMessage.text =
            StringDecoder.decode(
                byteArrayOf(),
                146
            )
    }

    override fun releaseBinding() {
    }

    override fun createViewModel(): BaseViewModel {
        // The model is scoped to the host activity, so the same instance survives this fragment's
        // view recreation; getViewModel<CutoutViewModel>() relies on it being a CutoutViewModel.
        return ViewModelProvider(requireActivity()).get(CutoutViewModel::class.java)
    }

    fun showContainer() {
        TextHelpers.setVisibilityChecked(byteArrayOf(), 92, getBinding<CameraControls>().llContainer, 0)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        const val DEFAULT_CODE = 0
    }

}
