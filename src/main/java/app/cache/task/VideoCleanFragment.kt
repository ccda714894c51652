/*
 * Builds a two-page video cleanup screen and acts on whatever MenuSelection holds when a button is
 * pressed. loadData creates the two list pages and one custom tab view per page, links the pager
 * to the tab layout, and wires the clean and delete buttons. Both buttons read the selection and
 * the view model's mode, map the mode to one of three labels, and write that label through
 * PrefsWriter before acting. The clean button chains three StepRunner steps on lifecycleScope. The
 * delete button hands start and done callbacks to TabPagerHelper's tip dialog, and start runs a
 * DeleteTask.
 */
package app.cache.task

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.context.AppGlobals
import app.ui.binding.base.BaseBindingFragment
import app.ui.binding.base.BaseViewModel
import app.cleanup.binding2.LayoutIds
import app.cache.cleanup.databinding.VideoCleanBinding
import app.media.model.MediaItem2
import download.queue.DownloadScheduler
import app.menu.selection.MenuSelection
import app.prefs2.PrefsWriter
import app.cleanup.dialog.CategoryPagerAdapter
import app.cleanup.dialog.SortTabView
import app.common.util.TabPagerHelper
import app.cache.viewmodel.DisplayMode
import app.lib.core.app.base.helper.StepRunner
import app.media.MediaStoreHelper
import app.cache.task.MediaCleanFragment as VideoListFragment
import app.cache.task.DocumentPageChangeListener as TabPageChangeListener
import app.cache.task.TabSelectedViewListener as TabSelectListener
import app.cache.task.ImageCleanupTask as FirstTabPrimaryCallback
import app.cache.task.ModeTwoTask as FirstTabSecondaryCallback
import app.cache.task.CleanStepAction as SecondTabPrimaryCallback
import app.cache.task.ModeEightTask as SecondTabSecondaryCallback
import app.cache.task.PageLoader as DeleteTask
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class VideoCleanFragment : BaseBindingFragment<VideoCleanBinding, DisplayMode>() {

    /**
     * Holds the DeleteTask created by the delete flow's start callback, so the task stays
     * reachable after start returns.
     */
    var pendingRunnable: Runnable? = null
    var scheduler: DownloadScheduler? = null
    var pendingAction: (() -> Unit)? = null
    /**
     * One custom tab view per pager page, in page order; the loop in loadData reads
     * tabFragments[i] for every adapter index, so this list must hold at least as many entries as
     * the adapter has pages.
     */
    private var tabFragments: MutableList<SortTabView> = mutableListOf()
    private val actionHelper = TabPagerHelper()

    /**
     * Attached to the clean button; it runs its work as ordered StepRunner steps instead of going
     * through the tip dialog.
     */
    private inner class DeleteClickListener(private val fragment: VideoCleanFragment) : View.OnClickListener {
        override fun onClick(view: View) {
            val selected = MenuSelection.instance.selected
            // An empty selection returns before any label is written or any dialog is shown.
            if (selected.isEmpty()) {
                return
            }

            val mode = (fragment.viewModel as DisplayMode).mode
            selected.size.toString() + oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 51)
            val builder = o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 230)

            // Modes 2 and 4 each get their own label, and any other value, for example 3, falls to
            // the else branch.
            val str = when (mode) {
                2 -> o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 114)
                4 -> o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 48)
                else -> oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 65)
            }

            PrefsWriter.saveEntry(builder, str)
            fragment.showProgress(o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 162))
            fragment.setCanceledOnOutsideTouch(false)
            val scope = fragment.lifecycleScope
            // Steps run in order: delete the selected files, show the result, hide the loading dialog.
            val runner = StepRunner(null)
            runner.addStep(object : StepRunner.Step() {
                // suspendCoroutine finishes this step only when next.resume(true) is called from
                // the launched coroutine, so the runner waits for the loop and the delay.
                override suspend fun execute(): Boolean = suspendCoroutine { cont ->
                    val next = StepRunner.StepContinuation(cont)
                    fragment.lifecycleScope.launch(Dispatchers.IO) {
                        for (item in selected) {
                            val context = AppGlobals.getAppContext()
                            // Every selected item must have a non-null path, because !! throws
                            // before the step can resume.
                            MediaStoreHelper().addToMediaStore(context, item.path!!)
                        }
                        // Holds this step for 2000 ms after the loop, so the next message appears
                        // at least two seconds later.
                        delay(2000)
                        next.resume(true)
                    }
                }
            })
            runner.addStep(object : StepRunner.Step() {
                override suspend fun execute(): Boolean = suspendCoroutine { cont ->
                    val next = StepRunner.StepContinuation(cont)
                    // lifecycleScope runs on the main dispatcher, and
                    // withContext(Dispatchers.Main) makes the UI call's thread explicit; the 1000
                    // ms delay keeps the second message up before the last step dismisses it.
                    fragment.lifecycleScope.launch {
                        withContext(Dispatchers.Main) {
                            fragment.showProgress(o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 24))
                        }
                        delay(1000)
                        next.resume(true)
                    }
                }
            })
            runner.addStep(object : StepRunner.Step() {
                override suspend fun execute(): Boolean = suspendCoroutine { cont ->
                    val next: Continuation<Boolean> = StepRunner.StepContinuation(cont)
                    // Runs synchronously inside the suspendCoroutine block and resumes at once, so
                    // this is the runner's last step.
                    fragment.dismissProgress()
                    next.resume(true)
                }
            })
            // runner.run() suspends, so it is launched here and onClick returns at once; the scope
            // is cancelled if the fragment's lifecycle ends.
            scope.launch {
                runner.run()
            }
        }
    }

    override fun getLayoutId(): Int {
        return LayoutIds.cleanup_fragment_video_clean
    }

    override fun initDialog() {
        // Both observers use the fragment as LifecycleOwner, so they stop receiving updates once
        // the fragment is destroyed.
        MenuSelection.instance.selectedLive.observe(this, EmptyStateObserver(this))
        val viewModel = viewModel as DisplayMode
        viewModel.finishEvent.observe(this, ResultObserver<Any>(this))
    }

    override fun loadData() {
        // The first page is built from getPageCounts() with true, and the second from
        // getPageSizes() with false.
        val tabs = arrayListOf<Fragment>(
            VideoListFragment.newInstance(actionHelper.getPageCounts(), true,
                o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 148)),
        )
        tabs.add(
            VideoListFragment.newInstance(actionHelper.getPageSizes(), false,
                o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 38)),
        )

        binding.viewPager.adapter = CategoryPagerAdapter(tabs, requireActivity().supportFragmentManager)
        binding.viewPager.addOnPageChangeListener(TabPageChangeListener(this))

        binding.tabLayout.addOnTabSelectedListener(TabSelectListener())
        // setupWithViewPager rebuilds the tabs from the adapter, so custom tab views have to be
        // assigned after this call, which is why the loop below comes later.
        binding.tabLayout.setupWithViewPager(binding.viewPager)

        val pagerAdapter = binding.viewPager.adapter
        // With no adapter, count is 0 and the tab loop below does nothing.
        val count = pagerAdapter?.count ?: 0

        // Each lambda builds a new secondary callback object and invokes it on every call; the
        // primary callback is a single instance made here.
        tabFragments.add(
            actionHelper.createPager(
                oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 35),
                actionHelper.createTabsWithCallbacks(
                    FirstTabPrimaryCallback(this),
                    { FirstTabSecondaryCallback(this)() }
                )
            )
        )
        tabFragments.add(
            actionHelper.createPager(
                o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 147),
                actionHelper.createTabs(
                    SecondTabPrimaryCallback(this),
                    { SecondTabSecondaryCallback(this)() }
                )
            )
        )

        // With two pages, index 0 gets the first tab view and index 1 gets the second; more pages
        // than tab views would throw IndexOutOfBoundsException.
        for (i in 0 until count) {
            val tab = binding.tabLayout.getTabAt(i)
            if (tab != null) {
                tab.customView = tabFragments[i]
            }
        }

        // A limit of 2 keeps both page fragments alive when the user switches tabs.
        binding.viewPager.offscreenPageLimit = 2
        binding.viewPager.currentItem = 0

        binding.deleteButton.setOnClickListener(this::onDeleteClick)
        binding.cleanButton.setOnClickListener(DeleteClickListener(this))
    }

    /**
     * Runs the same empty check and mode label as the clean button, then leaves the deletion to
     * the tip dialog through the start and done callbacks.
     */
    private fun onDeleteClick(view: View) {
        val selected = MenuSelection.instance.selected
        if (selected.isEmpty()) {
            return
        }

        val mode = (viewModel as DisplayMode).mode
        selected.size.toString() + oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 230)
        val builder = oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 225)

        val str = when (mode) {
            2 -> o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 114)
            4 -> o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 48)
            else -> oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 65)
        }

        PrefsWriter.saveEntry(builder, str)

        val activity = requireActivity()

        // Reads the mode again when it is invoked, so its label follows the mode at that moment,
        // not at click time; it then shows progress and runs the DeleteTask on the calling thread.
        val start: () -> Unit = {
            val currentMode = (viewModel as DisplayMode).mode
            val event = o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 74)
            val label = when (currentMode) {
                2 -> o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 114)
                4 -> o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 48)
                else -> oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 65)
            }
            PrefsWriter.saveEntry(event, label)
            showProgress(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 113))
            setCanceledOnOutsideTouch(false)
            val task = DeleteTask(this)
            pendingRunnable = task
            task.run()
        }
        // Only writes an entry with the current mode's label; it neither shows progress nor starts
        // a task.
        val done: () -> Unit = {
            val currentMode = (viewModel as DisplayMode).mode
            val event = oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 193)
            val label = when (currentMode) {
                2 -> o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 114)
                4 -> o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 48)
                else -> oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 65)
            }
            PrefsWriter.saveEntry(event, label)
        }

        val videoStatus = oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 38)
        actionHelper.showTipDialog(activity, selected, start, done, videoStatus)
    }

    override fun createViewModel(): DisplayMode {
        val activity = requireActivity()
        val factory = DisplayMode.Factory()
        // Scoped to the activity's ViewModelStore, so other fragments of the same activity that
        // ask for DisplayMode get this same instance.
        return ViewModelProvider(activity.viewModelStore, factory).get(DisplayMode::class.java)
    }

    override fun releaseBinding() {}

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /** The delete queue removed the selection's videos from the list: the loading dialog goes. */
    fun onMediaRemoved() = dismissProgress()

    companion object {
        // Lets other classes reach the fragment's view model, and @JvmStatic exposes it as a
        // static method to Java callers.
        @JvmStatic
        fun getViewModel(fragment: VideoCleanFragment): DisplayMode = fragment.viewModel
    }

}
