package com.content.sdk.core.data.model

import ads.settings.AdSettings

/** A content SDK's set-up, made from the news slot's settings (NewsLoader.LoaderParams reads it as its TabConfig). */
class AdConfig(slot: AdSettings) {
    val info = Info(slot.appId, slot.appKey)

    /** Only the slot's app id and key are in its settings; the SDK's other fields have no source in the tree. */
    class Info(
        val appId: String?,
        val appKey: String?,
        val appName: String? = null,
        val newsAppId: String? = null,
        val newsAppKey: String? = null,
        val newsChannel: String? = null,
        val newsCategory: String? = null,
        val newsUserId: String? = null,
        val newsExtra: String? = null
    )

    override fun toString() = "AdConfig(${info.appId})"
}
