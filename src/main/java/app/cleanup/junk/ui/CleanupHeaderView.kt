/*
 * Drives a cleanup screen's header from a series of PlaylistEntry updates, where entry.position
 * acts as a state code and entry.item carries a MediaFolder with sizes. createView must run before
 * bind, because it creates the binding that every other method uses and attaches
 * AnimatorStopListener to the Lottie view. Each bind takes a branch by state: 100 and 101 set up a
 * looping animation, 102 builds a summary through bindSummary inside ScopeHelper.launch, and 105
 * colours the header by a level from HostActivity or passes control to showFinished. lastState and
 * lastTotalSize carry values from one bind to the next.
 */
package app.cleanup.junk.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import app.cleanup.binding2.R
import app.cleanup.binding2.databinding.CleanupTencentCleanHeaderBinding
import app.cleanup.junk.fragment.HostActivity
import app.model3.Address
import app.common.util.colorText
import app.common.util.getStorageUsage
import app.cache.ScopeHelper
import app.media.model.MediaFolder
import app.media.model.PlaylistEntry
import app.common.lib.ui.kit.R as KitR
import app.common.lib.ui.kit.util.SizeFormatter
import app.common.lib.ui.kit.util.resolveAttrResId
import app.text.TextDecoder
import com.airbnb.lottie.RenamedLottieAnimationView as LottieAnimationView
import oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o

/**
 * mode picks the toolbar title in bind, and onFinished is invoked by showFinished.
 */
class CleanupHeaderView(
    context: Context,
    var mode: Int,
    var onFinished: () -> Unit,
) : BaseViewHolder<PlaylistEntry>(context) {

    lateinit var binding: CleanupTencentCleanHeaderBinding
    /**
     * Total from the previous bind, which bind subtracts the current total from. For example, 500
     * then 300 gives 200.
     */
    var lastTotalSize: Long = 0
    /**
     * Position of the previous entry. A stored 101 stops states 100 and 101 from running the
     * animation setup again.
     */
    var lastState: Int = 0
    /**
     * line1 is passed as the image assets folder and line2 as the animation. When this is null,
     * both calls receive null.
     */
    var animationAsset: Address? = null
    var modeInfo: app.clean.fragment.ModeInfo? = null

    override fun createView(context: Context): View {
        val inflater = LayoutInflater.from(context)
        // With a null root, the layout root's own layout params are not applied here.
        val view = inflater.inflate(R.layout.cleanup_tencent_clean_header, null, false)
        setView(view)
        // This must follow setView because it binds this.view. The !! throws if the layout
        // produces no binding.
        binding = DataBindingUtil.bind<CleanupTencentCleanHeaderBinding>(this.view)!!
        binding.header.headerBackground.setBackgroundResource(android.R.color.transparent)
        val lottieAnimationView = binding.animationView
        val listener = AnimatorStopListener(lottieAnimationView)
        // Registers the listener so that a cancel or an end on the view's animation calls
        // lottieView.oOOOOoO0().
        lottieAnimationView.oOo0o0oO.oO000.o0O00OOo.add(listener)
        return this.view
    }

    override fun bind(context: Context, entry: PlaylistEntry) {
        val viewBinding = binding
        val toolbar = viewBinding.header.toolbar
        when (mode) {
            // Modes other than 2 and 4 keep the title the layout already has.
            2 -> toolbar.setTitle(oO0O00o.oO0oOO00(byteArrayOf(), 97))
            4 -> toolbar.setTitle(TextDecoder.decode(byteArrayOf(), 235))
        }
        toolbar.setNavigationOnClickListener(AdInitStateHolder(this, context))
        val itemCount = entry.position
        // A position outside 100, 101, 102 and 105 changes no views, but lastState and
        // lastTotalSize are still updated below.
        if (itemCount != 105) {
            when (itemCount) {
                100, 101 -> {
                    // Setup is skipped only when the previous state was 101. So 100 followed by
                    // 100 runs it again, while 101 followed by 101 does not.
                    if (this.lastState != 101) {
                        val animationView = viewBinding.animationView
                        // -1 is ValueAnimator.INFINITE and repeat mode 1 is RESTART, so the
                        // animation loops from its start.
                        animationView.setRepeatCount(-1)
                        animationView.setRepeatMode(1)
                        val animationAsset = animationAsset
                        animationView.setImageAssetsFolder(animationAsset?.line1)
                        animationView.setAnimation(animationAsset?.line2)
                        animationView.oO0oo()
                        viewBinding.summaryText.setText(oO0O00o.oO0oOO00(byteArrayOf(), 79))
                        viewBinding.statusText.visibility = View.GONE
                    }
                }
                102 -> {
                    // A null item leaves the summary text unchanged.
                    ScopeHelper.launch {
                        entry.item?.let { bindSummary(it) }
                    }
                }
            }
        } else {
            val mediaFolder = entry.item
            val totalSize = mediaFolder?.timestamp ?: 0L

            // This is positive when the total shrank since the last bind. On the first bind
            // lastTotalSize is 0, so the result is the negative of the total.
            val batchSize = lastTotalSize - totalSize
            // Size of the last item whose type is 1
            var imageCount: Long = 0
            val items = mediaFolder?.items
            if (mediaFolder != null && items != null) {
                for (item in items) {
                    if (item.type == 1) {
                        imageCount = item.timestamp
                    }
                }
            }
            // The level is taken from the last type-1 item's value, not from the folder total. It
            // is 0 when no item has type 1.
            when (HostActivity.levelFor(imageCount)) {
                HostActivity.Companion.AppSortingLevel.HIGH -> showFinished(totalSize)
                HostActivity.Companion.AppSortingLevel.NONE -> {
                    val themeColor = this.context.resolveAttrResId(KitR.attr.colorPrimary)
                    // A zero from resolveAttrResId is treated as unresolved, and the fixed colour
                    // resource is used instead.
                    val colorCritical = if (themeColor != 0) themeColor else KitR.color.color_16B334
                    viewBinding.backgroundView.setBackgroundResource(colorCritical)
                    viewBinding.summaryText.text = HostActivity.formatProgress(batchSize, totalSize)
                    viewBinding.statusText.text = oO0O00o.oO0oOO00(byteArrayOf(), 125)
                }
                HostActivity.Companion.AppSortingLevel.LOW -> {
                    viewBinding.backgroundView.setBackgroundResource(R.drawable.cleanup_junk_waring)
                    viewBinding.summaryText.text = HostActivity.formatProgress(batchSize, totalSize)
                    viewBinding.statusText.text = TextDecoder.decode(byteArrayOf(), 70)
                }
            }
        }
        this.lastState = itemCount
        // This is read from entry.item because totalSize exists only in the 105 branch. A null
        // item resets it to 0.
        this.lastTotalSize = entry.item?.timestamp ?: 0L
    }

    /**
     * Reached from the HIGH level with the folder total. onFinished fires only below 1024000:
     * 1000000 fires it and 2000000 does not, while the texts change in both cases.
     */
    fun showFinished(appCount: Long) {
        binding.summaryText.setText(oO0O00o.oO0oOO00(byteArrayOf(), 248))
        binding.statusText.visibility = View.GONE
        if (appCount < 1024000L) {
            onFinished()
        }
    }

    fun bindSummary(mediaFolder: MediaFolder) {
        // Sums the entry counts across all items, counting a null entry list as 0. Only the third
        // layout shows this value.
        var imageCount: Long = 0
        val items = mediaFolder.items
        if (items != null) {
            for (item in items) {
                imageCount += (item.entries?.size ?: 0).toLong()
            }
        }
        val totalSize = mediaFolder.timestamp
        // Picks one of three summary layouts at random on every call, so the same folder can
        // produce different text on different calls.
        val random = (1..3).random()
        val spannableString = SpannableStringBuilder()
        if (random != 1) {
            if (random != 2) {
                if (random == 3) {
                    spannableString.append(oO0O00o.oO0oOO00(byteArrayOf(), 133))
                        .append(colorText(imageCount.toString(), Color.parseColor(TextDecoder.decode(byteArrayOf(), 253))))
                        .append(colorText(oO0O00o.oO0oOO00(byteArrayOf(), 45), Color.parseColor(oO0O00o.oO0oOO00(byteArrayOf(), 115))))
                        .append(TextDecoder.decode(byteArrayOf(), 76))
                        .append(colorText(oO0O00o.oO0oOO00(byteArrayOf(), 71), Color.parseColor(oO0O00o.oO0oOO00(byteArrayOf(), 132))))
                        .append(colorText(getStorageUsage().toString(), Color.parseColor(TextDecoder.decode(byteArrayOf(), 58))))
                }
            } else {
                // 20971520 is 20 * 1024 * 1024. A total of 52428800 gives 2, and any total under
                // 20971520 gives 0, which falls back to appendSize.
                val batchCount = totalSize / 20971520L
                if (batchCount < 1L) {
                    HostActivity.appendSize(spannableString, totalSize)
                } else {
                    spannableString.append(TextDecoder.decode(byteArrayOf(), 154))
                        .append(colorText(SizeFormatter.formatValue(totalSize) + SizeFormatter.formatUnit(totalSize), Color.parseColor(oO0O00o.oO0oOO00(byteArrayOf(), 163))))
                        .append(colorText(TextDecoder.decode(byteArrayOf(), 204), Color.parseColor(oO0O00o.oO0oOO00(byteArrayOf(), 174))))
                        .append(oO0O00o.oO0oOO00(byteArrayOf(), 250))
                        .append(colorText(oO0O00o.oO0oOO00(byteArrayOf(), 207), Color.parseColor(TextDecoder.decode(byteArrayOf(), 189))))
                        .append(colorText(batchCount.toString(), Color.parseColor(oO0O00o.oO0oOO00(byteArrayOf(), 61))))
                        .append(colorText(oO0O00o.oO0oOO00(byteArrayOf(), 171), Color.parseColor(TextDecoder.decode(byteArrayOf(), 112))))
                }
            }
        } else {
            HostActivity.appendSize(spannableString, totalSize)
        }
        // Replaces the text written earlier by the 100/101 setup or by the level branches.
        binding.summaryText.text = spannableString
    }

    /**
     * Both callbacks call the same method on the view, so a cancel and an end are handled alike.
     * While the repeat count set in bind is -1, onAnimationEnd is not reached during looping.
     */
    class AnimatorStopListener(
        val lottieView: LottieAnimationView
    ) : AnimatorListenerAdapter() {
        override fun onAnimationCancel(animation: Animator) {
            super.onAnimationCancel(animation)
            lottieView.oOOOOoO0()
        }

        override fun onAnimationEnd(animation: Animator) {
            super.onAnimationEnd(animation)
            lottieView.oOOOOoO0()
        }
    }
}
