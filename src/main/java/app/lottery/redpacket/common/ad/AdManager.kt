package app.lottery.redpacket.common.ad

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.adsdk.core.platform.base.model.state.NativeAdData

/** The red packets' ads: the ad SDKs are stand-ins that load none, so each request answers at once that it failed. */
object AdManager {
    fun showRewardVideo(position: String, manager: FragmentManager, callback: (NativeAdData) -> Unit) {
        callback(NativeAdData.FAILED)
    }

    fun loadNativeAd(position: String, container: ViewGroup, owner: Fragment, callback: (NativeAdData) -> Unit) {
        callback(NativeAdData.FAILED)
    }
}
