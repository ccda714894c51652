/*
 * Shows a scene screen with an animation view, a title and a footer, driven by a ScenesViewModel
 * that is shared across the activity and supplies scene detail, the scene store's group, an
 * ad-loaded LiveData and animation playback. setupViews fills the footer, observes ad loading and
 * clears the toolbar. showSubtitle, showContent and bindState each start a different animation on
 * binding.animationView and pass the caller's callback through unchanged. When the store has a
 * group, showContent hosts a TaskFragment in place of the title text.
 */
package app.scenes.fragment

import android.graphics.Color
import android.text.SpannableString
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.util.view.builder.TextHelper
import app.util.text.codec.core.StringDecoder
import app.common.ui.span.SpanHelper
import app.ui.binding.base.BaseViewModel
import app.media.model.AdConsumer
import app.modules.common.callback.TriConsumer as ClickHandler
import app.main.ui.Ids
import app.databinding2.Layout
import app.main.ui.databinding.ScenesBinding
import app.main.ui.page.BaseFragment
import app.scenes.ad.loading.AdViewModelFactory
import app.scenes.ad.loading.ScenesViewModel
import app.task.fragment.TaskFragment
import app.crash.handler.FragmentNavigator

class ScenesAnimFragment : BaseFragment<ScenesBinding, ScenesViewModel>() {
    @JvmField
    var visibilityListener: AdConsumer<Boolean>? = null

    override val layoutId: Int
        get() = Layout.scenes_fragment_scenes_anim

    override fun onReady() {
        super.onReady()
    }

    override fun setupViews() {
        val text: SpannableString = SpanHelper.highlight(
            oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 193),
            arrayOf<String>(),
            Color.parseColor(StringDecoder.decode(byteArrayOf(), 41))
        )
        binding.footerLayout.o0OO00o.setText(text)

        // Tied to viewLifecycleOwner, so the observer is removed at onDestroyView and never
        // touches a binding from a destroyed view.
        theViewModel.adLoaded.observe(
            this.viewLifecycleOwner,
            Observer<Boolean> { visibility ->
                if (TextHelper.isTrue(byteArrayOf(), 32, visibility)) {
                    binding.footerLayout.oOOOOo0.visibility = View.VISIBLE
                } else {
                    // When the flag is false, o0oOo is hidden only while oOOOOo0 is visible.
                    // Otherwise nothing changes.
                    if (binding.footerLayout.oOOOOo0.visibility == View.VISIBLE) {
                        binding.footerLayout.o0oOo.visibility = View.INVISIBLE
                    }
                }
            }
        )

        // The transparent background lets the content behind show through the bar.
        binding.toolbarLayout.barView.setBackgroundResource(android.R.color.transparent)
        //resetting toolbar
        val toolbar: Toolbar = binding.toolbarLayout.toolbar
        toolbar.setTitle(theViewModel.getSceneDetail().title)
        // Passing null removes the navigation icon entirely.
        toolbar.setNavigationIcon(null)
    }


    override fun createViewModel(): BaseViewModel {
        // Scoping to requireActivity() returns the same instance to every fragment of this
        // activity. AdViewModelFactory builds it only on first request, and requireActivity()
        // throws if the fragment is detached.
        return ViewModelProvider(requireActivity(), AdViewModelFactory())[ScenesViewModel::class.java]
    }

    public override fun showSubtitle(view: AdConsumer<Boolean?>) {
        val titleText: TextView = binding.titleText
        titleText.setText(
            TextHelper.newBuilder(byteArrayOf(), 74, titleText)
                .append(theViewModel.getSceneDetail().title)
                .append(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 10))
                .toString()
        )

        theViewModel.playAnimationOnce(binding.animationView, view)
    }

    public override fun showContent(view: AdConsumer<Boolean?>) {
        // Whether the store holds a group decides between a hosted task list and a plain text
        // title.
        if (theViewModel.getSceneStore().getGroup() != null) {
            binding.titleText.visibility = View.GONE
            binding.taskContainer.visibility = View.VISIBLE
            // Using childFragmentManager ties the TaskFragment's lifecycle to this fragment.
            FragmentNavigator.commitFragment(
                childFragmentManager,
                TaskFragment(),
                Ids.task_layout, ""
            )
        } else {
            binding.titleText.visibility = View.VISIBLE
            binding.taskContainer.visibility = View.GONE
            val titleText: TextView = binding.titleText
            titleText.setText(
                TextHelper.newBuilder(byteArrayOf(), 31, titleText)
                    .append(theViewModel.getSceneDetail().title)
                    .append('\u4e2d')
                    .toString()
            )
        }
        theViewModel.playAmimationForScene(binding.animationView, view)
    }

    public override fun setLoading(loading: Boolean) {
        if (null != visibilityListener) {
            visibilityListener!!.accept(loading)
        }
    }

    override fun bindState(view: AdConsumer<Boolean?>) {
        theViewModel.playLoopAnimation(binding.animationView, view)
        // The group may be null here. The callback receives progress, total and a completed flag.
        theViewModel.runTask(theViewModel.getSceneStore().getGroup(), object : ClickHandler<Int, Int, Boolean> {
            override fun accept(
                progress: Int,
                total: Int,
                completed: Boolean
            ) {
                // For example, progress 5 and total 4 gives 4 >= 4, so the animation plays.
                // Progress 6 and total 4 gives 4 >= 5, so it is skipped.
                if (total >= progress - 1) {
                    theViewModel.playAmimation(
                        binding.animationView,
                        view
                    )
                }
            }
        })
    }

    override fun initData() {}

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        init {
            // Runs once when the class is first initialized, and its result is discarded.
            StringDecoder.decode(byteArrayOf(), 8)
        }
    }
}
