/*
 * Shows a date and time readout, a search hotword and an embedded child fragment, plus a banner
 * that opens a text-scale dialog. observeEvents binds the three TimeWatcher texts and the
 * SearchViewModel hotwords to views, then asks PagerController for an entry and shows it in the
 * container or falls back to the placeholder and error views. loadData wires the banner, search
 * and more buttons, and registers two actions with ActionRegistry only while the session is
 * active. All view models are activity-scoped, so fragments of the same activity get the same
 * instances.
 */
package app.quavilor.news.scale

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.cache.entry.TypedFlag
import app.cache.registry.ActionRegistry
import app.image.config.PagerController
import app.media.model.ApiResult
import app.R
import app.core.modules.dazibao.databinding.ScaleLayoutBinding
import app.quavilor.search.result.SearchKeyItem as SearchHotword
import app.quavilor.search.result.SearchResultFragment
import app.quavilor.search.result.SearchResultsFetcher
import app.quavilor.search.result.SearchViewModel
import textscale.dialog.TextScaleDialog
import app.ui.binding.base.BaseBindingFragment
import app.crash.handler.DebugLog
import app.crash.handler.FragmentNavigator
import app.navigation.setThrottledClickListener
import app.framework.android.kit.support.cache.FragmentCache
import app.framework.android.kit.support.router.navigation.Router
import app.base.common.lib.shared.model.ScaleItem
import app.ktx.lifecycle.owner.binding.ext.bindObserver
import app.cache.throttle.EventDispatcher
import app.clock.TimeWatcher
import app.text.format.runtime.AdUtils
import app.text.codec.bytes.decoder.ByteTextDecoder
import com.alibaba.android.arouter.facade.annotation.Route
import kotlinx.coroutines.launch
import oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o

@Route(path = "/quavilor/fragment/news")
class NewsScaleFragment : BaseBindingFragment<ScaleLayoutBinding, CancellableTask>() {
    /**
     * Resolved lazily on first use in observeEvents; requireActivity throws if the fragment is not
     * attached by then.
     */
    val timeWatcher by lazy { ViewModelProvider(requireActivity()).get(TimeWatcher::class.java) }

    private val searchViewModel by lazy { ViewModelProvider(requireActivity()).get(SearchViewModel::class.java) }

    override fun getLayoutId(): Int = R.layout.quavilor_fragment_news_scale

    override fun observeEvents() {
        super.observeEvents()

        // Observing with viewLifecycleOwner drops these observers when the view is destroyed, so
        // no update reaches a stale binding.
        timeWatcher.primaryText.observe(viewLifecycleOwner) {
            binding.dateTimeView.text = it
        }

        timeWatcher.secondaryText.observe(viewLifecycleOwner) {
            binding.dateView.text = it
        }

        timeWatcher.tertiaryText.observe(viewLifecycleOwner) {
            binding.timeView.text = it
        }

        searchViewModel.hotwordsSource.observe(viewLifecycleOwner) {
            // Only the ScaleItemStateAlt state changes the view; the other two states keep
            // whatever hotword text was shown before. A null data value throws here, and a value
            // that is not a SearchHotword fails the cast.
            when (it) {
                is ScaleItem.ScaleItemStateAlt -> {
                    binding.hotwordView.text = (it.data!! as SearchHotword).text
                }
                is ScaleItem.ScaleItemStateOther -> {
                }
                is ScaleItem.ScaleItemState -> {
                }
            }
        }

        DebugLog.logWarning(
            ByteTextDecoder.decode(byteArrayOf(), 180),
            oO0O00o.oO0oOO00(byteArrayOf(), 28) + oO0O00o.oO0oOO00(byteArrayOf(), 189)
        )

        updatePlaceholder()

        // A non-null entry at index 0 becomes a code 0 result carrying it; null becomes a code 1
        // result with only a message, so its data is null.
        val codec = PagerController.getInstance().getEntry(
            0, oO0O00o.oO0oOO00(byteArrayOf(), 22)
        )

        val result = if (codec != null) {
            ApiResult(0, oO0O00o.oO0oOO00(byteArrayOf(), 178), codec)
        } else {
            ApiResult<Fragment>(1, oO0O00o.oO0oOO00(byteArrayOf(), 186))
        }

        // Handle result
        DebugLog.logWarning(ByteTextDecoder.decode(byteArrayOf(), 17), oO0O00o.oO0oOO00(byteArrayOf(), 59) + result)
        val fragment = result.data
        if (fragment != null) {
            binding.placeholderView.visibility = View.GONE
            FragmentNavigator.commitFragment(childFragmentManager, fragment, binding.fragmentContainer.id, "")
        } else {
            // Failure path: the placeholder is refreshed again, the empty view hidden and the
            // result message shown, or an empty string when the message is null.
            updatePlaceholder()
            binding.emptyView.visibility = View.GONE
            binding.errorView.text = result.message ?: ""
        }

        // The view lifecycle is tied to the view model's coroutine scope only during an active
        // session.
        if (viewModel.isSessionActive()) {
            viewLifecycleOwner.lifecycle.bindObserver(viewModel.coroutineScope)
        }
    }

    // Encoded call applied to the placeholder layout
    fun updatePlaceholder() {
        AdUtils.call(byteArrayOf(), 252, binding.placeholderView, 0)
    }

    override fun loadData() {

        // The throttled listener logs an event before showing the dialog in the child fragment
        // manager.
        binding.bannerView.setThrottledClickListener {
            EventDispatcher.logEvent(ByteTextDecoder.decode(byteArrayOf(), 108))
            TextScaleDialog().show(childFragmentManager, oO0O00o.oO0oOO00(byteArrayOf(), 75))
        }

        // Search behaviors
        binding.searchButton.setOnClickListener {
            // The route block stores a new SearchResultFragment with empty arguments in
            // FragmentCache each time the button is tapped.
            Router(requireActivity()).route(ByteTextDecoder.decode(byteArrayOf(), 232)) {
                FragmentCache.getInstance().put(
                    ByteTextDecoder.decode(byteArrayOf(), 22),
                    SearchResultFragment().apply { arguments = Bundle() }
                )
            }
        }

        binding.moreButton.setOnClickListener {
            // The currently shown hotword text is stored in FragmentCache before routing, so it is
            // in place before the route block runs.
            FragmentCache.getInstance().put(ByteTextDecoder.decode(byteArrayOf(), 47), binding.hotwordView.text)
            Router(requireActivity()).route(ByteTextDecoder.decode(byteArrayOf(), 223)) {
                FragmentCache.getInstance().put(
                    ByteTextDecoder.decode(byteArrayOf(), 140),
                    SearchResultFragment().apply { arguments = Bundle() }
                )
            }
        }

        // With an active session the banner is shown and two actions are registered under flags 4
        // and 5; otherwise the banner is hidden and nothing is registered.
        if (viewModel.isSessionActive()) {
            binding.bannerView.visibility = View.VISIBLE

            val removePopup = AppRemovePopupScenes(viewModel, binding.bannerView, requireActivity())
            ActionRegistry.getInstance().register(TypedFlag(4, removePopup))

            val config = ViewSetupAction(viewModel, binding.bannerView, requireActivity())
            ActionRegistry.getInstance().register(TypedFlag(5, config))
        } else binding.bannerView.visibility = View.GONE
    }

    override fun createViewModel(): CancellableTask {
        // Activity-scoped, so it is the same instance that observeEvents and loadData query for
        // session state.
        return ViewModelProvider(requireActivity()).get(CancellableTask::class.java)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        lifecycleScope.launch {
            val viewModel = searchViewModel
            // The fetch runs in the view model's scope, so it outlives this fragment's lifecycle
            // and is cancelled only when the view model is cleared.
            viewModel.viewModelScope.launch {
                SearchResultsFetcher(viewModel).run()
            }
        }
    }

    override fun initDialog() {}

    override fun initViews() {}

    companion object {
        /**
         * Runs once when the class is first initialized; the decoded result is discarded.
         */
        init {
            ByteTextDecoder.decode(byteArrayOf(), 54)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
