package app.cooldown.model

import android.graphics.Color
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.common.ui.popup.scenes.text.AppRemovePopupScenes
import app.media.model.AdConsumer
import app.scenes.base.callback.TriCallback
import app.crash.handler.FragmentNavigator
import app.scenes.feature.R
import app.scenes.feature.databinding.CoolDownBinding
import app.scenes.feature.ui.BaseFragment
import app.scenes.ad.loading.ScenesViewModel
import app.scenes.feature.ui.scene.ScenesViewModelFactory
import app.task.fragment.TaskFragment

class CoolDownFragment : BaseFragment<CoolDownBinding, ScenesViewModel>() {

    companion object {
        init {
            oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 55)
        }
    }

    var resultCallback: AdConsumer<Boolean>? = null

    // Shared with the hosting activity
    val coolDownViewModel: CoolDownViewModel by lazy {
        ViewModelProvider(requireActivity(), CoolDownViewModelFactory())
            .get(CoolDownViewModel::class.java)
    }

    override fun getLayoutId(): Int {
        return R.layout.scenes_fragment_cool_down
    }

    override fun onInit() {
        super.onInit()
    }

    override fun observeViewModel() {
        super.observeViewModel()
        coolDownViewModel.progress.observe(viewLifecycleOwner, Observer<Int> { value ->
            binding.countDownText.text = "$value"
        })
    }

    override fun onSceneIdle() {
    }

    override fun onSceneStart(callback: AdConsumer<Boolean>) {
        binding.countDownText.visibility = View.VISIBLE
        coolDownViewModel.getTaskData()
        FragmentNavigator.commitFragment(
            childFragmentManager,
            TaskFragment(),
            R.id.task_layout,
            ""
        )
        (sceneViewModel as ScenesViewModel).playStartAnimation(
            binding.animationView,
            callback
        )
    }

    override fun onResult(result: Boolean) {
        resultCallback?.accept(result)
    }

    override fun onSceneFinish(callback: AdConsumer<Boolean>) {
        binding.countDownText.visibility = View.GONE
        (sceneViewModel as ScenesViewModel).playExitAnimation(
            binding.animationView,
            callback
        )
    }

    override fun bindScene(callback: AdConsumer<Void>) {
        (sceneViewModel as ScenesViewModel).playLoopAnimation(
            binding.animationView,
            callback
        )
        (sceneViewModel as ScenesViewModel).observeProgress(
            coolDownViewModel.getTaskData(),
            object : TriCallback<Int, Int, Boolean> {
                override fun onCallback(total: Int?, index: Int?, finished: Boolean?) {
                    val taskData = total!!
                    val index = index!!

                    // Play the completion animation once the last step is reached
                    if (index >= taskData - 1) {
                        (sceneViewModel as ScenesViewModel).playCompleteAnimation(
                            binding.animationView,
                            callback
                        )
                    }
                }
            })
    }

    override fun createViewModel(): ScenesViewModel {
        return ViewModelProvider(requireActivity(), ScenesViewModelFactory())
            .get(ScenesViewModel::class.java)
    }

    override fun setupViews() {
        val message = AppRemovePopupScenes.buildHighlightText(
            oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 85),
            emptyArray(),
            Color.parseColor(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 174))
        )
        binding.contentLayout.messageText.text = message
        (sceneViewModel as ScenesViewModel).hintVisible.observe(
            this,
            VisibilityObserver<Boolean>(this)
        )
        binding.toolbarLayout.toolbarBackground.setBackgroundResource(android.R.color.transparent)
        binding.toolbarLayout.toolbar.apply {
            title = sceneViewModel.getSceneDetail().title
            navigationIcon = null
        }


    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
