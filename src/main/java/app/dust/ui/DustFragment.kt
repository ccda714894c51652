/*
 * Builds the dust screen and connects its views to a `VibrationController` held by the fragment.
 * `loadData` sets the title, starts three Lottie animations, attaches click listeners and installs
 * five callback objects on the controller. A Boolean read from `SharedStore` decides whether the
 * controller is started at once. `DustChangeObserver`, registered on the view model's
 * `timeoutAction`, writes the chosen index back into `selectedType`. `updateButtons` switches the
 * panel and action button between the selected and normal looks.
 */
package app.dust.ui

import android.graphics.Color
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import app.TextUtil
import app.ads.loader.BannerLoader
import app.core.util.CoreBinderProvider
import app.base.ui.core.common.store.SharedStore as KeyValueStore
import app.databinding2.AppIcons
import app.databinding2.Layout
import app.databinding2.databinding.DustBinding
import app.ui.binding.base.BaseBindingFragment
import app.ui.binding.base.BaseViewModel
import app.vibration.internal.DefaultAnimationCallback
import app.vibration.internal.LottieHelper
import app.vibration.internal.VibrationController
import app.vibration.internal.viewmodel.DustViewModel
import app.vibration.internal.viewmodel.ViewModelFactory
import com.alibaba.android.arouter.facade.annotation.Route
import lib.text.lookup.codec.TextLookup
import unnamed.TitleBarOptions as TitleBarButton

@Route(path = "/new_tools/dust")
class DustFragment : BaseBindingFragment<oOOOOoO0.oOo0o0oO.oOo0o0oO_2, BaseViewModel>() {

    /**
     * This is built on first access because `requireContext` throws while the fragment is
     * detached, so `viewModel()` must only be called after attach.
     */
    @JvmField
    val controllerLazy: Lazy<VibrationController> = lazy {
        val context = requireContext()
        VibrationController(context)
    }

    @JvmField var enabled: Boolean = false
    /**
     * This starts at 1 until `DustChangeObserver` stores the observed index.
     */
    var selectedType: Int = 1

    var currentStep: Int = 0

    override fun getLayoutId(): Int = Layout.dust_fragment

    override fun initDialog() {
        // Calling `viewModel()` here creates the controller if needed and subscribes it to this
        // fragment's lifecycle events.
        lifecycle.addObserver(viewModel())
        val config = BannerLoader.AdConfig.getInstance()
        // The result of `hasAd` is discarded.
        config.hasAd(TextLookup.StringDecoder.decode(byteArrayOf(), 38))
    }

    override fun observeEvents() {
        super.observeEvents()
        val b = binding as DustBinding
        (viewModel as DustViewModel).timeoutAction.observe(this, DustChangeObserver(b, this))
    }

    override fun loadData() {
        val b = binding as DustBinding
        b.titleBar.setTitle(TextUtil.StringDecryptor.StringCodec.ByteStringDecoder.StringDecoder.decrypt(byteArrayOf(), 89))

        LottieHelper.playAnimation(
            b.idleAnimation,
            TextLookup.StringDecoder.decode(byteArrayOf(), 21),
            -1,
            DefaultAnimationCallback
        )

        LottieHelper.playAnimation(
            b.loadingAnimation,
            TextLookup.StringDecoder.decode(byteArrayOf(), 142),
            -1,
            DefaultAnimationCallback
        )
        LottieHelper.toggleAnimation(b.loadingAnimation)

        // Unlike the other two animations, this one reports to `ShowDialogLambda`.
        LottieHelper.playAnimation(
            b.resultAnimation,
            TextUtil.StringDecryptor.StringCodec.ByteStringDecoder.StringDecoder.decrypt(byteArrayOf(), 181),
            0,
            ShowDialogLambda(this)
        )

        b.titleBar.setCallbacks(TitleBarClickListener(this), TitleBarButton.DEFAULT)

        // The two type buttons get different listeners: `Start` for type 0 and `Toggle` for type
        // 1.
        b.dustType0Button.setOnClickListener(StartClickListener(this))
        b.dustType1Button.setOnClickListener(ToggleClickListener(this))
        b.actionButton.setOnClickListener(ActionClickListener(this))

        val controller = viewModel()
        // The callbacks are set before `joinWith` below, so they are already in place if the
        // controller starts here.
        controller.startAction = EmptyStateAction(b, this)
        controller.stateListener = ProgressLambda(b)
        controller.cancelAction = ShowContentLambda(b, this)
        controller.timeoutAction = ShowLoadingLambda(b)
        controller.stopAction = ToggleStateLambda(b, this)

        val storedFlag = KeyValueStore.getInstance().get(TextUtil.StringDecryptor.StringCodec.ByteStringDecoder.StringDecoder.decrypt(byteArrayOf(), 2))
        // Only a stored Boolean true starts the controller. A missing key, false or any
        // non-Boolean value skips it. `joinedTime` runs before `joinWith`.
        if (storedFlag is Boolean && storedFlag) {
            viewModel().joinedTime()
            viewModel().joinWith()
        }
    }

    /**
     * This returns a `DustViewModel` from this fragment's `ViewModelStore`, which is a separate
     * object from the `VibrationController` returned by `viewModel()`.
     */
    override fun createViewModel(): BaseViewModel {
        val factory = ViewModelFactory()
        return ViewModelProvider(viewModelStore, factory).get(DustViewModel::class.java)
    }

    fun viewModel(): VibrationController = controllerLazy.value

    override fun releaseBinding() { }

    override fun onDestroyView() {
        super.onDestroyView()
        // Only `idleAnimation` is cancelled here.
        LottieHelper.cancelAnimation((binding as DustBinding).idleAnimation)
    }

    companion object {
        // The decoder calls run once when the class is loaded; their results are not kept.
        @JvmField
        val ZERO_VALUE: Int = run {
            TextLookup.StringDecoder.decode(byteArrayOf(), 30)
            TextUtil.StringDecryptor.StringCodec.ByteStringDecoder.StringDecoder.decrypt(byteArrayOf(), 105)
            TextLookup.StringDecoder.decode(byteArrayOf(), 177)
            0
        }

        @JvmStatic
        fun updateButtons(fragment: DustFragment, b: DustBinding, selected: Boolean) {
            val context = fragment.requireContext()
            val normalColor = CoreBinderProvider.getThemeColor(context)
            b.panel.setBackgroundColor(
                if (selected) Color.WHITE
                else normalColor
            )
            b.actionButton.setBackground(
                ContextCompat.getDrawable(fragment.requireContext(), 
                    if (selected) AppIcons.shape_dust_bt_select else AppIcons.shape_dust_bt_normal
                )
            )
            b.actionButton.setTextColor(if (selected) Color.WHITE else normalColor)
            b.descriptionText.text = ""
            b.actionButton.text = TextLookup.StringDecoder.decode(byteArrayOf(), 232)
            b.hint.visibility = if (selected) View.VISIBLE else View.GONE
        }
    }
}
