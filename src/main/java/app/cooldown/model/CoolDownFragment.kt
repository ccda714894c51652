/*
 * Runs a cooldown screen that shows a counter and an animation while a multi-step task runs. Two
 * view models scoped to the activity back it. CoolDownViewModel supplies the task data and a
 * progress number shown as the counter text. ScenesViewModel plays the animations, runs the task,
 * and reports ad loading to VisibilityObserver. The overridden base hooks choose what plays:
 * showContent also places TaskFragment, showSubtitle hides the counter, and bindState plays the
 * final animation when the task reaches its last step.
 */
package app.cooldown.model

import android.graphics.Color
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.common.ui.span.SpanHelper as AppRemovePopupScenes
import app.media.model.AdConsumer
import app.modules.common.callback.TriConsumer as TriCallback
import app.crash.handler.FragmentNavigator
import app.scenes.feature.R
import app.scenes.feature.databinding.CoolDownBinding
import app.main.ui.page.BaseFragment
import app.scenes.ad.loading.ScenesViewModel
import app.scenes.ad.loading.AdViewModelFactory as ScenesViewModelFactory
import app.task.fragment.TaskFragment

class CoolDownFragment : BaseFragment<CoolDownBinding, ScenesViewModel>() {

    companion object {
        init {
            // Runs once when the class is first loaded, before any instance exists.
            oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 55)
        }
    }

    /**
     * setLoading forwards each loading result here; results are dropped while this is null.
     */
    var resultCallback: AdConsumer<Boolean>? = null

    // Shared with the hosting activity
    val coolDownViewModel: CoolDownViewModel by lazy {
        // requireActivity throws if the fragment is not attached, so the first access must come
        // after attachment.
        ViewModelProvider(requireActivity(), NetworkCheckFactory())
            .get(CoolDownViewModel::class.java)
    }

    override val layoutId: Int get() {
        return R.layout.scenes_fragment_cool_down
    }

    override fun onReady() {
        super.onReady()
    }

    override fun initData() {
        super.initData()
        // Bound to the view lifecycle, so updates stop when the view is destroyed; a progress
        // value of 3 is shown as the text "3".
        coolDownViewModel.progress.observe(viewLifecycleOwner, Observer<Int> { value ->
            binding.countDownText.text = "$value"
        })
    }

    override fun onSceneIdle() {
    }

    override fun showContent(callback: AdConsumer<Boolean?>) {
        binding.countDownText.visibility = View.VISIBLE
        coolDownViewModel.getTaskData()
        // Uses the child manager, so the TaskFragment placed in task_layout lives and dies with
        // this fragment.
        FragmentNavigator.commitFragment(
            childFragmentManager,
            TaskFragment(),
            R.id.task_layout,
            ""
        )
        (theViewModel as ScenesViewModel).playAmimationForScene(
            binding.animationView,
            callback
        )
    }

    override fun setLoading(result: Boolean) {
        resultCallback?.accept(result)
    }

    override fun showSubtitle(callback: AdConsumer<Boolean?>) {
        binding.countDownText.visibility = View.GONE
        (theViewModel as ScenesViewModel).playAnimationOnce(
            binding.animationView,
            callback
        )
    }

    override fun bindState(callback: AdConsumer<Boolean?>) {
        (theViewModel as ScenesViewModel).playLoopAnimation(
            binding.animationView,
            callback
        )
        (theViewModel as ScenesViewModel).runTask(
            coolDownViewModel.getTaskData(),
            object : TriCallback<Int, Int, Boolean> {
                // Called for each task step; the completion animation plays at the last index and
                // any index beyond it, so with total 5 it plays at index 4.
                override fun accept(total: Int, index: Int, finished: Boolean) {
                    val taskData = total!!
                    val index = index!!

                    // Play the completion animation once the last step is reached
                    if (index >= taskData - 1) {
                        (theViewModel as ScenesViewModel).playAmimation(
                            binding.animationView,
                            callback
                        )
                    }
                }
            })
    }

    override fun createViewModel(): ScenesViewModel {
        // Scoped to the activity, so other fragments of the same activity reuse this instance.
        return ViewModelProvider(requireActivity(), ScenesViewModelFactory())
            .get(ScenesViewModel::class.java)
    }

    override fun setupViews() {
        val message = AppRemovePopupScenes.highlight(
            oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 85),
            emptyArray(),
            Color.parseColor(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 174))
        )
        binding.contentLayout.messageText.text = message
        (theViewModel as ScenesViewModel).adLoaded.observe(
            this,
            VisibilityObserver<Boolean>(this)
        )
        // The toolbar gets a clear background, no navigation icon, and the current scene's title.
        binding.toolbarLayout.toolbarBackground.setBackgroundResource(android.R.color.transparent)
        binding.toolbarLayout.toolbar.apply {
            title = theViewModel.getSceneDetail().title
            navigationIcon = null
        }


    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
