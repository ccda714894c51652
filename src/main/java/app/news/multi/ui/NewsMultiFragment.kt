/*
 * Hosts a tab strip and pager of news channels. refreshUi reads the page index and channel key
 * from arguments, starts that channel's PageLifecycle entry and asks NewsViewModel for the tab
 * list. onFirstResume observes newsList through TabListObserver, and startTimer links the
 * TabLayout to the ViewPager and wires the retry button. loadNews, onResume and onDestroyView all
 * read pageIndex and channelKey, so before refreshUi runs they see -1 and an empty key.
 */
package app.news.multi.ui

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import app.base.ui.ApiViewModel
import app.image.config.DefaultCacheName
import app.log.logger.info
import app.model2.StringPair
import app.news.R
import app.news.cache.NewsCacheManager
import app.news.databinding.NewsFragmentNewsMultiBinding
import app.news.single.NewsSingleFragment
import app.ui.base.BaseFragment
import com.google.android.material.tabs.TabLayout
import core.text.StringCodec
import oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o

class NewsMultiFragment : BaseFragment<androidx.databinding.ViewDataBinding, ApiViewModel>() {

    private var pageIndex = -1
    private var channelKey: String = ""

    /**
     * Built on first access from childFragmentManager, so the pages are nested inside this
     * fragment.
     */
    val adapter: NewsPagerAdapter by lazy { NewsPagerAdapter(childFragmentManager) }

    /**
     * 创建 ViewModel 实例
     */
    override fun createViewModel(): ApiViewModel {
        // A factory is needed because NewsViewModel takes a constructor argument, and using this
        // fragment's own viewModelStore gives each fragment instance its own view model.
        return ViewModelProvider(viewModelStore, NewsViewModelFactory()).get(NewsViewModel::class.java)
    }

    /**
     * viewModel 的 newsList 内容发生改变回调
     */
    override fun onFirstResume() {
        (viewModel as NewsViewModel).newsList.observe(
            this.viewLifecycleOwner,
            TabListObserver(this)
        )
    }

    /**
     * 初始化视图
     */
    override fun refreshUi() {
        // With no arguments the index falls back to 0 and the key to empty; Bundle.getInt also
        // returns 0 when the key is absent.
        pageIndex = arguments?.getInt(StringCodec.decode(byteArrayOf(), 90)) ?: 0
        channelKey = arguments?.getString(StringCodec.decode(byteArrayOf(), 90), "") ?: ""
        (viewModel as NewsViewModel).getInstanceFor(channelKey)?.onCreate()

        loadNews()
    }

    override fun onResume() {
        // The channel lookup may return null, and then the onResume forward is skipped.
        super.onResume()
        (viewModel as NewsViewModel).getInstanceFor(channelKey)?.onResume()
    }

    /**
     * 绑定 TabLayout 与 ViewPager，并设置重试按钮点击
     */
    override fun startTimer() {
        (binding as NewsFragmentNewsMultiBinding).tabLayout
            .addOnTabSelectedListener(TabSelectListener((binding as NewsFragmentNewsMultiBinding).viewPager))
        /*自带显示*/
        (binding as NewsFragmentNewsMultiBinding).tabLayout.setupWithViewPager((binding as NewsFragmentNewsMultiBinding).viewPager)

        (binding as NewsFragmentNewsMultiBinding).retryLayout.retryButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                loadNews()
            }

        })

    }

    /**
     * Only selection does anything: it moves the pager to the selected tab's index, and a null tab
     * is ignored.
     */
    class TabSelectListener(val viewPager: ViewPager) : TabLayout.OnTabSelectedListener {

        override fun onTabReselected(tab: TabLayout.Tab?) {

        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
        }

        /**
         * Called when a tab enters the selected state.
         */
        override fun onTabSelected(tab: TabLayout.Tab?) {
            val position = tab?.position ?: return
            viewPager.setCurrentItem(position)
        }
    }

    /**
     * 设置布局layoutID
     */
    override fun getLayoutId(): Int = R.layout.news_fragment_news_multi

    /**
     * 界面销毁
     */
    override fun onDestroyView() {
        super.onDestroyView()
        (viewModel as NewsViewModel).getInstanceFor(channelKey)?.onDestroy()

        // Only page 0 passes null to NewsCacheManager's load when its view is torn down.
        if (pageIndex == 0) {
            NewsCacheManager.getInstance().load(null)
        }
    }

    /**
     * 加载新闻列表数据
     */
    fun loadNews() {
        // Shows the loading view and hides the retry button before requesting tabs for pageIndex.
        DefaultCacheName.info(StringCodec.decode(byteArrayOf(), 147), oO0O00o.oO0oOO00(byteArrayOf(), 160) + this)
        (binding as NewsFragmentNewsMultiBinding).loadingView.visibility = View.VISIBLE
        (binding as NewsFragmentNewsMultiBinding).retryLayout.retryButton.visibility = View.GONE
        (viewModel as NewsViewModel).loadTab(pageIndex)
    }

    /**
     * Inner, so getItem can read the outer channelKey; BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
     * resumes only the page on screen.
     */
    inner class NewsPagerAdapter(
        fragmentManager: FragmentManager
    ) : FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        /**
         * Stays null until assigned, and getCount then reports 0 pages.
         */
        @JvmField var items: List<StringPair>? = null

        override fun getCount(): Int {
            return items?.size ?: 0
        }

        override fun getItem(position: Int): Fragment {
            // Each position makes a new NewsSingleFragment for this channel and the StringPair at
            // that index.
            return NewsSingleFragment.newInstance(channelKey, items?.get(position))
        }

    }

    companion object {
        @JvmField val companion = this
        init {
            oO0O00o.oO0oOO00(byteArrayOf(), 133)
            oO0O00o.oO0oOO00(byteArrayOf(), 171)
            oO0O00o.oO0oOO00(byteArrayOf(), 248)
        }
    }
}
