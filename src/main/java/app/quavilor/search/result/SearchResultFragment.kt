/*
 * Shows search results in a WebView. Once the activity is created it takes a keyword from the
 * fragment arguments, or else from the shared SearchViewModel, and stores it as the pending value
 * in the activity-scoped WebViewController. It then loads a URL built from that keyword. Back
 * navigation walks the WebView history first, and the WebView is stopped and destroyed with the
 * view.
 */
package app.quavilor.search.result

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import ui.base.BaseActivity
import app.common.base.BaseFragment
import app.quavilor.feature.ui.databinding.SearchResultBinding
import app.pipe.sense.web.WebViewController
import app.text.builder.core.ConcatHelper
import core.text.StringCodec
import com.alibaba.android.arouter.facade.annotation.Route
import oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o

/**
 * 搜索结果展示
 */
@Route(path = "/quavilor/search/result")
class SearchResultFragment : BaseFragment<ViewDataBinding>() {

    /**
     * Scoped to the activity, so other fragments share this controller; NewInstanceFactory builds
     * it through a no-argument constructor.
     */
    val searchViewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory()).get(WebViewController::class.java)
    }

    private val sharedViewModel by lazy {
        ViewModelProvider(requireActivity()).get(SearchViewModel::class.java)
    }

    /**
     * Stays empty when the arguments carry no keyword, which lets the shared keyword take over.
     */
    private var searchKeyword = ""

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding =
        SearchResultBinding.inflate(inflater, container, false)

    override fun initViews() {
        (binding as SearchResultBinding).toolbar.setNavigationOnClickListener {
            // A null WebView counts as having no history, so the press leaves the screen.
            if ((binding as SearchResultBinding).webView?.canGoBack() == true) {
                (binding as SearchResultBinding).webView.goBack()
            } else {
                (activity as? BaseActivity)?.onBackPressed()
            }
        }
    }

    override fun initData() {}

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        searchKeyword = arguments?.getString(oO0O00o.oO0oOO00(byteArrayOf(), 215), "") ?: ""
        (binding as SearchResultBinding).toolbar.title = StringCodec.decode(byteArrayOf(), 183)
        // 初始化搜索
        searchViewModel.setupWebView((binding as SearchResultBinding).webView, "", null, false)
        // 加载数据
        val keyword = sharedViewModel.keyword.value?.toString() ?: ""
        // With argument "cats" and shared "dogs" this picks "cats"; when both are empty the fixed
        // fallback URL loads instead.
        val parKeyword = if (searchKeyword.isNotEmpty()) searchKeyword else keyword
        searchViewModel.setPendingUrl(parKeyword)
        (binding as SearchResultBinding).reloadView.setOnClickListener {
            // Reload relies on the pending value set just above.
            searchViewModel.loadPendingUrl((binding as SearchResultBinding).webView)
        }
        (binding as SearchResultBinding).webView.loadUrl(
            if (parKeyword.isEmpty()) StringCodec.decode(byteArrayOf(), 236)
            else ConcatHelper.appendDecoded(byteArrayOf(), 61, StringBuilder(), parKeyword)
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Teardown errors are swallowed so destroying the view cannot crash.
        try {
            (binding as SearchResultBinding).webView.stopLoading()
            (binding as SearchResultBinding).webView.destroy()
        } catch (_: Exception) { }
    }

    companion object {
    }
}
