/*
 * Shows one web page in a WebView, with a title bar, an error/retry view and a banner ad, and
 * tears the WebView down when the screen closes. Callers go through the companion's startActivity,
 * which puts title, url and source type into intent extras and stores a close callback in a
 * companion field. restoreState reads those extras back, finishes at once when the url is empty,
 * configures the WebView and asks the WebContainer view model to load the page. The view model's
 * LiveData for title, loading, progress and success drive the observers bound in setupListeners.
 * onDestroy passes true to the stored callback and then clears it.
 */
package app.news

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.WebSettings
import androidx.lifecycle.ViewModelProvider
import app.ad.template.view.SimpleMediaAdView
import app.ads.loader.BannerLoader
import ObserverRegistry.settings.ReaderSettings as CacheRegistry
import app.image.config.DefaultCacheName
import app.media.model.AdConsumer
import app.ui.item.binding.WebItemBinding as NewsBinding
import app.news.hot.widget.HotNewsWidgetUpdater
import app.util.text.codec.core.StringDecoder
import app.text.TextDecoder
import app.ui.base.BaseActivity
import ui.host.impl.HostFactory
import app.web.bridge.CloseClickListener
import app.web.bridge.DownloadIntentListener
import app.web.bridge.ErrorVisibilityObserver
import app.web.bridge.EventConsumer
import app.web.bridge.LoadingVisibilityObserver
import app.web.bridge.PageViewClient
import app.web.bridge.ProgressChromeClient
import app.web.bridge.ProgressObserver
import app.web.bridge.RetryClickListener
import app.web.bridge.TitleObserver
import app.web.bridge.WebContainer
import app.web.bridge.WebReloadClickListener
import app.web.bridge.WebZoomObserver
import app.widget4.UpdateWidgetProvider

class NewsActivity : BaseActivity<WebContainer, NewsBinding>() {

    /**
     * Set only from the intent in restoreState; an empty value makes the activity finish before
     * any WebView setup.
     */
    var url: String = ""
        private set // 当前URL
    var title: String = ""
        private set  // 当前标题
    /**
     * Stays 0 when the extra is missing; the value 2 resets the widget status and refreshes the
     * hot-news widget.
     */
    var sourceType: Int = 0  // 来源类型
        private set

    override fun getLayoutId(): Int
        =
            R.layout.news_activity_nd

    /**
     * Scoped to this activity, so the same WebContainer instance survives configuration changes.
     */
    override fun createViewModel(): WebContainer {
        return ViewModelProvider(this).get(WebContainer::class.java)
    }


    @SuppressLint("SetJavaScriptEnabled")
    override fun restoreState(savedInstanceState: Bundle?) {

        // A missing intent or extra falls back to an empty string or 0, so later checks never see
        // null.
        title = intent?.getStringExtra(StringDecoder.decode(byteArrayOf(), 248)) ?: ""
        url = intent?.getStringExtra(TextDecoder.decode(byteArrayOf(), 253)) ?: ""
        sourceType = intent?.getIntExtra(TextDecoder.decode(byteArrayOf(), 113), 0) ?: 0


        DefaultCacheName.info(TextDecoder.decode(byteArrayOf(), 176),
                TextDecoder.decode(byteArrayOf(), 202) + title +
                        StringDecoder.decode(byteArrayOf(), 163) + url +
                        StringDecoder.decode(byteArrayOf(), 226) + sourceType)

        // 参数不合理则直接结束页面
        if (url.isEmpty()) {

            DefaultCacheName.error(TextDecoder.decode(byteArrayOf(), 179),
                    TextDecoder.decode(byteArrayOf(), 225))
            // The return stops setup, so the WebView and the ad are never touched for a launch
            // without a url.
            finish()
            return
        }

        // 设置标题
        binding.titleText.text = title

        if (sourceType == 2) {

            UpdateWidgetProvider.setStatus("")
            HotNewsWidgetUpdater.update()

        }


        // WebView 初始化
        binding.webView.settings.apply {

            // Wide viewport together with overview mode fits the page width to the screen; local
            // file access stays off.
            javaScriptEnabled = true
            useWideViewPort = true
            loadWithOverviewMode = true
            cacheMode = WebSettings.LOAD_DEFAULT
            allowFileAccess = false
            javaScriptCanOpenWindowsAutomatically = true
             loadsImagesAutomatically = true
            defaultTextEncodingName = StringDecoder.decode(byteArrayOf(), 148)
             domStorageEnabled = true
             blockNetworkImage = false
            // Compatibility mode lets an https page load some http subresources.
            mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE

        }
        // Both clients receive the view model, so page events and progress update its LiveData
        // instead of the views.
        binding.webView.webViewClient = PageViewClient(viewModel)
        binding.webView.webChromeClient = ProgressChromeClient(viewModel)

        binding.webView.setDownloadListener(DownloadIntentListener.INSTANCE)

        // 加载 URL
        viewModel.loadUrlInView(binding.webView, url)

        // 加载广告
        BannerLoader.getInstance().loadBanner(TextDecoder.decode(byteArrayOf(), 240),
                HostFactory.of(binding.container), this, SimpleMediaAdView(), 360, 0, EventConsumer.INSTANCE)

    }


    override fun setupListeners() {
        // Every observer is bound to this activity's lifecycle, so none of them fires after
        // destroy.
        CacheRegistry.getInstance().instance.observe(this, WebZoomObserver(this))

        viewModel.pageTitle.observe(this, TitleObserver(this))

        viewModel.pageLoading.observe(this, LoadingVisibilityObserver(this))

        viewModel.progress.observe(this, ProgressObserver(this))

        viewModel.loadSucceeded.observe(this, ErrorVisibilityObserver(this))

    }


    override fun bindData() {

        // 状态栏透明 + 图标黑色 + 延伸到刘海
        window.apply {
            statusBarColor = Color.TRANSPARENT
            // The layout is drawn under the transparent status bar.
            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
             View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {

                val params = attributes
                params.layoutInDisplayCutoutMode =
                 WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                // Reassigning attributes is what makes the window apply the changed cutout mode.
                attributes = params

            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

                // On M and above, this assignment replaces the flags set above with
                // light-status-bar plus fullscreen layout.
                window?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or
                 View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN

            }
        }
        // Hidden at start; the loadSucceeded observer decides when it is shown.
        binding.errorView.errorLayout.visibility = View.GONE
        binding.retryButton.setOnClickListener(RetryClickListener(this))
        binding.closeButton.setOnClickListener(CloseClickListener(this))
        binding.errorView.errorLayout.setOnClickListener(WebReloadClickListener(this))

    }

    fun goBackOrFinish() {
        // Back walks the WebView history first and finishes only when there is no earlier page.
        if (binding.webView.canGoBack()) {

            binding.webView.goBack()

        } else {

            finish()

        }
    }

    override fun onBackPressed() {
        goBackOrFinish()
    }


    override fun onDestroy() {
        // The WebView is detached from its parent and destroyed before super.onDestroy runs.
        val parent = binding.webView.parent
        if (parent is ViewGroup) {

            parent.removeView(binding.webView)

        }
        binding.webView.destroy()
        super.onDestroy()
        onCloseCallback?.accept(true)
        // Clearing the field stops the companion from keeping the callback after this screen is
        // gone.
        onCloseCallback = null
    }


    override fun onPause() {
        super.onPause()
        // The WebView is paused and resumed in step with the activity.
        binding.webView.onPause()
    }


    override fun onResume() {
        super.onResume()
        binding.webView.onResume()
    }
    /**
     * The init block runs its decode calls once, when the companion is first initialized, and
     * discards the results.
     */
    companion object Launcher {

    // 预先解码常量字符串
    init {
        StringDecoder.decode(byteArrayOf(), 36)
        TextDecoder.decode(byteArrayOf(), 175)
        StringDecoder.decode(byteArrayOf(), 231)
        TextDecoder.decode(byteArrayOf(), 46)
    }

fun startActivity(

    context: Context,
    title: String,
    url: String,
    sourceType: Int,
    onCloseCallback: AdConsumer<Boolean>?
) {
    val intent = Intent(context, NewsActivity::class.java).apply {
        // A context that is not an Activity needs NEW_TASK to start an activity.
        if (context !is Activity) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        putExtra(StringDecoder.decode(byteArrayOf(), 39), title)

        putExtra(StringDecoder.decode(byteArrayOf(), 160), url)

        putExtra(StringDecoder.decode(byteArrayOf(), 141), sourceType)

    }

    // This is a single shared field, so a second launch before the first screen closes overwrites
    // the earlier callback.
    this.onCloseCallback = onCloseCallback

        context.startActivity(intent)



}
    /**
     * Refers to the companion itself and is exposed as a plain field for Java callers.
     */
    @JvmField val launcher = this
    // 回调监听器
    @JvmField
    var onCloseCallback: AdConsumer<Boolean>? = null }

}
