/*
 * Shows MediaItem2 documents that can be sorted, filtered by file type and split into age groups,
 * with each group optionally led by a CleanPlan header row. initDialog reads the ids and the
 * header flag that newInstance packs into the arguments, registers observers and selects the
 * current sort. applySort rebuilds displayItems from documents and hands it to a lazily built
 * two-type adapter. loadData attaches that adapter and wires the select button.
 */
package app.cache.task

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.cache.FileUtils2
import app.cache.viewmodel.DisplayMode
import app.cleanup.adapter2.CleanupDocumentAdapter
import app.cleanup.adapter2.CleanupMediaAdapter2
import app.cleanup.binding2.LayoutIds
import app.cleanup.binding2.databinding.FragmentDocumentSortCleanBinding
import app.widget.adapter.RecommendListAdapter
import app.media.model.MediaItem2
import app.menu.selection.MenuSelection
import app.model3.CleanPlan
import lib.text.lookup.codec.TextLookup
import core.text.StringCodec
import app.ui.binding.base.BaseBindingFragment
import app.ui.binding.base.BaseViewModel

class DocumentSortFragment :
    BaseBindingFragment<FragmentDocumentSortCleanBinding, DisplayMode>() {

    var documentIds: ArrayList<Int> = ArrayList()
    var documents: List<MediaItem2>? = null

    private var showHeaders: Boolean = true
    var inSelectionMode: Boolean = false
    /**
     * Mixed list of CleanPlan headers and MediaItem2 rows, reused across applySort calls; every
     * class put here needs a registration in the adapter.
     */
    val displayItems: ArrayList<Any> = ArrayList()
    /**
     * Built on first access of adapter, so registration happens once and both item adapters
     * capture this fragment.
     */
    private val adapterLazy = lazy {
        RecommendListAdapter().apply {
            register(
                CleanPlan::class.java,
                CleanupMediaAdapter2(SetItemsSelectedAction(this@DocumentSortFragment))
            )
            register(
                MediaItem2::class.java,
                CleanupDocumentAdapter(OpenFileAction(this@DocumentSortFragment))
            )
        }
    }
    val adapter by adapterLazy

    override fun getLayoutId(): Int {
        return LayoutIds.cleanup_fragment_document_sort_clean
    }

    /**
     * Throws if the id list is absent from the arguments; a missing header flag defaults to true.
     */
    override fun initDialog() {
        this.documentIds =
            arguments?.getIntegerArrayList(TextLookup.decode(byteArrayOf(), 204))
                ?: throw NullPointerException(TextLookup.decode(byteArrayOf(), 10))
        showHeaders = arguments?.getBoolean(TextLookup.decode(byteArrayOf(), 133)) ?: true

        // These two observers use the activity as lifecycle owner, while the MenuSelection one
        // uses the fragment.
        viewModel.sortModeLive.observe(requireActivity(), SelectionObserver(this))

        viewModel.sortSelector.observe(requireActivity(), PageListObserver(this))

        MenuSelection.getInstance().selectedLive.observe(this, SelectAllObserver(this))

        viewModel.sortSelector.select(viewModel.currentSort)
    }

    /**
     * Rebuilds the shown list for one mode; a mode missing from the table, such as 3, or a null
     * documents list leaves the list empty.
     */
    fun applySort(sortMode: Int) {
        // 1..8 pick a sort order, 16..512 filter by file type
        val items = when (sortMode) {
            0 -> documents
            1 -> documents?.sortedByDescending { it.album }
            2 -> documents?.sortedBy { it.album }
            4 -> documents?.sortedByDescending { it.duration }
            8 -> documents?.sortedBy { it.duration }
            16 -> documents?.filter { FileUtils2.isAudioFile(it.album) }
            32 -> documents?.filter { FileUtils2.isVideoFile(it.album) }
            64 -> documents?.filter { FileUtils2.isDocumentFile(it.album) }
            128 -> documents?.filter { FileUtils2.isArchiveFile(it.album) }
            256 -> documents?.filter { FileUtils2.isApkFile(it.album) }
            // Keeps items that none of the type checks match.
            512 -> documents?.filter {
                !FileUtils2.isAudioFile(it.album) &&
                    !FileUtils2.isVideoFile(it.album) &&
                    !FileUtils2.isDocumentFile(it.album) &&
                    !FileUtils2.isArchiveFile(it.album) &&
                    !FileUtils2.isDocumentFile(it.album) &&
                    !FileUtils2.isApkFile(it.album)
            }

            else -> null
        }

        displayItems.clear()

        // Group by age: within a week, a month, a year, or older
        val groups = items?.groupBy { item ->
            val diff = System.currentTimeMillis() - item.duration
            when {
                // Milliseconds; the Int product stays below Int.MAX_VALUE and 1000L makes the
                // result Long. An item 10 days old has diff 864,000,000, past 604,800,000 but
                // under 2,592,000,000, so key 2.
                diff < 7 * 24 * 60 * 60 * 1000L -> 1
                diff < 30 * 24 * 60 * 60 * 1000L -> 2
                diff < 365 * 24 * 60 * 60 * 1000L -> 3
                else -> 4
            }
        }
        if (groups != null) {
            for ((key, groupItems) in groups) {
                if (showHeaders) {
                    // The header carries the group key and its items and comes before them.
                    displayItems.add(CleanPlan(true, key, groupItems))
                }
                displayItems.addAll(groupItems)
            }
        }

        adapter.setItems(displayItems)
        adapter.notifyDataSetChanged()
    }

    override fun loadData() {
        binding.recyclerView.layoutManager = LinearLayoutManager(requireActivity())
        binding.recyclerView.adapter = adapter

        binding.selectButton.setOnClickListener {
            if (inSelectionMode) {
                MenuSelection.getInstance().clearSelection()
            } else {
                // Throws if documents is still null when tapped.
                MenuSelection.getInstance().updateSelection(documents!!, false)
            }
        }
    }

    override fun releaseBinding() {
    }

    override fun createViewModel(): DisplayMode {
        // Scoped to the activity, so fragments of the same activity share one DisplayMode.
        return ViewModelProvider(requireActivity(), DisplayMode.Factory()).get(DisplayMode::class.java)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        init {
            // Decoded values are not used here
            TextLookup.decode(byteArrayOf(), 249)
            StringCodec.decode(byteArrayOf(), 20)
        }

        fun newInstance(documentIds: ArrayList<Int>, showHeaders: Boolean): DocumentSortFragment {
            val args = Bundle()
            args.putIntegerArrayList(TextLookup.decode(byteArrayOf(), 174), documentIds)
            args.putBoolean(TextLookup.decode(byteArrayOf(), 136), showHeaders)
            val fragment = DocumentSortFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
