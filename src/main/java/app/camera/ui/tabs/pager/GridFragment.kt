/*
 * Shows one page of a tabbed pager as a two-column staggered grid of SessionInfo items and opens a
 * detail screen when an item is tapped. The fragment's own PageListViewModel feeds the grid, and
 * each emission replaces all adapter items. An activity-scoped ChangeBgViewModel is shared across
 * the activity and observed through TabKeyObserver with this page's title. The page title and
 * index come from the fragment arguments, and initView needs the binding to exist because it sets
 * up binding.recyclerView.
 */
package app.camera.ui.tabs.pager

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.drakeet.multitype.MultiTypeAdapter as MultiTypeListAdapter
import app.base.core.common.di.holder.AppComponentHolder as BaseApp
import app.base.core.lib.util.state.StateUtils
import app.util.log.Logger as AppLogger
import app.camera.result.ChangeBgViewModel
import app.camera.result.PageListViewModel
import app.camera.stats.session.EventSession
import app.common.base.BaseFragment
import app.ui.binding.base.BaseViewModel
import app.magic.binding.AdConfig
import app.data.model.SessionInfo
import com.alibaba.android.arouter.launcher.ARouter as AppRouter
import core.text.StringCodec
import app.track.core.report.EventReporter
import app.wallpaper.detail.adapter.ChangeBgAdapter
import guide.ui.overlay.ItemSpacingDecoration
import oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o

class GridFragment : BaseFragment<AdConfig>() {
    companion object {
        init {
            oO0O00o.oO0oOO00(byteArrayOf(), 172)
            oO0O00o.oO0oOO00(byteArrayOf(), 169)
        }
    }

    /**
     * A field rather than a view-scoped value, so the same adapter instance is kept for the life
     * of the fragment object.
     */
    private val adapter = MultiTypeListAdapter()

    // Activity 级别的 ViewModel
    private val activityViewModel: ChangeBgViewModel by lazy {
        // Scoped to the host activity, so every fragment in that activity gets the same
        // ChangeBgViewModel instance.
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory())
            .get(ChangeBgViewModel::class.java)
    }

    // 当前 Fragment 自己的 ViewModel
    val viewModel: PageListViewModel by lazy {
        // Scoped to this fragment, so each page gets its own list state.
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory())
            .get(PageListViewModel::class.java)
    }

    override fun provideViewModel(): BaseViewModel = viewModel

    override fun initView() {
        val pageTitle = arguments?.getString(StringCodec.decode(byteArrayOf(), 135))
        val pagerIndex = arguments?.getInt(StringCodec.decode(byteArrayOf(), 116))

        // The title argument is required; if it is missing, this throws NullPointerException
        // before any observer is registered.
        pageTitle!!
        AppLogger.getInstance().log(oO0O00o.oO0oOO00(byteArrayOf(), 127) + pageTitle)

        activityViewModel.picData.observe(this, TabKeyObserver(this, pageTitle))

        // Replaces the whole list and redraws every row on each emission; the observer stops with
        // this fragment's lifecycle.
        viewModel.pageLiveData.observe(this) { data ->
            adapter.items = data
            adapter.notifyDataSetChanged()
        }

        val changeBgAdapter = app.wallpaper.detail.adapter.ChangeBgAdapter(object : ChangeBgAdapter.OnChangeBgClickListener {
            override fun onItemClick(view: View, position: Int, url: String?) {
                AppLogger.getInstance().log(oO0O00o.oO0oOO00(byteArrayOf(), 200) + position)
                AppLogger.getInstance().log(StringCodec.decode(byteArrayOf(), 67) + url)

                if (!isAdded) return

                // 条件不满足时提示并返回
                if (isAdded) {
                    // When StateUtils reports the context as unavailable, a short toast is shown
                    // with the application context and the tap ends before any event or
                    // navigation.
                    if (!StateUtils.isAvailable(requireContext())) {
                        Toast.makeText(
                            BaseApp.baseAppComponent.context(),
                            oO0O00o.oO0oOO00(byteArrayOf(), 137),
                            Toast.LENGTH_SHORT
                        ).show()
                        return
                    }
                }

                EventSession.mark()
                // A null or empty url is reported as an empty string, so the event map never holds
                // null.
                EventReporter.onEvent(
                    oO0O00o.oO0oOO00(byteArrayOf(), 253),
                    mapOf(StringCodec.decode(byteArrayOf(), 237) to if (url.isNullOrEmpty()) "" else url)
                )

                // The destination receives the page index, the tapped position and the full
                // current list. pagerIndex is non-null here because getInt returns 0 when the key
                // is absent, and missing arguments already failed at the title check.
                AppRouter.getInstance()
                    .build(oO0O00o.oO0oOO00(byteArrayOf(), 156))
                    .withInt(StringCodec.decode(byteArrayOf(), 187), pagerIndex!!)
                    .withInt(oO0O00o.oO0oOO00(byteArrayOf(), 15), position)
                    .withParcelableArrayList(
                        StringCodec.decode(byteArrayOf(), 185),
                        viewModel.pageLiveData.value as java.util.ArrayList<out Parcelable?>
                    )
                    .navigation()
            }
        })
        // Each SessionInfo item is drawn by changeBgAdapter, whose click listener is the object
        // above.
        adapter.register(
            SessionInfo::class,
            changeBgAdapter
        )
        binding.recyclerView.adapter = adapter

        binding.recyclerView.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        // With no animator, the full refreshes from the observer redraw without change animations.
        binding.recyclerView.itemAnimator = null
        // The count check stops repeated setup on the same RecyclerView from stacking a second
        // spacing decoration.
        if (binding.recyclerView.itemDecorationCount == 0) {
            binding.recyclerView.addItemDecoration(ItemSpacingDecoration(10))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): AdConfig {
        // Passing false leaves the inflated layout unattached, so the caller adds it to the
        // container.
        return AdConfig.inflate(
            inflater,
            container,
            false
        )
    }

    override fun initData() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
