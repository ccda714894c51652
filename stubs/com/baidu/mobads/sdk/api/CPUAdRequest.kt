// Stands in for the Baidu content SDK's com.baidu.mobads.sdk.api.CPUAdRequest (not served): the options of a
// content-feed request, gathered by its Builder.
package com.baidu.mobads.sdk.api

class CPUAdRequest private constructor(val params: Map<String, Any>) {

    class Builder {
        private val params = HashMap<String, Any>()

        fun setDownloadAppConfirmPolicy(policy: Int) = apply { params["downloadAppConfirmPolicy"] = policy }

        fun setCustomUserId(id: String) = apply { params["customUserId"] = id }

        fun setListScene(scene: Int) = apply { params["listScene"] = scene }

        fun setKeyWords(words: String) = apply { params["keyWords"] = words }

        fun setLpFontSize(size: CpuLpFontSize) = apply { params["lpFontSize"] = size }

        fun addExtra(key: String, value: String) = apply { params[key] = value }

        fun build() = CPUAdRequest(params)
    }
}
