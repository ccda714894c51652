/*
 * Drives a progress scene screen through three view states that each hand their AdConsumer to an
 * animation call. bindState shows the size, time and progress rows, starts a loop animation, then
 * runs a task whose final step plays a finishing animation. showContent hides those rows and
 * attaches a TaskFragment, and showSubtitle hides them and writes a subtitle. initData fills the
 * lazy ProgressViewModel from SceneStore, and onSceneIdle renders the totals it publishes.
 */
package app.progress.ui

import android.graphics.Color
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.ui.binding.base.BaseViewModel
import app.media.model.AdConsumer
import app.core.scenes.R
import app.clean.dialog.FeatureFlags
import app.core.scenes.databinding.ScenesJunkBinding
import app.main.ui.page.BaseFragment
import app.scenes.ad.loading.AdViewModelFactory
import app.scenes.ad.loading.ScenesViewModel
import app.task.fragment.TaskFragment
import app.crash.handler.FragmentNavigator
import app.base.ui.core.common.store.SharedStore as SceneStore
import app.common.ui.span.SpanHelper as NotificationHelper
import com.sdk.clean.core.util.format.ProgressTextFormatter
import app.text.format.runtime.AdUtils
import app.text.codec.runtime.impl.TextUtil
import oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o

class SceneFragment : BaseFragment<ScenesJunkBinding, ScenesViewModel>() {

    /**
     * Scoped to this fragment through ProgressViewModelFactory and built on first access, separate
     * from the activity-scoped model that createViewModel returns.
     */
    val viewModel by lazy {
        ViewModelProvider(this, ProgressViewModelFactory()).get(ProgressViewModel::class.java)
    }

    /**
     * setLoading forwards each refresh flag here and does nothing while this is null.
     */
    var refreshListener: AdConsumer<Boolean>? = null

    override val layoutId: Int get() = R.layout.scenes_fragment_junk

    override fun initData() {
        val items = SceneStore.instance.load(TextUtil.decode(byteArrayOf(), 199))
        // as? checks only the list type, not the element type, so setItems gets null when the
        // stored value is not a MutableList.
        viewModel.setItems(items as? MutableList<app.media.model.MediaItem2>)
        super.initData()
    }

    override fun onReady() {
    }

    override fun onSceneIdle() {
        super.onSceneIdle()
        // Tied to viewLifecycleOwner so the observer goes away with the view; each total fills
        // both the size text and the unit text.
        viewModel.totalLiveData.observe(viewLifecycleOwner, Observer<Long> { size ->
            binding.sizeText.text = ProgressTextFormatter.formatSize(size)
            binding.timeText.text = ProgressTextFormatter.formatUnit(size)
        })
    }

    override fun bindState(adConsumer: AdConsumer<Boolean?>) {
        binding.sizeText.visibility = View.VISIBLE
        binding.timeText.visibility = View.VISIBLE
        binding.progressRow.visibility = View.VISIBLE
        // The loop animation starts before the task, so it is already running while the steps
        // progress.
        viewModel().playLoopAnimation(binding.animationView, adConsumer)
        val uiState = viewModel.buildUiState()
        // With t = 5, the callback returns for i = 0 to 3 and plays the finishing animation at i =
        // 4.
        viewModel().runTask(uiState, { t, i, u ->
            // Only the last step plays the finishing animation.
            if (i < t - 1) return@runTask
            viewModel().playAmimation(binding.animationView, adConsumer)
        })
    }

    override fun showContent(adConsumer: AdConsumer<Boolean?>) {
        binding.sizeText.visibility = View.GONE
        binding.timeText.visibility = View.GONE
        binding.progressRow.visibility = View.GONE
        // Called for its effect on the view model; the returned state is not used here.
        viewModel.buildUiState()
        // Puts a new TaskFragment into task_layout through the child fragment manager, with an
        // empty tag.
        FragmentNavigator.commitFragment(childFragmentManager, TaskFragment(), R.id.task_layout, "")
        viewModel().playAmimationForScene(binding.animationView, adConsumer)
    }

    override fun showSubtitle(adConsumer: AdConsumer<Boolean?>) {
        binding.sizeText.visibility = View.GONE
        binding.timeText.visibility = View.GONE
        binding.progressRow.visibility = View.GONE
        // Size text and unit text both come from totalSize and are joined.
        val suffix = ProgressTextFormatter.formatSize(viewModel.totalSize) + ProgressTextFormatter.formatUnit(viewModel.totalSize)
        viewModel().getSceneDetail().subtitle = (
            if (FeatureFlags.getInstance().isEnabled) {
                val builder = StringBuilder()
                AdUtils.appendDecoded(byteArrayOf(), 54, builder, suffix)
                AdUtils.buildDecoded(byteArrayOf(), 91, builder)
            }
            else TextUtil.decode(byteArrayOf(), 7)
        )
        viewModel().playAnimationOnce(binding.animationView, adConsumer)
    }

    override fun setupViews() {
        val text = NotificationHelper.highlight(
            TextUtil.decode(byteArrayOf(), 202),
            arrayOf(),
            Color.parseColor(TextUtil.decode(byteArrayOf(), 210))
        )
        binding.noteBar.noteText.text = text
        // Observed with the fragment itself rather than viewLifecycleOwner, so it follows the
        // fragment's lifecycle.
        viewModel().adLoaded.observe(this, VisibilityObserver<Boolean>(this))
        binding.toolbarLayout.backdrop.setBackgroundResource(android.R.color.transparent)
        binding.toolbarLayout.toolbar.title = viewModel().getSceneDetail().label
        binding.toolbarLayout.toolbar.navigationIcon = null
    }

    /**
     * requireActivity makes the ScenesViewModel shared across the activity's fragments, and it
     * throws if the fragment is not attached.
     */
    override fun createViewModel(): BaseViewModel = ViewModelProvider(requireActivity(), AdViewModelFactory())
        .get(ScenesViewModel::class.java)

    override fun setLoading(isRefreshing: Boolean) {
        refreshListener?.accept(isRefreshing)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        init {
            oO0O00o.oO0oOO00(byteArrayOf(), 171)
        }
    }
}
