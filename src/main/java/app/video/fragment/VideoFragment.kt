/*
 * Hosts a video page in its container and sets up its own header. loadData sets the title, wires
 * the close button to log an event and open TextScaleDialog, and decides the button's visibility
 * from the ad config. observeEvents then logs, runs hideLoading and asks the activity-scoped
 * VideoViewModel to load the page, passing a VideoLoadConsumer. VideoViewModel calls that consumer
 * straight away, and the consumer either commits the returned fragment into the container or shows
 * the result message. Every view access casts the binding to VideoFragmentBinding.
 */
package app.video.fragment

import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.R
import app.ads.config.ConfigManager
import app.cache.throttle.EventDispatcher
import app.crash.handler.DebugLog
import app.databinding.VideoFragmentBinding
import app.navigation.setThrottledClickListener
import app.text.codec.runtime.impl.TextUtil
import app.text.format.runtime.AdUtils
import app.ui.binding.base.BaseBindingFragment
import app.ui.binding.base.BaseViewModel
import com.alibaba.android.arouter.facade.annotation.Route
import lib.text.lookup.codec.TextLookup
import textscale.dialog.TextScaleDialog

@Route(path = "/quavilor/fragment/video")
class VideoFragment : BaseBindingFragment<oOOOOoO0.oOo0o0oO.oOo0o0oO_2, BaseViewModel>() {

    override fun getLayoutId() = R.layout.quavilor_fragment_video_scale

    override fun createViewModel(): BaseViewModel {
        // Scoped to the activity, so every fragment of that activity gets the same VideoViewModel
        // instance.
        val vm = ViewModelProvider(requireActivity()).get(VideoViewModel::class.java)
        return vm
    }

    override fun loadData() {
        (binding as VideoFragmentBinding).titleText.text = TextLookup.decode(byteArrayOf(), 251)
        (binding as VideoFragmentBinding).closeButton.setThrottledClickListener {
            EventDispatcher.track(TextUtil.decode(byteArrayOf(), 218))
            val dialog = TextScaleDialog()
            dialog.show(childFragmentManager, TextUtil.decode(byteArrayOf(), 235))
        }
        // The button is shown only when the config exists and its check returns false.
        val isNative = ConfigManager.getAdConfig()?.msgCfg?.checkSdkType
        (binding as VideoFragmentBinding).closeButton.visibility = if (isNative == false) View.VISIBLE else View.GONE
    }

    override fun observeEvents() {
        super.observeEvents()
        DebugLog.logWarning(
            TextUtil.decode(byteArrayOf(), 105),
            TextLookup.decode(byteArrayOf(), 114) + TextUtil.decode(byteArrayOf(), 172)
        )

        // Runs before the load, and VideoLoadConsumer calls it again when no page comes back.
        hideLoading()

        (viewModel as VideoViewModel).loadVideoPage(
            requireActivity(),
            TextUtil.decode(byteArrayOf(), 172),
            VideoLoadConsumer<Any>(this)
        )
    }

    /**
     * Also called by VideoLoadConsumer on the path where no page is returned.
     */
    fun hideLoading() {
        AdUtils.applyVisibility(byteArrayOf(), 104, (binding as VideoFragmentBinding).topBar, 0)
    }

    override fun initDialog() {}

    override fun releaseBinding() {}

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        const val DEFAULT_MODE = 0
    }
}
