/*
 * Shows a Lottie animation loaded from a URL held in a session view model, and closes the host
 * activity if the arguments are missing, the URL is empty, loading fails or the composition
 * finishes loading. The arguments are read in onActivityCreated and stored with setArgs before any
 * getState call reads them back. The view model lives in the activity's store, so other fragments
 * of that activity share its state. Closing goes through finishScreen, which cancels job before
 * finishing.
 */
package app.scenes.animation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.R
import app.databinding.AnimationBinding
import app.util.ui.LottieOverlay
import app.scenes.args.AnimationArgs
import app.screen.factory.SessionViewModel
import app.screen.factory.SessionViewModelFactory
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieDrawable
import com.airbnb.lottie.LottieOnCompositionLoadedListener
import app.router.UriRouter
import app.util.text.codec.core.StringDecoder
import app.common.base.BaseFragment
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import kotlinx.coroutines.Job
import app.text.TextDecoder

class AnimationFragment : BaseFragment<AnimationBinding>() {
    /**
     * Created on first access, which needs the fragment attached because requireActivity throws
     * otherwise.
     */
    val viewModel by lazy {
        val factory = SessionViewModelFactory()
        ViewModelProvider(requireActivity().viewModelStore, factory).get(SessionViewModel::class.java)
    }
    val presenter: LottieOverlay by lazy {
        LottieOverlay(StringDecoder.decode(byteArrayOf(), 94), TextDecoder.decode(byteArrayOf(), 30), true, this)
    }
    var rootView: View? = null
    var job: Job? = null


    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): AnimationBinding {
        // Passing false leaves the inflated view unattached to container, so the fragment
        // machinery can add it.
        val binding = DataBindingUtil.inflate<AnimationBinding>(inflater, R.layout.nf_fragment_scenes_amin, container, false)


        return binding
    }



    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // A missing bundle and a missing entry both give null, and either one closes the screen.
        val state = arguments?.getParcelable<AnimationArgs>(StringDecoder.decode(byteArrayOf(), 36))
        if (state == null) {
            finishScreen()
            return
        }
        viewModel.setArgs(state)

        // An empty URL closes the screen before any load starts.
        if (viewModel.getState().url.isEmpty()) {
            finishScreen()
            return
        }

        // The second argument is the cache key, derived from the URL so that identical URLs map to
        // the same cached entry.
        binding().animationView.setAnimationFromUrl(viewModel.getState().url, md5(viewModel.getState().url))
        binding().animationView.addLottieOnCompositionLoadedListener(object : LottieOnCompositionLoadedListener {
            override fun onCompositionLoaded(composition: LottieComposition?) {
                finishScreen()
            }
        })

        binding().animationView.setFailureListener {
            finishScreen()
        }
        binding().animationView.addAnimatorUpdateListener { }
        binding().animationView.repeatMode = LottieDrawable.INFINITE
        binding().animationView.repeatCount = Int.MAX_VALUE
        binding().animationView.playAnimation()
    }

    fun onVisible() {

    }

    // Uppercase hex MD5 of the text, used as the animation cache key; empty if MD5 is unavailable
    private fun md5(text: String): String {
        return try {
            val digest = MessageDigest.getInstance(TextDecoder.decode(byteArrayOf(), 126))
            val bytes = digest.digest(text.toByteArray(Charsets.UTF_8))
            var hex = ""
            for (b in bytes) {
                // Masking with 0xff turns a negative byte such as -1 into 255, so it becomes "ff"
                // and not a sign-extended value.
                var part = Integer.toHexString(b.toInt() and 0xff)
                // Single digits are padded, so 0x0a becomes "0a" and each byte adds exactly two
                // characters.
                if (part.length == 1) {
                    part = "0$part"
                }
                hex += part
            }
            hex.uppercase()
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
            ""
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Stops pending work and the running animation so that neither touches the view after it
        // is destroyed.
        job?.cancel()
        binding().animationView.cancelAnimation()
        rootView?.clearAnimation()
    }

    fun finishScreen() {
        job?.cancel()
        requireActivity().finish()
    }

    companion object {
        /**
         * Opens the stored link only when it is non-empty, then finishes the screen in either
         * case.
         */
        fun openLink(owner: AnimationFragment) {
            if (owner.viewModel.getState().link.isNotEmpty()) {
                UriRouter(AdParam.DEFAULT).open(owner.viewModel.getState().link)
            }
            owner.finishScreen()
        }
    }


}
