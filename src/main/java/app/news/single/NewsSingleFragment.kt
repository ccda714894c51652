/*
 * Shows a paged, pull-to-refresh list of news for one news id, backed by NewsViewModel.
 * newInstance stores the id and an optional StringPair in the arguments, and refreshUi reads them
 * back before calling loadNews. loadNews resets paging, shows the spinner and starts the view
 * model's load. startTimer sets up the list and the refresh, load-more and retry listeners, and
 * onFirstResume observes the results. The adapter is built on its first read, so newsId must be
 * set before then.
 */
package app.news.single

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.ui.ApiViewModel
import app.cache.ThemeUtils
import app.model2.StringPair
import app.news.R
import ads.cpu.feed.MultiTypeBinder
import app.news.databinding.NewsFragmentNewsSingleBinding
import ad.security.strings.cipher.core.StringCipher
import app.ui.base.BaseFragment
import lib.adapter.multitype.MultiTypeConcatAdapter as BinderAdapter
import app.util.text.codec.core.StringDecoder

class NewsSingleFragment : BaseFragment<androidx.databinding.ViewDataBinding, ApiViewModel>() {

    /**
     * Empty until refreshUi reads it from the arguments; the lazy adapter keeps whatever value it
     * holds when first built.
     */
    @JvmField
    var newsId: String = ""
    /**
     * Stays null when no parcelable was stored; it is passed to the view model's loadNews.
     */
    @JvmField
    var news: StringPair? = null

    // Built on first access and bound to the current news id
    @JvmField
    val viewModelLazy4 = lazy {

        // Both bind calls below feed this one adapter, and both are keyed by newsId.
        val adapter = BinderAdapter()

        MultiTypeBinder.bindStringAdapter(requireActivity(), adapter, newsId)

        // getPaging is called with a safe call in loadNews, but here its result is passed on
        // directly.
        MultiTypeBinder.bindFragmentAdapter(requireActivity(), adapter, (viewModel as NewsViewModel).getPaging(newsId))

        adapter
    }

    val adapter: BinderAdapter
        get() = viewModelLazy4.value

    companion object {
        /**
         * Exposes the companion object itself as a static field for Java callers.
         */
        @JvmField val companion = this
        init {
            // Results are not used
            StringDecoder.decode(byteArrayOf(), 159)
            StringCipher.decode(byteArrayOf(), 79)
        }

        /**
         * The news parcelable is stored only when non-null, so reading it back yields null
         * otherwise.
         */
        fun newInstance(newsId : String,news: StringPair?) = NewsSingleFragment().apply {
            arguments = Bundle().also {
                it.putString(StringDecoder.decode(byteArrayOf(), 250), newsId)
                if (news != null)
                    it.putParcelable(StringCipher.decode(byteArrayOf(), 38), news)
            }
        }
    }

    override fun getLayoutId() = R.layout.news_fragment_news_single

    /**
     * Scoped to this fragment's own viewModelStore, so each instance gets its own NewsViewModel.
     */
    override fun createViewModel(): ApiViewModel =
        ViewModelProvider(viewModelStore, NewsViewModelFactory()).get(NewsViewModel::class.java)

    /**
     * Both observers are tied to viewLifecycleOwner, so they are removed when the view is
     * destroyed.
     */
    override fun onFirstResume() {
        (viewModel as NewsViewModel).refreshResult.observe(viewLifecycleOwner, RefreshResultObserver(this))
        (viewModel as NewsViewModel).loadState.observe(viewLifecycleOwner, LoadStateObserver(this))
    }

    override fun startTimer() {
        (binding as NewsFragmentNewsSingleBinding).layoutError.errorLayout.visibility = View.GONE
        (binding as NewsFragmentNewsSingleBinding).refreshLayout.setColorSchemeColors(ContextCompat.getColor(requireContext(), ThemeUtils.getPrimaryColor(requireContext())))

        (binding as NewsFragmentNewsSingleBinding).recyclerView.layoutManager = LinearLayoutManager(requireContext())
        (binding as NewsFragmentNewsSingleBinding).recyclerView.addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL))

        (binding as NewsFragmentNewsSingleBinding).refreshLayout.setOnRefreshListener(PullRefreshListener(this))//刷新监听
        (binding as NewsFragmentNewsSingleBinding).refreshLayout.setOnLoadListener(LoadMoreTask(this))//加载更多

        (binding as NewsFragmentNewsSingleBinding).layoutError.errorLayout.setOnClickListener(RetryClickListener(this))//重试
    }

    override fun refreshUi() {
        // A missing argument bundle or value falls back to an empty id.
        newsId = arguments?.getString(StringCipher.decode(byteArrayOf(), 108), "") ?: ""
        news = arguments?.getParcelable(StringDecoder.decode(byteArrayOf(), 250))
        loadNews()
    }

    fun loadNews() {
        (viewModel as NewsViewModel).getPaging(newsId)?.onCreate()

        (binding as NewsFragmentNewsSingleBinding).layoutError.errorLayout.visibility = View.GONE
        // Skips the top spinner while a load-more is running, so both indicators never show at
        // once.
        if (!(binding as NewsFragmentNewsSingleBinding).refreshLayout.isLoading) {
            (binding as NewsFragmentNewsSingleBinding).refreshLayout.setRefreshing(true)
        }
        val newsViewModel = viewModel as NewsViewModel
        // The load runs in the view model's launch scope, not the fragment's.
        newsViewModel.launch { newsViewModel.loadNews(true, news) }
    }
}
