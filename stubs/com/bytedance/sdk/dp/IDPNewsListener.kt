// Stands in for the content SDK's com.bytedance.sdk.dp.IDPNewsListener (not served): callbacks of the news widget.
package com.bytedance.sdk.dp

abstract class IDPNewsListener {
    open fun onDPNewsDetailEnter(extra: MutableMap<String, Any>?) {}
    open fun onDPNewsDetailExit(extra: MutableMap<String, Any>?) {}
    open fun onDPNewsItemClick(extra: MutableMap<String, Any>?) {}
    open fun onDPRefreshFinish() {}
    open fun onDPVideoPlay(extra: MutableMap<String, Any>?) {}
}
