/*
 * Backs the news fragment with a lazily built NewsConfigRepository, a title field and a factory
 * for feed widget parameters. The fragment reads newsLazy inside this view model's coroutine to
 * fetch config, then saves the result in title. Each DPWidgetNewsParams from createNewsParams
 * carries the same private listener. That listener only writes log entries for feed events.
 */
package app.news.fragment

import app.base.ui.ApiViewModel
import app.image.config.DefaultCacheName
import app.log.logger.LogHelper
import app.news.config.NewsConfigRepository
import app.text.codec.bytes.decoder.ByteTextDecoder
import com.bytedance.sdk.dp.DPWidgetNewsParams
import com.bytedance.sdk.dp.IDPNewsListener
import lib.text.lookup.codec.TextLookup

class NewsViewModel : ApiViewModel() {

    // 使用 lazy 初始化仓库
    val newsLazy = lazy { NewsConfigRepository() }

    @JvmField var title: String? = null

    /**
     * One listener instance is shared by every params object that createNewsParams returns.
     */
    private val listener = NewsEventListener()

    /**
     * 创建参数的工厂方法
     */
    fun createNewsParams(): DPWidgetNewsParams {
        val params = DPWidgetNewsParams.obtain()
        params.allowDetailShowLock(true)
        params.listener(listener)
        return params
    }

    /**
     * Each callback runs the base implementation first, then writes one log entry under the
     * default cache name, and changes no state.
     */
    private class NewsEventListener : IDPNewsListener() {
        override fun onDPNewsDetailEnter(extra: MutableMap<String, Any>?) {
            super.onDPNewsDetailEnter(extra)
            LogHelper.log(
                DefaultCacheName.DEFAULT,
                ByteTextDecoder.decode(byteArrayOf(), 167),
                TextLookup.decode(byteArrayOf(), 220)
            )
        }

        override fun onDPNewsDetailExit(extra: MutableMap<String, Any>?) {
            super.onDPNewsDetailExit(extra)
            LogHelper.log(
                DefaultCacheName.DEFAULT,
                TextLookup.decode(byteArrayOf(), 221),
                ByteTextDecoder.decode(byteArrayOf(), 226)
            )
        }

        override fun onDPNewsItemClick(extra: MutableMap<String, Any>?) {
            super.onDPNewsItemClick(extra)
            LogHelper.log(
                DefaultCacheName.DEFAULT,
                TextLookup.decode(byteArrayOf(), 82),
                TextLookup.decode(byteArrayOf(), 17)
            )
        }

        override fun onDPRefreshFinish() {
            super.onDPRefreshFinish()
            LogHelper.log(
                DefaultCacheName.DEFAULT,
                ByteTextDecoder.decode(byteArrayOf(), 51),
                TextLookup.decode(byteArrayOf(), 53)
            )
        }

        override fun onDPVideoPlay(extra: MutableMap<String, Any>?) {
            super.onDPVideoPlay(extra)
            LogHelper.log(
                DefaultCacheName.DEFAULT,
                ByteTextDecoder.decode(byteArrayOf(), 113),
                ByteTextDecoder.decode(byteArrayOf(), 97)
            )
        }
    }

    companion object {
        init {
            ByteTextDecoder.decode(byteArrayOf(), 202)
        }
    }
}
