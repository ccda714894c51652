/*
 * Shows a timed pre-scene popup that takes its icon, title, text and button label from the
 * activity-scoped PopupScenesViewModel tracker. initView fills the views and attaches a Lottie
 * overlay to the confirm button. The overlay is attached right away, or through
 * PopupLayoutChangeListener once the button is laid out. initView also starts a countdown that
 * reports the tracker's timeoutResult through onDismissCallback. The overlay view is kept in
 * animationView so that onDestroyView can detach it.
 */
package app.popup.scenes.pre

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.common.base.BaseFragment
import app.media.model.Callback2
import app.util.text.codec.core.StringDecoder
import app.databinding.PageBinding as PopupScenesPreBinding
import app.alretec.control.PopupScenesViewModel
import app.util.ui.LottieOverlay
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PopupScenesPreFragment : BaseFragment<ViewDataBinding>() {
    /**
     * The model is scoped to the activity, so this fragment shares one instance with the activity
     * and its other fragments.
     */
    val sceneModelLazy = lazy {
        ViewModelProvider(requireActivity())
            .get(PopupScenesViewModel::class.java)
    }
    /**
     * The animator is created lazily, but onDestroyView reads the value, so it is created there
     * even if no overlay was ever attached.
     */
    val sceneAnimatorLazy = lazy {
        LottieOverlay(
            animationFile = StringDecoder.decode(byteArrayOf(), 252),
            imageFolder = StringDecoder.decode(byteArrayOf(), 97),
            repeat = true,
            owner = this
        )
    }
    var animationView: View? = null
    var onDismissCallback: Callback2<Fragment, Boolean>? = null

    override fun initView() {
        val binding = binding() as PopupScenesPreBinding

        // View通用处理
        binding.iconImage.setImageResource(
            getSceneModel().tracker.iconRes
        )

        // 场景快照模型处理
        with(binding) {
            titleText.text = getSceneModel().tracker.content.title
            contentText.text = getSceneModel().tracker.content.description
            confirmButton.text = getSceneModel().tracker.content.buttonText

            // 按钮出现动画
            if (!confirmButton.isLaidOut || confirmButton.isLayoutRequested) {
                confirmButton.addOnLayoutChangeListener(PopupLayoutChangeListener(this@PopupScenesPreFragment))
            } else {
                if (isVisible) {
                    animationView = LottieOverlay.attachOverlay(
                        la = sceneAnimatorLazy.value,
                        rootLayout = rootLayout,
                        targetBtn = confirmButton,
                        sizeDp = 130f
                    )
                }
            }

            // 处理点击任务
            confirmButton.setOnClickListener(
                SceneTaskClickListener(this@PopupScenesPreFragment)
            )
        }

        // 倒数计时
        fragmentScope().launch {
            // 显示期限
            val timeLimit = 1000L * getSceneModel().uiState.durationSeconds
            // For example, a durationSeconds of 5 gives a delay of 5000 ms; the wait runs in
            // fragmentScope.
            delay(timeLimit)
            // 超时自动退出
            val eventPos = getSceneModel().tracker.content.timeoutResult
            onDismissCallback?.accept(this@PopupScenesPreFragment, eventPos)
            // Clearing the callback makes the timeout dismissal report at most once for the
            // callback that was set.
            onDismissCallback = null
        }
    }

    fun onAttachHook() {
    }

    override fun createBinding(
        inflater: LayoutInflater,
        group: ViewGroup?
    ): ViewDataBinding {
        // Passing false for attachToParent inflates the layout without adding it to the group; the
        // fragment machinery adds the root view itself.
        return PopupScenesPreBinding.inflate(inflater, group, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // 销毁后自动取消动画播放
        sceneAnimatorLazy.value.detachFromParent(animationView)
    }

    fun getSceneModel() = sceneModelLazy.value

    companion object {
        init {
            // Decoded on class load; the result is not used
            StringDecoder.decode(byteArrayOf(), 104)
        }

        fun newInstance(
            dismissCallback: Callback2<Fragment, Boolean>
        ): PopupScenesPreFragment {
            // The callback is set on the new instance before it is returned, so the countdown
            // started in initView can reach it.
            return PopupScenesPreFragment()
                .also { it.onDismissCallback = dismissCallback }
        }

        fun wrap(dismissCallback: Callback2<Fragment, Boolean>) = newInstance(dismissCallback)
    }
}
