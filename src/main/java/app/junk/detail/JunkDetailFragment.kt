/*
 * Shows a grouped, selectable list of junk files and starts cleaning the chosen ones. initDialog
 * reads a list of items stored in ClearPageData and splits their entries into category headers by
 * sortOrder. Inside each category it splits them into rows by title, then hands the headers to the
 * TaskViewModel and asks it to recalculate. observeEvents binds the view model's item and total
 * LiveData to the RecyclerView adapter and the button label. The button handler collects the
 * selected entries, puts them into ClearPageData, opens the clean dialog and sets cleanStarted.
 */
package app.junk.detail

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import app.ui.binding.base.BaseBindingFragment
import app.databinding2.Layout
import app.clean.dialog.FeatureFlags as ClearDialogHelper
import com.app.cleanup.databinding.FragmentJunkDetailBinding
import com.app.cleanup.junk.binder.JunkGroupBinder
import com.app.cleanup.junk.binder.JunkItemBinder
import app.antivirus.scenes.data.Job as JunkEntry
import app.antivirus.scenes.data.TrafficSnapshot
import app.navigation.setThrottledClickListener as onClick
import app.media.model.DisplayItem
import app.media.model.MediaItem2
import ad.log.AdLogger.createLazy
import com.drakeet.multitype.MultiTypeAdapter
import com.sdk.clean.core.data.store.ClearPageData
import com.sdk.clean.core.util.format.ProgressTextFormatter
import com.guard.reflect.dispatch.HiddenCalls
import app.text.codec.bytes.decoder.ByteTextDecoder
import oOOOOoO0.oO0o0000.o0Oo00o0.oO0o000_2
import oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o

@Route(path = "/scene/fragment/junk_detail")
class JunkDetailFragment :
    BaseBindingFragment<FragmentJunkDetailBinding, TaskViewModel>() {

    companion object {
        @JvmField
        val ZERO_VALUE = 0

        init {
            oO0O00o.oO0oOO00(byteArrayOf(), 89)
        }
    }

    /**
     * Header objects (TrafficSnapshot) are drawn by JunkGroupBinder and rows (JunkEntry) by
     * JunkItemBinder, and each binder gets a listener that receives this fragment.
     */
    private val adapterLazy = createLazy {
        val adapter = MultiTypeAdapter()
        val groupBinder = JunkGroupBinder()
        groupBinder.clickListener = ExpandClickListener(this)
        adapter.register(TrafficSnapshot::class.java, groupBinder)
        val itemBinder = JunkItemBinder()
        itemBinder.clickListener = CheckClickListener(this)
        adapter.register(JunkEntry::class, itemBinder)
        adapter
    }

    val adapter: MultiTypeAdapter
        get() = adapterLazy.value

    override fun getLayoutId(): Int
        = Layout.cleanup_fragment_junk_detail

    /**
     * Used by loadData and initDialog to reach the fragment's TaskViewModel.
     */
    private fun viewModelOf(): TaskViewModel {
        return viewModel
    }

    override fun observeEvents() {
        super.observeEvents()

        // Each new list replaces the adapter contents and redraws the whole list with
        // notifyDataSetChanged, so no per-row change tracking happens.
        viewModel.itemsLiveData.observe(viewLifecycleOwner, Observer { items ->
            if (HiddenCalls.call(byteArrayOf(), 241, binding.recyclerView) == null) {
                // The adapter is attached only when the preceding call returns null; otherwise the
                // RecyclerView keeps its current adapter.
                binding.recyclerView.adapter = adapter
            }
            adapter.items = items
            adapter.notifyDataSetChanged()
        })

        viewModel.totalLiveData.observe(viewLifecycleOwner, Observer { total ->
            val deleteLabel = ByteTextDecoder.decode(byteArrayOf(), 246)
            // The label is rebuilt on every total change as a fixed prefix followed by the total
            // formatted by ProgressTextFormatter.
            binding.button.text = deleteLabel + ProgressTextFormatter.format(total)
        })
    }

    override fun loadData() {
        binding.recyclerView.layoutManager = oO0o000_2(context)
        // The handler reads the view model's headers at click time, so it sees selection changes
        // made after loading.
        binding.button.onClick {
            val context = requireContext()
            val selectedItems = mutableListOf<MediaItem2>()
            val flatItems = mutableListOf<DisplayItem>()

            // First pass: walks every header and keeps only children marked selected; headers with
            // null items add nothing.
            viewModelOf().getCurrentItems().forEach { trafficSnapshot ->
                trafficSnapshot.items?.forEach { displayItem ->
                    if (displayItem.selected) {
                        flatItems.add(displayItem.path)
                    }
                }
            }

            // Second pass: flattens the entries of the kept items into one list; items with null
            // entries add nothing.
            flatItems.forEach { displayItem ->
                displayItem.entries?.let { entries ->
                    selectedItems.addAll(entries)
                }
            }

            // With no selected entries nothing is stored and no dialog opens.
            if (selectedItems.isNotEmpty()) {
                ClearPageData.instance.putData(
                    ByteTextDecoder.decode(
                        byteArrayOf(),
                        59
                    ),
                    selectedItems
                )
                ClearDialogHelper.instance().show(context, 10)
            }

            // Set on every click, whether or not anything was selected.
            viewModelOf().cleanStarted.o0oOo(true)
        }
    }

    /**
     * Rebuilds the view model's header list from data stored in ClearPageData.
     */
    override fun initDialog() {
        activity?.title =
            ByteTextDecoder.decode(
                byteArrayOf(),
                86
            )

        val pageData = ClearPageData.instance
        val key = oO0O00o.oO0oOO00(byteArrayOf(), 156)
        // The as? cast gives null when the stored value is missing or not a list, and the check
        // below treats that like an empty list.
        val items = pageData.getData(key) as? MutableList<DisplayItem>

        // Clearing comes before the empty check, so missing or empty data leaves the list with no
        // groups and skips recalculate.
        viewModelOf().getCurrentItems().clear()

        if (!items.isNullOrEmpty()) {
            val flatItems = mutableListOf<MediaItem2>()
            items.forEach { displayItem ->
                displayItem.entries?.let { entries ->
                    flatItems.addAll(entries)
                }
            }

            // Files are grouped by category type first, then by the path of the item they belong to
            val categoryMap = linkedMapOf<Int?, MutableList<MediaItem2>>()

            // linkedMapOf keeps first-seen order, so with sortOrders 3, 1, 3 group 3 comes first
            // and holds two entries, then group 1.
            flatItems.forEach { item ->
                val type = item.sortOrder
                val itemList = categoryMap[type] ?: mutableListOf<MediaItem2>().also {
                    categoryMap[type] = it
                }
                itemList.add(item)
            }

            for ((rawType, groupedItems) in categoryMap) {
                // Every entry must have a non-null sortOrder for this !! to pass; values 1 to 4
                // each get their own label and any other value shares one fallback label.
                val category = when (rawType!!) {
                    1 -> oO0O00o.oO0oOO00(byteArrayOf(), 204)

                    2 -> ByteTextDecoder.decode(
                        byteArrayOf(),
                        32
                    )

                    3 -> ByteTextDecoder.decode(
                        byteArrayOf(),
                        129
                    )

                    4 -> ByteTextDecoder.decode(
                        byteArrayOf(),
                        154
                    )

                    else -> ByteTextDecoder.decode(
                        byteArrayOf(),
                        216
                    )
                }

                // The header's timestamp holds the view model's total for every entry in this
                // category.
                val trafficTotal = viewModelOf().computeTotal(groupedItems)
                val header = TrafficSnapshot(
                    name = category,
                    timestamp = trafficTotal,
                    active = false,
                    hidden = true
                )

                val wrappedItems = mutableListOf<JunkEntry>()

                // Within a category, entries are grouped by title, again in first-seen order.
                val groupedByPath = linkedMapOf<String?, MutableList<MediaItem2>>()
                groupedItems.forEach { item ->
                    val key = item.title
                    val list = groupedByPath[key] ?: mutableListOf<MediaItem2>().also {
                        groupedByPath[key] = it
                    }
                    list.add(item)
                }

                for ((path, fileList) in groupedByPath) {
                    // Only the first stored item whose path equals the title produces a row. A
                    // title with no match produces no row, but its entries still count in the
                    // header total.
                    for (displayItem in items) {
                        if (path == displayItem.path) {
                            val mediaList = mutableListOf<MediaItem2>().apply {
                                addAll(displayItem.entries!!)
                            }

                            // A new DisplayItem is built rather than changing the stored one, and
                            // its subtitle carries the path.
                            val newDisplayItem = DisplayItem(
                                type = displayItem.type,
                                label = displayItem.label,
                                subtitle = displayItem.path,
                                icon = displayItem.icon,
                                timestamp = displayItem.timestamp,
                                extras = displayItem.extras,
                                entries = mediaList
                            )

                            // The row shows only this category's files for the path and their own
                            // total.
                            newDisplayItem.entries = fileList
                            newDisplayItem.timestamp = viewModelOf().computeTotal(fileList)

                            // Each row keeps a reference to its header.
                            wrappedItems.add(JunkEntry(true, newDisplayItem, header))
                            break
                        }
                    }
                }

                header.items = wrappedItems
                viewModelOf().getCurrentItems().add(header)
            }

            // Called once, after all headers are added.
            viewModelOf().recalculate()
        }
    }

    /**
     * The factory-created TaskViewModel is scoped to this fragment's viewModelStore, so it
     * survives configuration changes but not removal of the fragment.
     */
    override fun createViewModel(): TaskViewModel {
        val viewModelProvider = ViewModelProvider(
            viewModelStore,
            TaskViewModelFactory()
        )

        return viewModelProvider[TaskViewModel::class.java]
    }

    override fun releaseBinding() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
