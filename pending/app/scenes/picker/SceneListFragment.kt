package app.scenes.picker

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import app.alretec.control.PopupScenesViewModel
import app.battery.popup.model.UselessApkPopupScenes
import app.common.base.BaseFragment
import app.core.ktx.unsafeLazy
import app.databinding.CardBtnImageBinding
import app.media.model.Callback2
import lib.text.lookup.codec.TextLookup
import app.text.invoke.HiddenInvoker
import app.text.codec.runtime.impl.TextUtil
import app.util.ui.LottieOverlay
import oOOOOoO0.oO0oO00o.oo0o0oO.oOo0o0oO_2

/**
 * Fragment that shows a popup scene with up to four apps
 */
class SceneListFragment : BaseFragment<CardBtnImageBinding>() {
    val viewModel: PopupScenesViewModel by unsafeLazy {
        ViewModelProvider(requireActivity()).get(PopupScenesViewModel::class.java)
    }

    val adapter by unsafeLazy(SceneListViewModelInitializer)
    val animationController: LottieOverlay by unsafeLazy {
        LottieOverlay(
            TextUtil.decode(byteArrayOf(), 238),
            TextLookup.decode(byteArrayOf(), 80),
            true,
            this
        )
    }

    var pendingAnimator: View? = null

    override fun initView() {
        when (val tracker = viewModel.tracker) {
            is UselessApkPopupScenes -> {
                binding.tvTitle.text = viewModel.tracker.popupText.title
                binding.tvContent.text = viewModel.tracker.popupText.content
                binding.btnAction.text = viewModel.tracker.popupText.buttonText
                binding.btnAction.run {
                    if (isLaidOut && !isLayoutRequested) {
                        if (isVisible) {
                            pendingAnimator = animationController.show(
                                binding.layoutContainer,
                                binding.btnAction,
                                offset = 130f,
                            )
                        }
                    } else {
                        addOnLayoutChangeListener(SceneLayoutChangeListener(this@SceneListFragment))
                    }
                }
                val trimCached = tracker.apps
                trimCached?.run {
                    if (HiddenInvoker.call(byteArrayOf(), 17, binding.rvApps) == null) {
                        binding.rvApps.setAdapter(adapter)
                    }
                    val cut = if (size >= 4) subList(0, 4) else this
                    adapter.items = cut
                    adapter.notifyDataSetChanged()
                }
            }
            else -> {
                resultCallback?.onResult(this, false)
                resultCallback = null
            }
        }
        binding.rvApps.layoutManager = GridLayoutManager(requireContext(), 4)
        binding.btnAction.setOnClickListener(
            SubmitClickListener(this)
        )
    }

    override fun initData() {
    }

    var resultCallback: Callback2<oOo0o0oO_2, Boolean>? = null

    override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): CardBtnImageBinding {
        return CardBtnImageBinding.inflate(inflater, group, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        animationController.detachFromParent(pendingAnimator)
    }

    companion object {
        private val STATIC_TEXT = TextLookup.decode(byteArrayOf(), 164)
    }
}
