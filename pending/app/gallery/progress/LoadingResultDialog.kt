/*
 * A full-screen dialog fragment shows an image under a looping scan-line animation and a progress
 * bar while a result is prepared. It dismisses itself once two separate signals have both arrived.
 * A successful LoadState on ResultStateBus sets one flag, and any emission from the LiveData
 * handed over by LiveDataProgressAnimator sets the other; both paths then call checkLoaded. The
 * back arrow opens a TipsDialog and holds off dismissal until that dialog returns, then checks
 * again. onCreateView must run before onActivityCreated, because everything there reads binding.
 */
package app.gallery.progress

import android.animation.ObjectAnimator
import android.content.DialogInterface
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.Observer

import app.base.core.common.di.holder.AppComponentHolder as AppComponents
import com.base.framework.core.app.state.LoadState
import com.base.framework.core.log.factory.LogFactory
import app.base.dialog.BaseDialogFragment as BaseBindingDialogFragment
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.gallery.app.common.dialog.TipsDialog
import com.gallery.app.common.slot.SlotOptions
import com.gallery.app.common.stats.ResultStateBus
import com.gallery.app.common.stats.StageTracker
import com.gallery.app.common.track.session.TrackSession
import com.gallery.app.component.progress.animator.LiveDataProgressAnimator
import com.gallery.app.component.progress.animator.ProgressAnimator
import com.gallery.app.component.slot.ViewSlotLoader
import com.gallery.app.main.R
import com.gallery.app.main.databinding.PhotoMagicDialogLoadingResultBinding
import com.slot.sdk.core.load.state.ViewSlotState
import com.tracking.event.core.EventReporter

import io.reactivex.rxjava3.kotlin.subscribeBy

import org.common.ui.dimension.DimensionUtils

class LoadingResultDialog : BaseBindingDialogFragment() {
    private var imageUrl = ""
    private var title = ""
    /**
     * Set by the progress LiveData emission, while isDataLoaded is set by a successful bus state;
     * checkLoaded needs both to be true.
     */
    private var isResultReady = false
    private var isDataLoaded = false

    /**
     * While true, checkLoaded does nothing, so a completion that arrives while the tips dialog is
     * open waits until that dialog returns and checkLoaded runs again.
     */
    private var isBackTipsShown: Boolean = false
    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: PhotoMagicDialogLoadingResultBinding

    companion object {
        /**
         * A getter, so LogFactory.getLogger is called on every access instead of once.
         */
        private val logger
            get() = LogFactory.getLogger(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 25))

        // Dismisses the dialog once data and result are both ready, unless the back tips are open.
        private fun checkLoaded(
            loadingResultDialog: LoadingResultDialog
        ) {
            if (!loadingResultDialog.isBackTipsShown) {
                if (loadingResultDialog.isDataLoaded && loadingResultDialog.isResultReady) {
                    // The animator only drives the bar to 99, so the last step to 100 happens
                    // here, just before dismissal.
                    loadingResultDialog.binding.progressBar.progress = 100
                    loadingResultDialog.setResultCode(-3)
                    loadingResultDialog.dismissAllowingStateLoss()
                }
            }
        }
    }

    /**
     * Uses ?. calls, so this does nothing if the Dialog does not exist yet; here it is called from
     * onActivityCreated.
     */
    fun setupNonCancelable() {
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setOnKeyListener(BackKeyListener())
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Needs binding.flContainer, so it depends on onCreateView having run.
        loadViewSlot()
        TrackSession.start()
        StageTracker.mark(
            o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 102)
        )
        setupNonCancelable()
        // If arguments are null, imageUrl and title stay empty. If a key is missing, imageUrl
        // becomes "" and title falls back to app_name.
        arguments?.let { args ->
            imageUrl = args.getString(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 182), "")
            title = args.getString(
                oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 42),
                getString(R.string.app_name)
            )
        }
        binding.tvTitle.text = title
        // Observed with the fragment itself as owner. Null or unsuccessful states leave
        // isDataLoaded false, so the dialog stays open.
        ResultStateBus.observe(
            this, object : Observer<LoadState?> {
                override fun onChanged(t: LoadState?) {
                    if (t != null && t.isSuccess()) {
                        isDataLoaded = true
                        checkLoaded(this@LoadingResultDialog)
                    }
                }
            }
        )

        // Center-crops the image and rounds its corners by 115 dp converted to pixels for the
        // current context.
        Glide.with(binding.ivImage)
            .load(imageUrl)
            .apply(
                RequestOptions().transform(
                    CenterCrop(),
                    RoundedCorners(DimensionUtils.dp2px(AppComponents.baseAppComponent.context(), 115))
                )
            )
            .into(binding.ivImage)

        // The scan distance is ivImage.height, which is 0 before layout. The animation therefore
        // starts now only if layout is complete with nothing pending; otherwise it waits for the
        // next layout pass.
        if (binding.ivImage.isLaidOut && !binding.ivImage.isLayoutRequested) {
            logger.debug(
                oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 55) + binding +
                    o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 59)
            )
            animateImage(
                binding.ivScanLine,
                binding.ivImage,
                o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 45)
            )
        } else {
            binding.ivImage.addOnLayoutChangeListener(
                object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        // Removed first so only one infinite animator starts; otherwise every
                        // later layout change would stack another one.
                        v.removeOnLayoutChangeListener(this)
                        logger.debug(
                            oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 209) + binding +
                                o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 210)
                        )
                        animateImage(
                            binding.ivScanLine,
                            binding.ivImage,
                            oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 191)
                        )
                    }
                }
            )
        }
        val lifecycleOwner = viewLifecycleOwner
        // The animator supplies a LiveData, and any value it emits counts as the result being
        // ready.
        val progressAnimator: ProgressAnimator = LiveDataProgressAnimator(lifecycleOwner) { liveData ->
            liveData.observe(viewLifecycleOwner, Observer {
                isResultReady = true
                checkLoaded(this@LoadingResultDialog)
            })
        }
        // Fills 0 to 99 over 3000 ms, leaving 100 for checkLoaded.
        progressAnimator.animate(
            binding.progressBar, 3000L, 0F, 99F
        )
        binding.ivBack.setOnClickListener {
            EventReporter.report(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 204))
            StageTracker.mark(
                oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 79)
            )
            val content = getString(
                R.string.loading_back_tips_sub_title
            )
            EventReporter.report(o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 206))
            // Set before the tips dialog is shown, so a completion during that time cannot dismiss
            // this dialog beneath it.
            isBackTipsShown = true
            TipsDialog.newInstance(content, "")
                .showForResult(
                    parentFragmentManager,
                    o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 70)
                )
                .subscribeBy {
                    // Runs on any result from the tips dialog. It clears the flag and re-checks,
                    // so a completion that arrived meanwhile now closes this dialog.
                    isBackTipsShown = false
                    checkLoaded(this)
                }
        }
    }

    // Moves the scan line over the image from top to bottom, repeating forever.
    private fun animateImage(iv1: AppCompatImageView, iv2: ImageView, propertyName: String) {
        // Translates from 0 to the image's pixel height. With a height of 0, both ends are equal
        // and the line never moves.
        ObjectAnimator.ofFloat(
            iv1,
            propertyName,
            0F,
            iv2.height.toFloat()
        )?.apply {
            // Each sweep takes 800 ms, then jumps back to the start.
            duration = 800
            repeatCount = ObjectAnimator.INFINITE
            repeatMode = ObjectAnimator.RESTART
            start()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Width and height both match the parent, so the dialog covers the whole window.
     */
    override fun getDialogWidth() = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getDialogHeight() = ViewGroup.LayoutParams.MATCH_PARENT

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?
    ): PhotoMagicDialogLoadingResultBinding {
        // Inflated with attachToRoot false; the container only supplies layout parameters.
        binding = PhotoMagicDialogLoadingResultBinding.inflate(
            inflater,
            container, false
        ).apply {
            binding = this
        }
        return binding
    }

    override fun initData() {}

    /**
     * Loads a view slot into flContainer with this fragment as owner and default SlotOptions,
     * sending its state updates to ResultStateHandler.
     */
    fun loadViewSlot() {
        ViewSlotLoader.load(
            o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 88),
            binding.flContainer,
            this,
            SlotOptions(),
            ResultStateHandler
        )
    }

    /**
     * Receives each ViewSlotState passed in by loadViewSlot.
     */
    object ResultStateHandler : (ViewSlotState) -> Unit {
        override fun invoke(state: ViewSlotState) {
            state.ordinal
        }
    }

    class BackKeyListener : DialogInterface.OnKeyListener {
        override fun onKey(
            dialog: DialogInterface?, keyCode: Int, event: KeyEvent?
        ): Boolean {
            // Returning true consumes both down and up events for Back, so the dialog's default
            // cancel never runs; all other keys return false and pass through.
            return keyCode == KeyEvent.KEYCODE_BACK
        }
    }
}
