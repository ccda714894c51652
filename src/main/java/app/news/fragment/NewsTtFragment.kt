/*
 * Hosts a news feed tab whose content depends on an SDK set up through DpSdkInitializer.
 * onFirstResume subscribes ChannelVisibilityObserver to the shared initState LiveData, tied to the
 * view lifecycle. refreshUi reads the tab index, shows the loading view and, while initState is
 * not true, starts setup inside a NewsViewModel coroutine. That setup fetches config for the
 * current cache entry's channel and stores it in the view model's title before calling initSdk;
 * the observer then receives the resulting state.
 */
package app.news.fragment

import android.view.View
import androidx.lifecycle.ViewModelProvider
import ads.cpu.feed.DpSdkInitializer
import app.base.ui.ApiViewModel
import app.cache.AppContext
import app.image.config.CacheRegistry
import app.image.config.DefaultCacheName
import app.log.logger.LogHelper
import app.news.R
import app.news.databinding.NewsFragmentTtBinding
import app.text.codec.bytes.decoder.ByteTextDecoder
import app.ui.base.BaseFragment
import lib.text.lookup.codec.TextLookup

class NewsTtFragment : BaseFragment<androidx.databinding.ViewDataBinding, ApiViewModel>() {

    @JvmField var tabIndex: Int = 0

    override fun getLayoutId(): Int {
        return R.layout.news_fragment_tt
    }

    /**
     * Passing the fragment as the store owner scopes the NewsViewModel to this fragment, so
     * refreshUi can cast viewModel back to NewsViewModel.
     */
    override fun createViewModel(): ApiViewModel {
        // 必须传 this 作为 ViewModelStoreOwner
        return ViewModelProvider(this).get(NewsViewModel::class.java)
    }

    override fun onFirstResume() {
        // 绑定初始化结果监听
        DpSdkInitializer.initState.observe(viewLifecycleOwner, ChannelVisibilityObserver(this))
    }

    override fun startTimer() {
        // Do Nothing
    }

    override fun refreshUi() {
        // 1. 获取参数
        tabIndex = arguments?.getInt(ByteTextDecoder.decode(byteArrayOf(), 188), tabIndex) ?: tabIndex
        arguments?.getString(ByteTextDecoder.decode(byteArrayOf(), 44), "")

        // 2. 显示加载动画
        (binding as NewsFragmentTtBinding).loadingView.visibility = View.VISIBLE

        // 3. 初始化SDK
        val newsViewModel = viewModel as NewsViewModel
        // A null initState counts as not initialised, so setup runs until the state holds true.
        if (!(DpSdkInitializer.initState.value ?: false)) {
            newsViewModel.launch {
                val appId = CacheRegistry.getInstance().getCurrentEntry()?.channel
                var configJson: String? = null

                // If the channel is null or empty, configJson stays null and is passed to initSdk
                // unchanged.
                if (!appId.isNullOrEmpty()) {
                    configJson = newsViewModel.newsLazy.value.getTTConfig(appId)
                    newsViewModel.title = configJson
                } else {
                    LogHelper.log(
                        DefaultCacheName.DEFAULT,
                        ByteTextDecoder.decode(byteArrayOf(), 198),
                        ByteTextDecoder.decode(byteArrayOf(), 226)
                    )
                }

                DpSdkInitializer.initSdk(AppContext.context, configJson)
            }
        }
    }

    companion object {
        @JvmField val companion = this
        init {
            ByteTextDecoder.decode(byteArrayOf(), 26)
            TextLookup.decode(byteArrayOf(), 166)
            ByteTextDecoder.decode(byteArrayOf(), 98)
        }
    }
}
