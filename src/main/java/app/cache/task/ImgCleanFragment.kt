/*
 * Hosts the image cleanup screen inside a binding fragment. initDialog creates the tab pager
 * helper and observes the shared menu selection. loadData puts a media fragment, built from a
 * one-element id list holding 1, into the container and wires the tab layout and clean button
 * clicks. The view model comes from the activity's ViewModelProvider, so other fragments of the
 * same activity get the same instance. Companion accessors expose the binding and view model to
 * helper classes in this package, such as the suspend lambda that edits the selected tab.
 */
package app.cache.task

import androidx.lifecycle.ViewModelProvider
import app.ui.binding.base.BaseBindingFragment
import app.menu.selection.MenuSelection
import app.cache.viewmodel.DisplayMode as ImgCleanViewModel
import app.common.util.TabPagerHelper
import download.queue.DownloadScheduler
import app.cleanup.module.R
import app.cleanup.module.databinding.CleanupFragmentImgCleanBinding
import app.cache.task.EmptyStateObserver3 as ObserverHolder
import oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o

class ImgCleanFragment : BaseBindingFragment<CleanupFragmentImgCleanBinding, ImgCleanViewModel>() {
    var pendingRunnable: Runnable? = null
    var cleanHelper: DownloadScheduler? = null
    var cleanStateHolder: TabPagerHelper? = null

    override fun getLayoutId(): Int {
        return R.layout.cleanup_fragment_img_clean
    }

    override fun initDialog() {
        cleanStateHolder = TabPagerHelper()
        MenuSelection.instance.selectedLive.observe(this, ObserverHolder(this))
    }

    override fun loadData() {
        val tabMediaIds = ArrayList<Int>()
        tabMediaIds.add(1)
        val mediaFragment = MediaCleanFragment.newInstance(
            tabMediaIds,
            true,
            oO0O00o.oO0oOO00(byteArrayOf(), 248)
        )
        // The transaction uses the activity's fragment manager, not childFragmentManager, so the
        // replaced fragment is managed at activity level.
        val fragmentManager = requireActivity().supportFragmentManager
        fragmentManager.beginTransaction()
            .replace(R.id.fra_container, mediaFragment)
            .commit()
        binding.tabLayout.setOnClickListener(CleanupClickListener(this))
        binding.btnClean.setOnClickListener(CleanClickListener(this))
    }

    override fun createViewModel(): ImgCleanViewModel =
        ViewModelProvider(
            requireActivity(),
            ImgCleanViewModel.Factory()
        ).get(ImgCleanViewModel::class.java)

    override fun releaseBinding() {}
    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        @JvmStatic
        fun getBinding(fragment: ImgCleanFragment): CleanupFragmentImgCleanBinding =
            fragment.binding

        @JvmStatic
        fun getViewModel(fragment: ImgCleanFragment): ImgCleanViewModel =
            fragment.viewModel
    }
}
