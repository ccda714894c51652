/*
 * Shows document cleanup as three pager pages of DocumentSortFragment and deletes single items.
 * loadData builds the adapter, hooks page and tab listeners, links the tab layout to the pager,
 * then places the tabs entries onto the tabs by index. The companion accessors hand the view
 * model, binding and private delete to code outside the fragment. The view model comes from the
 * activity scope.
 */
package app.cache.task

import app.cache.task.ModeChangeAction as TabOptionCallback
import app.cache.task.ModeFourTask as ToggleProgressListener2
import app.cache.task.GridModeTask as ProgressCallback
import app.cache.task.ResetAction2 as ToggleAction
import android.provider.DocumentsContract
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.model3.Binding as SortOption
import app.common.util.TabPagerHelper as FilesCleanupTabFactory
import app.cleanup.binding2.LayoutIds
import app.cleanup.binding2.databinding.CleanupFragmentDocumentCleanBinding
import app.cleanup.dialog.CategoryPagerAdapter
import app.cleanup.dialog.SortTabView
import app.base.core.common.di.holder.AppComponentHolder.baseAppComponent
import app.media.model.MediaItem2
import app.cache.FileUtils2
import app.menu.selection.MenuSelection
import app.cache.viewmodel.DisplayMode
import app.ui.binding.base.BaseBindingFragment

class HomeFragment : BaseBindingFragment<CleanupFragmentDocumentCleanBinding, DisplayMode>() {
    /**
     * Filled in loadData in page order. Tab i gets tabs[i] as its view, so there must be one entry
     * per adapter page.
     */
    val tabs: MutableList<SortTabView> = ArrayList()
    companion object {
        const val DEFAULT_TAB = 0

        fun getViewModel(fragment: HomeFragment) = fragment.viewModel

        fun getBinding(fragment: HomeFragment) = fragment.binding

        // Exposes the private delete to code outside the fragment and returns its success flag.
        fun deleteItem(fragment: HomeFragment, item: MediaItem2) = fragment.delete(item)
    }

    val tabFactory = FilesCleanupTabFactory()

    /**
     * Returns true on success. A document uri takes precedence over the file path, and any
     * exception from the resolver is reported as false.
     */
    private fun delete(item: MediaItem2): Boolean {
        val uri = item.uri
        if (uri != null) {
            // Items backed by a document uri are removed through the content resolver
            return try {
                DocumentsContract.deleteDocument(baseAppComponent.application().contentResolver, uri)
                true
            } catch (e: Exception) {
                false
            }
        } else {
            // Without a uri, the item's path is deleted directly and the helper's result is
            // returned unchanged.
            return FileUtils2.instance.delete(item.path)
        }
    }

    override fun getLayoutId() = LayoutIds.cleanup_fragment_document_clean

    override fun initDialog() {
        // The observation is bound to this fragment's lifecycle, so selection updates stop
        // reaching EmptyStateObserver2 once the fragment is destroyed.
        MenuSelection.getInstance().selectedLive.observe(this, EmptyStateObserver2(this))
    }

    override fun loadData() {
        val adapter = CategoryPagerAdapter(arrayListOf<Fragment>().apply {
            // The first two pages take their value lists from tabFactory. Only the first page is
            // created with the flag set to true.
            add(DocumentSortFragment.newInstance(tabFactory.getPageCounts(), true))
            add(DocumentSortFragment.newInstance(tabFactory.getPageSizes(), false))
            // The third page gets this fixed list in the order written, not sorted.
            add(DocumentSortFragment.newInstance(arrayListOf<Int>().apply {
                add(0)
                add(16)
                add(32)
                add(128)
                add(256)
                add(64)
                add(512)
            }, false))
        }, requireActivity().supportFragmentManager)

        binding.viewPager.adapter = adapter
        binding.viewPager.addOnPageChangeListener(DocumentPageChangeListener(this))

        binding.tabLayout.addOnTabSelectedListener(DocumentTabSelectedListener())

        // This must run before the custom views are set below, because linking rebuilds the tabs
        // from the adapter.
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        binding.viewPager.apply {
            // The count is zero when no adapter is set, which skips the loop.
            val count = this.adapter?.count ?: 0
            tabs.add(tabFactory.createPager(o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 123), tabFactory.createTabs(TabOptionAction(this@HomeFragment), TabOptionCallback(this@HomeFragment))))
            tabs.add(tabFactory.createPager(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 48), tabFactory.createTabsWithCallbacks(ToggleProgressListener2(this@HomeFragment), ProgressCallback(this@HomeFragment))))
            // The third tab's options all start unselected, and each carries its own action bound
            // to this fragment.
            tabs.add(tabFactory.createPager(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 147), arrayListOf<SortOption>().apply {
                add(SortOption(o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 67), false, ModeSixteenTask(this@HomeFragment)))
                add(SortOption(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 107), false, ToggleAction(this@HomeFragment)))
                add(SortOption(o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 103), false, ResetStateAction(this@HomeFragment)))
                add(SortOption(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 134), false, EnableAction(this@HomeFragment)))
                add(SortOption(o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 164), false, ListModeTask(this@HomeFragment)))
                add(SortOption(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 146), false, ResetAction(this@HomeFragment)))
            }))
            for (i in 0 until count) {
                binding.tabLayout.getTabAt(i)?.customView = tabs[i]
            }
            // With three pages, a limit of 3 keeps every page alive when the user switches tabs.
            setOffscreenPageLimit(3)
            currentItem = DEFAULT_TAB
        }

        binding.shareButton.setOnClickListener(ShareClickListener(this))
        binding.bulkDeleteButton.setOnClickListener(BulkDeleteClickListener(this))
    }

    /**
     * Scoped to the activity, so other fragments of the same activity that request DisplayMode
     * share this instance.
     */
    override fun createViewModel(): DisplayMode {
        return ViewModelProvider(requireActivity(), DisplayMode.DisplayModeFactory()).get(
            DisplayMode::class.java)
    }

    override fun releaseBinding() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
