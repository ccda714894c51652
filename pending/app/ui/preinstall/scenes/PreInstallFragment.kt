/*
 * Shows a pre-install prompt fed by an activity-scoped PopupScenesViewModel. When the tracker is
 * an InstallPopupScenes, initView fills the texts, icon and name and places a Lottie overlay over
 * the install button. Otherwise it reports false at once. A tap goes to PreInstallClickListener,
 * which reports true. The overlay view is kept in animation so that onDestroyView can detach it.
 */
package app.ui.preinstall.scenes

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.databinding.NfFragmentScenesPreAppInstallBinding
import app.battery.popup.model.InstallPopupScenes
import app.alretec.control.PopupScenesViewModel
import app.util.ui.LottieOverlay
import app.common.base.BaseFragment
import app.media.model.Callback2
import common.ktx.lazyFast
import app.text.codec.runtime.impl.TextUtil

class PreInstallFragment : BaseFragment<ViewDataBinding>() {

    /**
     * Receives the outcome once, because each path that invokes it sets it to null afterwards.
     */
    var resultCallback: Callback2<Fragment, Boolean>? = null
    var animation: View? = null

    val viewModel by lazyFast {
        ViewModelProvider(requireActivity()).get(PopupScenesViewModel::class.java)
    }

    val presenterLazy= lazyFast {
        LottieOverlay(
            oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 30),
            TextUtil.decode(byteArrayOf(), 243),
            true,
            this
        )
    }

    override fun initView() {
        val p = viewModel.tracker
        // With any other tracker type the views stay unfilled and false is reported, though the
        // click listener below is still attached.
        if (p !is InstallPopupScenes) {
            resultCallback?.accept(this, false)
            resultCallback = null
        } else {
            binding<NfFragmentScenesPreAppInstallBinding>().titleView.text = viewModel.tracker.bar().title
            binding<NfFragmentScenesPreAppInstallBinding>().prelCaption.text = viewModel.tracker.bar().filters
            binding<NfFragmentScenesPreAppInstallBinding>().actionInstallButton.text = viewModel.tracker.bar().connect

            (p.sceneRef.get())?.let {
                binding<NfFragmentScenesPreAppInstallBinding>().iconView.setImageDrawable(it.icon)
                binding<NfFragmentScenesPreAppInstallBinding>().scenesName.text = it.path
            }

            binding<NfFragmentScenesPreAppInstallBinding>().actionInstallButton.run {
                // A button that is laid out with no pending layout already has its size, so the
                // overlay can start now. Otherwise it waits for the next layout.
                if (this.isLaidOut && !this.isLayoutRequested) {
                    if (this@PreInstallFragment.isVisible) {
                        this@PreInstallFragment.animation = presenterLazy.value.startLottieOverlay(
                            binding<NfFragmentScenesPreAppInstallBinding>().showBit,
                            binding<NfFragmentScenesPreAppInstallBinding>().actionInstallButton,
                            size = 130f
                        )
                    }
                } else {
                    addOnLayoutChangeListener(LayoutChangeListener(this@PreInstallFragment))
                }
            }
        }

        binding<NfFragmentScenesPreAppInstallBinding>().actionInstallButton.setOnClickListener(
            PreInstallClickListener(this))
    }


    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        return NfFragmentScenesPreAppInstallBinding.inflate(inflater, container, false)
    }

    override fun initData() {
    }

    companion object {
        val KEY = oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 24)

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Reading the lazy value here creates the presenter even if it was never used.
        presenterLazy.value.detachFromParent(animation)
    }
}
