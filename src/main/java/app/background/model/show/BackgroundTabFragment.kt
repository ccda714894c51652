/*
 * Shows one background category as a two-column staggered grid of SessionInfo items that opens a
 * routed page when an item is tapped. The category tag arrives in the arguments set by
 * newInstance, and initView reads it into tabKey before anything else uses it. Two view models
 * feed the page: a fragment-scoped PageListViewModel whose pageLiveData goes to PageListObserver,
 * and an activity-scoped ChangeBgViewModel whose picData goes to TabTitleObserver. A click reports
 * an event with tabKey and routes with the tapped position and the whole current page list.
 */
package app.background.model.show

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.track.core.report.EventReporter
import camera.ad.adapter.ImageItemAdapter
import app.camera.stats.session.EventSession as ClickTracker
import guide.ui.overlay.ItemSpacingDecoration
import app.data.model.SessionInfo
import app.util.log.Logger as RequestManager
import app.camera.result.ChangeBgViewModel
import app.camera.result.PageListViewModel
import app.common.base.BaseFragment
import app.ui.binding.base.BaseViewModel
import app.background.model.show.R
import app.studio.photo.gallery.background.show.TabTitleObserver
import app.background.model.show.databinding.BackgroundTabBinding
import app.util.text.codec.core.StringDecoder
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import lib.text.codec.core.TextCodec

class BackgroundTabFragment :
    BaseFragment<BackgroundTabBinding>() {

    private var tabKey: String? = ""
    lateinit var adapter: ImageItemAdapter
    /**
     * Created lazily on first access, which is provideViewModel or initView, and scoped to this
     * fragment, so each tab keeps its own page list.
     */
    val changeBgViewModel: PageListViewModel by lazy {
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(PageListViewModel::class.java)
    }
    /**
     * Scoped to the hosting activity, so every tab in that activity observes the same
     * ChangeBgViewModel instance.
     */
    private val activityViewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory()).get(ChangeBgViewModel::class.java)
    }
    /**
     * Handed to the adapter in initView.
     */
    var items = mutableListOf<SessionInfo>()

    override fun provideViewModel(): BaseViewModel {
        return changeBgViewModel
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): BackgroundTabBinding {
        return DataBindingUtil.inflate(
            inflater, R.layout.change_bg_fragment_tab, container, false
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun initView() {
        // Reads back the tag that newInstance stored; it is null when the arguments hold nothing
        // under this key.
        tabKey = arguments?.getString(StringDecoder.decode(byteArrayOf(), 48))
        // The !! here means a missing tag throws before the observers and list are set up.
        RequestManager.getInstance().logEvent(TextCodec.decode(byteArrayOf(), 3) + tabKey!!)

        activityViewModel.picData.observe(this, TabTitleObserver<Any?>(this, tabKey))
        changeBgViewModel.pageLiveData.observe(this, PageListObserver<Any?>(this))
        adapter = ImageItemAdapter(items)//适配器
        binding.recyclerView.adapter = adapter
        // Two spans; 1 is the vertical orientation, so the grid scrolls up and down in two
        // columns.
        binding.recyclerView.layoutManager = StaggeredGridLayoutManager(2, 1)
        // With no item animator, changes to items are not animated.
        binding.recyclerView.itemAnimator = null
        // The count check keeps the 10-unit spacing from being added a second time to a view that
        // already has a decoration.
        if (binding.recyclerView.itemDecorationCount == 0) {
            binding.recyclerView.addItemDecoration(ItemSpacingDecoration(10))
        }
        // Glide requests are paused while the list is dragged or settling and resumed once it is
        // idle, and each state change is logged.
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE)//静止没有滚动
                {
                    Glide.with(this@BackgroundTabFragment)
                        .resumeRequests()
                    RequestManager.getInstance().logEvent(TextCodec.decode(byteArrayOf(), 194))
                } else {
                    Glide.with(this@BackgroundTabFragment)
                        .pauseRequests()
                    RequestManager.getInstance().logEvent(TextCodec.decode(byteArrayOf(), 195))
                }
            }
        })
        adapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // Every tap is recorded and then reported with this tab's key before navigating.
                ClickTracker.recordClick()
                EventReporter.report(
                    StringDecoder.decode(byteArrayOf(), 254), mapOf(
                        TextCodec.decode(byteArrayOf(), 58) to tabKey!!
                    )
                )
                // The route receives the tapped position and the current page list, so
                // pageLiveData must already hold an ArrayList of SessionInfo when an item is
                // tapped.
                ARouter.getInstance()
                    .build(StringDecoder.decode(byteArrayOf(), 56))
                    .withInt(TextCodec.decode(byteArrayOf(), 132), position)
                    .withParcelableArrayList(
                        TextCodec.decode(byteArrayOf(), 249),
                        changeBgViewModel.pageLiveData.value as ArrayList<SessionInfo>
                    )
                    .navigation()
            }
        })
    }

    override fun initData() {

    }

    override fun initListener() {
    }

    companion object {
        /** A page of the category [tag], which the page reads back under [key]. */
        fun newInstance(key: String, tag: String) = BackgroundTabFragment().apply { arguments = Bundle().apply { putString(key, tag) } }

        init {
            // Decodes a string when the class is loaded; the result is unused.
            TextCodec.decode(byteArrayOf(), 102)
        }
    }
}
