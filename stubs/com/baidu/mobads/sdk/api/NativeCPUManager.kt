// Stands in for the Baidu content SDK's com.baidu.mobads.sdk.api.NativeCPUManager (not served): the content-feed
// loader and its listeners. No SDK is present, so a load brings no content: it reports an error to the listener.
package com.baidu.mobads.sdk.api

import android.content.Context

class NativeCPUManager(context: Context, appSid: String, private val listener: CPUAdListener) {

    interface CPUAdListener {
        fun onAdError(msg: String?, code: Int)
        fun onAdLoaded(list: List<IBasicCPUData>?)
        fun onDisLikeAdClick(position: Int, reason: String?)
        fun onExitLp()
        fun onLpCustomEventCallBack(data: HashMap<String?, Any?>?, listener: DataPostBackListener?)
        fun onVideoDownloadFailed()
        fun onVideoDownloadSuccess()
    }

    interface DataPostBackListener

    fun setRequestParameter(request: CPUAdRequest) {}

    fun setRequestTimeoutMillis(millis: Int) {}

    fun loadAd(page: Int, channelId: Int, showAd: Boolean) {
        listener.onAdError("content SDK not present", -1)
    }
}
