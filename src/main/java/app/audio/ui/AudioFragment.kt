/*
 * Shows the device volume as a percentage, both as text and as a frame of a Lottie animation. On
 * view setup it sets up the title bar and list, converts the current volume to a percent of the
 * maximum, and animates to it. Later volume changes from VolumeController go through the same
 * animateToStep path. Each animation starts at currentPercent and moves to the new value over 500
 * ms, and that field is updated only when an animation ends.
 */
package app.audio.ui

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.audio.R
import app.audio.databinding.AudioFragmentBinding
import app.audio.list.AudioAdapter
import app.cache.throttle.EventDispatcher
import app.common.base.BaseFragment
import app.util.text.codec.core.StringDecoder
import app.text.TextDecoder
import app.titlebar.TitleBar
import app.ui.model.SizedLabel
import app.vibration.internal.VolumeController
import com.alibaba.android.arouter.facade.annotation.Route
import kotlin.math.roundToInt
import unnamed.TitleBarOptions

/**
 * 音量调整
 */
@Route(path = "/new_tools/audio")
class AudioFragment : BaseFragment<AudioFragmentBinding>() {
    /**
     * Start value for the next animation; it only takes the new target once an animation ends.
     */
    private var currentPercent = 0
    private var progressAnimator: Animator? = null
    private val listAdapter by lazy { AudioAdapter() }
    private val audioItems by lazy { arrayListOf<SizedLabel>() }
    internal val playerController by lazy { VolumeController(requireContext()) }

    override fun initData() {}

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): AudioFragmentBinding =
        AudioFragmentBinding.inflate(inflater, container, false)

    override fun initView() {
        EventDispatcher.track(StringDecoder.decode(byteArrayOf(), 47))
        binding.lottieView.setAnimation(TextDecoder.decode(byteArrayOf(), 83))
        binding.titleBar.apply {
            setTitle(TextDecoder.decode(byteArrayOf(), 55), R.color.back)
            setBackColor(R.color.back)
            applyBackground()
            setCallbacks(Callback2(this@AudioFragment), TitleBarOptions.DEFAULT)
        }
        // Scales the volume to 0..100, e.g. volume 7 of max 15 gives 46.67, rounded to 47.
        animateToStep(((playerController.getCurrentVolume().toFloat() / playerController.maxVolume) * 100).roundToInt())
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = listAdapter
        listAdapter.setData(audioItems)
        // The callback value is passed on unscaled, so it is treated as a percent like the one
        // computed above.
        playerController.onVolumeChanged = { animateToStep(it) }
        binding.backButton.setOnClickListener(ZoomInClickListener(this))
        listAdapter.itemClickListener =
            ItemClickListener(this)
        // Registered after the callback is assigned, so the controller follows the fragment's
        // lifecycle with its listener already in place.
        lifecycle.addObserver(playerController)
    }

    fun animateToStep(step: Int) {
        // Snap values near the animation's key frames onto them
        val target = when (step) {
            in 18..21 -> 20
            in 60..63 -> 60
            in 80..82 -> 80
            else -> step
        }
        // maxFrame is 0 while no composition is loaded, so 71 frames is used instead.
        val totalFrames = binding.lottieView.maxFrame.takeIf { it != 0f } ?: 71f
        val animator = ValueAnimator.ofInt(currentPercent, target).apply {
            addUpdateListener {
                val percent = it.animatedValue as Int
                // Maps percent to a frame, e.g. 47% of 71 frames is 33.37, rounded to frame 33.
                val frame = (percent / 100f * totalFrames).roundToInt()
                binding.lottieView.frame = frame
                binding.percentText.text = "$percent%"
            }
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {
                    // Uses the snapped target rather than the raw step.
                    currentPercent = target
                }

                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })
            duration = 500
        }
        progressAnimator = animator
        animator.start()
    }

    companion object {
        const val initialIndex = 0
    }
}
