/*
 * Shows a refreshable hot-news list for one channel, backed by a HotNewsViewModel obtained through
 * CoverViewModel. startTimer makes the window draw behind the status bar and wires the refresh,
 * load, back and retry listeners. refreshUi copies the cursor and channel from the arguments into
 * the view model and starts the first load, and onFirstResume attaches the observers for results
 * and load state. The adapter reads nextCursor and currentState from the view model when it is
 * first built, so refreshUi has to run before getAdapter.
 */
package app.news.hot

import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import app.ads.loader.BannerLoader.AdConfig
import app.image.config.CacheRegistry as AdSettings
import app.news.R
import ads.cpu.feed.MultiTypeBinder
import app.ui.item.binding.AppContextHolder as NewsFragmentHotNewsBinding
import app.cache.ThemeUtils
import app.base.ui.ApiViewModel
import app.ui.base.BaseFragment
import lib.adapter.multitype.MultiTypeConcatAdapter
import lib.common.delegate.lazyInit
import core.text.StringCodec
import lib.text.lookup.codec.TextLookup

class HotNewsFragment : BaseFragment<androidx.databinding.ViewDataBinding, ApiViewModel>() {

    /**
     * Built on the first getAdapter call, passing the view model's nextCursor and currentState as
     * they stand at that moment.
     */
    private val feedLazy = lazyInit {
        val feed = MultiTypeConcatAdapter()
        MultiTypeBinder.bindStringAdapter(requireActivity(), feed, (getViewModel() as HotNewsViewModel).nextCursor)
        MultiTypeBinder.bindFragmentAdapter(requireActivity(), feed, (getViewModel() as HotNewsViewModel).currentState)
        feed
    }

    fun getAdapter() = feedLazy.value
    val ui get() = binding

    override fun createViewModel(): ApiViewModel {
        // ViewModelProvider reuses a view model already held in viewModelStore, so the factory
        // only runs when none exists yet.
        val cs = CoverViewModel()
        return ViewModelProvider(viewModelStore, cs).get(HotNewsViewModel::class.java)
    }

    companion object {}

    override fun onFirstResume() {
        (getViewModel() as HotNewsViewModel).newsItemsState.observe(viewLifecycleOwner, ResultObserver(this))
        (getViewModel() as HotNewsViewModel).pageState.observe(viewLifecycleOwner, LoadStateObserver(this))
    }

    override fun refreshUi() {
        val cursorKey = TextLookup.decode(byteArrayOf(), 72)
        // Missing arguments or a missing key both fall back to an empty string.
        val nextCursor = arguments?.getString(cursorKey, "") ?: ""
        val channelKey = StringCodec.decode(byteArrayOf(), 119)
        val chId = arguments?.getString(channelKey, "") ?: ""

        (ui as NewsFragmentHotNewsBinding).tvTitle.text = chId
        (ui as NewsFragmentHotNewsBinding).refreshLayout.isRefreshing = true
        val vm = getViewModel() as HotNewsViewModel
        // Set before the load starts below, and before the adapter is first built.
        vm.nextCursor = nextCursor
        vm.channelId = chId
        vm.currentState = AdSettings.getInstance().findConfig(nextCursor)

        // hasAd runs only when isAvailable reports false for the decoded key.
        if (!AdConfig.getInstance().isAvailable(TextLookup.decode(byteArrayOf(), 165))) {
            AdConfig.getInstance().hasAd(StringCodec.decode(byteArrayOf(), 133))
        }
        vm.loadHotNews(true)
    }

    override fun getLayoutId(): Int
        = R.layout.news_fragment_hot_news

    override fun startTimer() {
        activity?.window?.apply {
            statusBarColor = Color.TRANSPARENT
            val flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            decorView.systemUiVisibility = flags
            // Cutout mode exists only from API 28; the modified attributes are assigned back
            // because editing the returned object alone does not update the window.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val lp = attributes
                lp.layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                attributes = lp
            }
        }
        (ui as NewsFragmentHotNewsBinding).layoutError.root.visibility = View.GONE
        (ui as NewsFragmentHotNewsBinding).ivBack.setOnClickListener(CloseClickListener(this))
        (ui as NewsFragmentHotNewsBinding).refreshLayout.setColorSchemeColors(
            ContextCompat.getColor(
                requireContext(),
                ThemeUtils.getPrimaryColor(requireContext())
            )
        )
        (ui as NewsFragmentHotNewsBinding).recyclerView.layoutManager = LinearLayoutManager(requireContext())
        (ui as NewsFragmentHotNewsBinding).recyclerView.addItemDecoration(
            DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
        )
        (ui as NewsFragmentHotNewsBinding).refreshLayout.setOnRefreshListener(RefreshListener(this))
        (ui as NewsFragmentHotNewsBinding).refreshLayout.setOnLoadListener(ProgressHideCallback(this))
        (ui as NewsFragmentHotNewsBinding).layoutError.root.setOnClickListener(RetryClickListener(this))
    }

    /**
     * Restarts the list: resets currentState, hides the error layout, shows the spinner and
     * requests a fresh load.
     */
    fun reload() {
        (getViewModel() as HotNewsViewModel).currentState?.onCreate()
        (ui as NewsFragmentHotNewsBinding).layoutError.root.visibility = View.GONE
        // Setting isRefreshing only when it is off leaves an already running spinner alone.
        if (!(ui as NewsFragmentHotNewsBinding).refreshLayout.isRefreshing) {
            (ui as NewsFragmentHotNewsBinding).refreshLayout.isRefreshing = true
        }
        (getViewModel() as HotNewsViewModel).loadHotNews(true)
    }
}
