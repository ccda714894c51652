/*
 * Shows two native ad slots and a close button, all inside an inflated splash layout. The creator
 * sets titleText and subtitleText as the placements for the top and bottom containers, and
 * topAction and bottomAction as the consumers of each load's ResultCode. These fields are read
 * once, in onViewCreated, so they must be set before the view is created.
 */
package app.nav.tab

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import ads.nativead.holders.SingleMediaNativeAdHolder
import app.ads.loader.BannerLoader
import app.ads.loader.container.AdContainer
import app.ads.loader.event.ResultCode
import app.media.model.AdConsumer
import app.navigation.setThrottledClickListener
import app.common.base.BaseFragment
import ui.host.impl.HeadlineNativeSplashManager

class UnlockRedPackFragment : BaseFragment<ViewDataBinding>() {
    var titleText: String = ""
    var subtitleText: String = ""
    /**
     * The no-op defaults let loads run without a crash if the creator never sets a consumer.
     */
    var topAction: AdConsumer<ResultCode> = AdConsumer { }
    var bottomAction: AdConsumer<ResultCode> = AdConsumer { }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        return HeadlineNativeSplashManager.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        BannerLoader.getInstance().load(
            titleText,
            AdContainer.of((requireBinding() as HeadlineNativeSplashManager).topAdContainer),
            viewLifecycleOwner, SingleMediaNativeAdHolder(),
            callback = AdConsumer { topAction.accept(it) }
        )
        // No holder is passed here, so load's default for that parameter applies.
        BannerLoader.getInstance().load(
            subtitleText,
            AdContainer.of((requireBinding() as HeadlineNativeSplashManager).bottomAdContainer), viewLifecycleOwner,
            callback = AdConsumer { bottomAction.accept(it) }
        )

        val closeButton = (requireBinding() as HeadlineNativeSplashManager).closeButton
        closeButton.setThrottledClickListener {
            // Finishes the hosting activity; the safe call does nothing if the fragment is
            // detached.
            activity?.finish()
        }
    }

    override fun initData() {}

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object
}
