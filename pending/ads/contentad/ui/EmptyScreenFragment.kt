/*
 * Shows an empty-state screen made of a loaded animation, an animated title, a settings popup and
 * a banner ad, and binds an activity-scoped TimeWatcher to the layout. The lifecycle callbacks
 * split the setup. initData loads the animation composition. onViewCreated sets the title text.
 * onActivityCreated then tracks an event, builds the popup once the settings view has been laid
 * out, binds the view model, observes the ad event bus, ties the title animation to the view
 * lifecycle and requests the banner. Banner state changes go to StateEventConsumer, which keeps a
 * reference back to this fragment.
 */
package ads.contentad.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import app.animation.text.TextAnimator
import app.base.core.lottie.loader.CompositionRequest
import app.base.core.lottie.loader.CompositionTask
import app.common.base.BaseFragment
import app.util.text.codec.core.StringDecoder
import app.lifecycle.observer.SimpleLifecycleObserver
import app.clock.TimeWatcher
import app.main.home.R
import app.main.home.analytics.EventTracker
import app.main.home.databinding.EmptyScreenBinding
import app.main.home.ui.pages.empty.widget.popup.PopUp
import app.media.event.bus.AdEventBus
import app.media.model.ads.banner.AdContainer
import app.media.model.ads.banner.AdsManager
import app.util.ktx.core.extensions.common.bindObserver
import app.util.ktx.core.extensions.common.lazyUnsafe
import io.reactivex.rxjava3.kotlin.subscribeBy

internal class EmptyScreenFragment : BaseFragment<EmptyScreenBinding>() {
    /**
     * The provider is keyed to the hosting activity, so the same TimeWatcher instance is shared
     * with anything else in that activity rather than owned by this fragment.
     */
    private val viewModel: TimeWatcher by lazyUnsafe {
        ViewModelProvider(requireActivity())[TimeWatcher::class.java]
    }
    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): EmptyScreenBinding {
        // attachToParent is false because the fragment machinery adds the returned view to its
        // container itself.
        return DataBindingUtil.inflate(
            inflater,
            R.layout.ec__layout_empty_screen,
            parent, false
        )
    }

    override fun initView() {
    }

    override fun initData() {
        // decodes the animation asset name in place
        val bytes = byteArrayOf()
        // The loop runs from the high index down so each byte is combined with its predecessor
        // before that predecessor is itself rewritten.
        for (index in 19 downTo 1) {
            bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
        }
        // Index 0 has no predecessor, so it is combined with a fixed constant instead.
        bytes[0] = (bytes[0].toInt() xor 109).toByte()
        val assetName = String(bytes, Charsets.UTF_8)
        val task = CompositionTask(CompositionRequest(assetName, ""))
            .load(pageHost.value.loaderContext())
        // The composition reaches the view only when the load emits, so the animation view stays
        // blank until then.
        task.subscribeBy { result ->
            binding.animationView.setComposition(result)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        EventTracker.track(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 135))
        val settingsView = binding.settingsView
        // Posting defers popup setup until the settings view has been attached and laid out; the
        // context check stops it if the fragment has detached by then.
        settingsView.post {
            context ?: return@post
            val popup = PopUp()
            popup.focusable = false
            val popupContext = requireContext()
            val layoutId = R.layout.cs__popupwindow_settings
            popup.context = popupContext
            popup.contentView = null
            popup.layoutId = layoutId
            popup.customWindowBg = true
            popup.viewClick = SettingsViewClickListener(this)
            popup.dismissListener = PopupDismissListener(settingsView)
            // Every popup field must be set before build(); the click listener then receives the
            // already-built popup.
            popup.build()
            settingsView.setOnClickListener(SettingsClickListener(popup, settingsView))
        }
        binding.setViewModel(viewModel)
        // Observing with the view lifecycle owner ends delivery when the view is destroyed, even
        // if the fragment itself lives on.
        AdEventBus.events.observe(viewLifecycleOwner, AdEventObserver(this))

        val textAnimator = TextAnimator()
        textAnimator.duration = 2800L
        bindObserver(viewLifecycleOwner.lifecycle, object : SimpleLifecycleObserver {
            // Starting on each resume replays the title animation whenever the screen returns to
            // the foreground.
            override fun onResume(owner: LifecycleOwner) {
                textAnimator.start(binding.titleView)
            }

            override fun onDestroy(owner: LifecycleOwner) {
                textAnimator.animator?.cancel()
            }
        })

        val adsManager = AdsManager.getInstance()
        // decodes the banner id in place
        val bytes = byteArrayOf()
        for (index in 11 downTo 1) {
            bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
        }
        bytes[0] = (bytes[0].toInt() xor 243).toByte()
        val bannerId = String(bytes, Charsets.UTF_8)
        val bannerContainer = binding.bannerContainer
        // The banner renders into bannerContainer, and each state update is passed to
        // StateEventConsumer.
        adsManager.loadBanner(
            bannerId,
            AdContainer.from(bannerContainer),
            this,
            AppRemovePopupScenes(),
            consumer = StateEventConsumer(this)
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The title text is set here, before the animator first runs it on resume.
        binding.titleView.text = StringDecoder.decode(byteArrayOf(), 246)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        init {
            // Runs once, when the class is first initialized, not once per fragment instance.
            StringDecoder.decode(byteArrayOf(), 238)
        }
    }
}
