// Stands in for the Baidu content SDK's com.baidu.mobads.sdk.api.IBasicCPUData (not served): one item of the content
// feed and the callback of its shown view. No SDK is present, so no item is ever made.
package com.baidu.mobads.sdk.api

import android.view.View

interface IBasicCPUData {
    val title: String?
    val desc: String?
    val type: String?
    val author: String?
    val updateTime: String?
    val contentClickUrl: String?
    val isNeedDownloadApp: Boolean
    val baiduLogoUrl: String?
    val brandName: String?
    val hotId: String?
    val hotWord: String?
    val image: String?
    val score: Int
    val thumbUrl: String
    val imageUrls: List<String>?
    val smallImageUrls: List<String>?

    fun registerViewForInteraction(view: View, clickViews: List<View>, creativeViews: List<View>, callback: CpuNativeStatusCB)

    interface CpuNativeStatusCB {
        fun onAdDownloadWindowShow()
        fun onAdStatusChanged(packageName: String?, progress: Int)
        fun onNotifyPerformance(info: String?)
        fun onPermissionClose()
        fun onPermissionShow()
        fun onPrivacyClick()
        fun onPrivacyLpClose()
    }
}
