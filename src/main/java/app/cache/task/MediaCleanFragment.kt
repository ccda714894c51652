/*
 * Shows a grid of media items for a cleanup screen, split into age groups with optional full-width
 * group headers. initDialog reads the item ids, header flag and mode from the fragment arguments,
 * then registers observers on the shared selection state and on the view model's live data. The
 * selected source list is kept in items, and refresh sorts it, groups it by age and rebuilds
 * displayItems, which becomes the adapter's list. Set items before calling refresh or tapping
 * select-all.
 */
package app.cache.task

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import app.cleanup.adapter2.CleanupMediaAdapter
import app.cleanup.adapter2.CleanupMediaAdapter2
import app.model3.CleanPlan
import app.menu.selection.MenuSelection
import app.cache.viewmodel.DisplayMode as MediaCleanViewModel
import app.cleanup.R
import app.cleanup.databinding.CleanupFragmentMediaCleanBinding
import app.common.util.kotlin.ext.delegate.LazyUtils.createLazy
import app.media.model.MediaItem2 as MediaItem
import app.media.model.MediaItem2
import app.widget.adapter.RecommendListAdapter
import core.text.StringCodec
import app.ui.binding.base.BaseBindingFragment
import app.ui.binding.base.BaseViewModel
import java.util.ArrayList
import oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o

class MediaCleanFragment : BaseBindingFragment<CleanupFragmentMediaCleanBinding, BaseViewModel>() {
    /**
     * Source list; refresh replaces it with a sorted copy whenever the sort action matches a known
     * value.
     */
    var items: List<MediaItem>? = null
    /**
     * This same list instance is handed to the adapter, so refresh clears and refills it in place.
     */
    var displayItems = ArrayList<Any>()
    var itemIds = ArrayList<Int>()
    var inSelectMode: Boolean = false
    var showHeaders: Boolean = true
    var mode: String = oO0O00o.oO0oOO00(byteArrayOf(), 119)
    var selections = ArrayList<MediaItem2>()

    /**
     * Two row types share one adapter: CleanPlan rows are headers and MediaItem rows are media
     * cells, each bound by its own registered adapter.
     */
    val adapter: RecommendListAdapter by createLazy {
        val recommendAdapter =
            RecommendListAdapter().apply {
                register(
                    CleanPlan::class.java,
                    CleanupMediaAdapter2(ItemToggleAction(this@MediaCleanFragment))
                )
                register(
                    MediaItem::class.java,
                    CleanupMediaAdapter(ItemActionLambda)
                )
            }
        recommendAdapter
    }

    override fun getLayoutId(): Int = R.layout.cleanup_fragment_media_clean

    override fun initDialog() {
        // A missing id list throws at once, so this fragment must be created with that argument
        // present.
        itemIds =
            arguments?.getIntegerArrayList(oO0O00o.oO0oOO00(byteArrayOf(), 90))
                ?: throw NullPointerException(oO0O00o.oO0oOO00(byteArrayOf(), 233))
        // getBoolean returns false for a missing key, so the true fallback applies only when
        // arguments itself is null.
        showHeaders = arguments?.getBoolean(oO0O00o.oO0oOO00(byteArrayOf(), 228)) ?: true
        mode = arguments?.getString(
            oO0O00o.oO0oOO00(byteArrayOf(), 23),
            StringCodec.decode(byteArrayOf(), 237)
        ) ?: StringCodec.decode(byteArrayOf(), 17)

        MenuSelection.instance.selectedLive.observe(
            this@MediaCleanFragment,
            SelectAllObserver2(this)
        )

        (viewModel as MediaCleanViewModel).selectionState.observe(
            requireActivity(),
            SelectionObserver2(this)
        )

        (viewModel as MediaCleanViewModel).cleanupResult.observe(requireActivity(), CleanupResultObserver(this))
        (viewModel as MediaCleanViewModel).cleanupResult
            .update((viewModel as MediaCleanViewModel).mediaSource)

        // A mode that matches neither value leaves the title unchanged.
        when (mode) {
            oO0O00o.oO0oOO00(byteArrayOf(), 162) ->
                binding.titleView.text = oO0O00o.oO0oOO00(byteArrayOf(), 202)

            StringCodec.decode(byteArrayOf(), 159) ->
                binding.titleView.text = oO0O00o.oO0oOO00(byteArrayOf(), 103)
        }
    }

    override fun loadData() {
        binding.recyclerView.setLayoutManager(
            GridLayoutManager(context, 3).apply {
                spanSizeLookup =
                    object : GridLayoutManager.SpanSizeLookup() {
                        // The position indexes adapter.items, so this lookup is only valid while
                        // that list matches what the grid is showing.
                        override fun getSpanSize(i: Int): Int {
                            // Group headers take the full row.
                            if (adapter.items.get(i) is CleanPlan) return 3
                            return 1
                        }
                    }
            }
        )
        binding.selectAllView.setOnClickListener {
            // When not in select mode, this selects every item in items; that list must be
            // non-null here or the !! throws.
            if (inSelectMode) {
                MenuSelection.instance.clearSelection()
            } else {
                MenuSelection.instance
                    .updateSelection(items!!, false)
            }
        }
    }

    /**
     * The provider is scoped to the activity, so this fragment shares one view model instance with
     * the activity and its other fragments.
     */
    override fun createViewModel(): BaseViewModel =
        ViewModelProvider(
            requireActivity(),
            MediaCleanViewModel.Factory()
        )
            .get(MediaCleanViewModel::class.java)

    override fun releaseBinding() {}

    fun refresh(sortAction: Int) {
        // Any value other than 1, 2, 4 or 8 keeps the current order.
        when (sortAction) {
            1 ->
                items = items?.sortedWith(NewestFirstComparator<MediaItem>())

            2 ->
                items = items?.sortedWith(ItemComparator())

            4 ->
                items = items?.sortedWith(ItemOrderComparator())

            8 ->
                items = items?.sortedWith(ItemOrderComparator2())
        }
        val mediaItems = items
        if (binding.recyclerView.getAdapter() == null) {
            binding.recyclerView.setAdapter(adapter)
        }
        selections.clear()
        // Group by age: 1 = last 7 days, 2 = last 30 days, 3 = last 365 days, 4 = older.
        val timeBuckets: Map<Int, List<MediaItem>>?
        timeBuckets =
            if (mediaItems != null) {
                // groupBy keeps keys in order of first appearance, so the group order follows the
                // sorted list rather than the bucket numbers. For example, an age of 10 days
                // (864000000 ms) is not under 604800000 but is under 2592000000, so it goes to
                // bucket 2.
                mediaItems.groupBy { item ->
                    val age =
                        System.currentTimeMillis() -
                            item.duration
                    if (age < 604800000L) {
                        1
                    } else if (age < 2592000000L) {
                        2
                    } else if (age < 31536000000L) {
                        3
                    } else {
                        4
                    }
                }
            } else {
                null
            }
        displayItems.clear()
        // When items is null, the display list stays empty and the adapter is reset to no rows.
        if (timeBuckets != null) {
            for (entry in timeBuckets.entries) {
                val status = entry.key
                val yearItems = entry.value
                if (showHeaders) {
                    // The header carries the whole group list, and it takes a full grid row
                    // through the span lookup.
                    displayItems.add(
                        CleanPlan(true, status, yearItems)
                    )
                }
                displayItems.addAll(yearItems)
            }
        }
        adapter.items = displayItems
        // Every row is rebound because the list is rebuilt from scratch on each call.
        adapter.notifyDataSetChanged()
    }

    companion object {
        init {
            StringCodec.decode(byteArrayOf(), 213)
            StringCodec.decode(byteArrayOf(), 138)
            StringCodec.decode(byteArrayOf(), 151)
            oO0O00o.oO0oOO00(byteArrayOf(), 212)
            StringCodec.decode(byteArrayOf(), 171)
        }

        /**
         * Packs the three values into the argument bundle that initDialog reads, so the fragment
         * can be recreated from its arguments alone.
         */
        fun newInstance(
            itemIds: ArrayList<Int>,
            showHeaders: Boolean,
            mode: String
        ): MediaCleanFragment {
            val args = Bundle()
            args.putIntegerArrayList(StringCodec.decode(byteArrayOf(), 7), itemIds)
            args.putBoolean(oO0O00o.oO0oOO00(byteArrayOf(), 26), showHeaders)
            args.putString(oO0O00o.oO0oOO00(byteArrayOf(), 102), mode)
            val fragment = MediaCleanFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
