/*
 * Fills a landing header screen for one scene with a title, a total size, a randomly scaled recent
 * size, three cache limits, a score and a cleaned total. subscribe, run from initDialog, stores
 * the scene's numeric subtitle as unitMillis in the fragment-scoped DurationFormatter. It then
 * publishes the larger of that value and a persisted one through history, whose observer writes
 * the cleaned-size text. loadData reads unitMillis, so subscribe must run before it. When the
 * feature flag is on, it also shows a link to another scene and attaches an AnimationOverlay
 * banner, which onDestroyView removes.
 */
package app.landing.header

import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.doOnLayout
import androidx.lifecycle.ViewModelProvider
import app.cache.throttle.EventDispatcher
import app.base.core.common.di.holder.AppComponentHolder
import app.core.base.common.storage.prefs.SafeStore
import app.core.base.common.util.format.FormatHelper
import app.ui.animation.AnimationOverlay
import app.ui.binding.base.BaseBindingFragment
import app.ui.binding.base.BaseViewModel
import app.databinding2.Layout
import app.ui.scenes.OnClickUtils
import app.ui.scenes.R
import app.clean.dialog.FeatureFlags
import app.ui.scenes.databinding.LandingHeaderBinding
import app.scenes.ad.loading.AdViewModelFactory
import app.scenes.ad.loading.ScenesViewModel
import app.text.codec.bytes.decoder.ByteTextDecoder
import app.util.text.builder.StringOps
import kotlin.jvm.functions.Function0
import kotlin.math.roundToInt
import kotlin.math.roundToLong
import oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o

class LandingHeaderFragment : BaseBindingFragment<LandingHeaderBinding, ScenesViewModel>() {
    /**
     * Scoped to this fragment rather than to the activity, so unlike ScenesViewModel it is not
     * shared with other fragments.
     */
    private val detailViewModel by lazy {
        ViewModelProvider(this).get(DurationFormatter::class.java)
    }
    /**
     * Created on first access through ViewModelCreator; the same overlay both shows and removes
     * bannerView.
     */
    private val adapterLazy: Lazy<AnimationOverlay> = lazy(ViewModelCreator::invoke)
    /**
     * Holds the banner last returned by showAnimation, so the next layout pass or onDestroyView
     * can remove it before it is replaced.
     */
    private var bannerView: View? = null
    override fun getLayoutId(): Int = Layout.scenes_fragment_landing_header_report
    /**
     * subscribe sets unitMillis here, and loadData depends on that value.
     */
    override fun initDialog() {
        subscribe()
    }

    override fun releaseBinding() {
        // do nothing
    }

    override fun loadData() {
        EventDispatcher.track(oO0O00o.oO0oOO00(byteArrayOf(), 90))
        val currentViewModel = getViewModel() as ScenesViewModel
        val scene = currentViewModel.getSceneDetail()
        // A title equal to one decoded text is shown as another decoded text; any other title is
        // passed through StringOps.finish.
        val displayTitle = if (oO0O00o.oO0oOO00(byteArrayOf(), 169) == scene.title) oO0O00o.oO0oOO00(byteArrayOf(), 54) else StringOps.finish(
            byteArrayOf(),
            201,
            StringBuilder().append(scene.title.toString())
        )
        binding.tvTitle.text = displayTitle

        val totalDuration = detailViewModel.unitMillis
        val totalPrimary = FormatHelper.formatPrimary(totalDuration)
        val totalSecondary = FormatHelper.formatSecondary(totalDuration)
        binding.tvTotalSize.text = totalPrimary + totalSecondary + ByteTextDecoder.decode(byteArrayOf(), 189)

        // Divides by a random number in [4, 5), so a total of 100,000,000 gives a value between
        // 20,000,000 and 25,000,000 that changes on every load.
        val mockRecent = (totalDuration / (Math.random() + 4)).roundToLong()
        val recentPrimary = FormatHelper.formatPrimary(mockRecent)
        val recentSecondary = FormatHelper.formatSecondary(mockRecent)
        binding.tvRecentSize.text = recentPrimary + recentSecondary + oO0O00o.oO0oOO00(byteArrayOf(), 64)

        // The cache limits are Int, so each one is widened to Long before formatting.
        val formatDurationFor = { inputDuration: Int ->
            detailViewModel.formatDuration(inputDuration.toLong())
        }

        val midDuration = formatDurationFor(detailViewModel.midCacheBytes)
        val maxDuration = formatDurationFor(detailViewModel.maxCacheBytes)
        val minDuration = formatDurationFor(detailViewModel.minCacheBytes)

        binding.tvMidCache.text = StringOps.captionBuilder(byteArrayOf(), 185, binding.tvMidCache)
            .append(ByteTextDecoder.decode(byteArrayOf(), 241)).append(midDuration).toString()
        binding.tvMaxCache.text = StringOps.labelBuilder(byteArrayOf(), 6, binding.tvMaxCache)
            .append(ByteTextDecoder.decode(byteArrayOf(), 51)).append(maxDuration).toString()
        binding.tvMinCache.text = StringOps.labelBuilder(byteArrayOf(), 99, binding.tvMinCache)
            .append(ByteTextDecoder.decode(byteArrayOf(), 79)).append(minDuration).toString()

        val keepValue = measurement(detailViewModel.unitMillis)

        val scoreBuilder = StringOps.labelBuilder(byteArrayOf(), 210, binding.tvScore)
        StringOps.appendWith(byteArrayOf(), 214, scoreBuilder, keepValue)
        binding.tvScore.text = scoreBuilder.append(oO0O00o.oO0oOO00(byteArrayOf(), 90)).toString()

        if (FeatureFlags.get().isEnabled) {
            binding.layoutNewScene.visibility = View.VISIBLE
            val newLandingIds = currentViewModel.getSceneConfig().ids
            // When ids is null, newSceneId is null, so the title stays empty and the click
            // listener below does nothing.
            val newSceneId = newLandingIds?.get(0)
            val newSceneTitle: String? = if (newSceneId != null) {
                currentViewModel.getSceneStore().getLabelById(newSceneId)
            } else {
                null
            }
            binding.tvNewScene.text = newSceneTitle
            binding.tvNewScene.setOnClickListener {
                newSceneId?.let {
                    OnClickUtils.navigateWithArgs(
                        this,
                        R.id.scenes_action_reload_landing,
                        bundleOf("sceneId" to it)
                    )
                }
            }
            // Removes any earlier banner before showing a new one, so repeated loads do not stack
            // overlays.
            binding.tvNewScene.doOnLayout {
                adapterLazy.value.removeFromParent(bannerView)
                val resources = AppComponentHolder.baseAppComponent.application().resources
                // The offset is -30 scaled by screen density and truncated toward zero: a density
                // of 2 gives -59.5 and then -59.
                bannerView = adapterLazy.value.showAnimation(
                    binding.layoutNewScene,
                    binding.layoutContent, 20,
                    (StringOps.displayMetrics(byteArrayOf(), 40, resources).density * -30.0f + 0.5f).toInt(),
                    100.0f
                )
            }
        }
    }

    /**
     * Maps a byte count to a score on stepped 8 MiB based ranges,
     * or to a fallback text when it lies outside all of them.
     */
    private fun measurement(duration: Long): String {
        // Branches are tried in order, so the third range, though written from 1, only receives
        // values from 33554433 to 83886080. Each segment starts where the previous one ends:
        // 4194304 gives 5, 8388608 gives 10, 16777216 gives 13.33 and so 13, and 4194304000 gives
        // 98. Negative or larger values get the fallback text.
        return when (duration) {
            in 0L..8388608L -> (duration.toFloat() / 8388608 * 10 + 0).roundToInt().toString()
            in 8388609L..33554432L -> ((duration - 8388608L).toFloat() / 8388608 / 3 * 10 + 10).roundToInt().toString()
            in 1L..83886080L -> ((duration - 33554432L).toFloat() / 8388608 / 6 * 10 + 20).roundToInt().toString()
            in 83886081L..167772160L -> ((duration - 83886080L).toFloat() / 8388608 / 10 * 10 + 30).roundToInt().toString()
            in 167772161L..419430400L -> ((duration - 167772160L).toFloat() / 8388608 / 30 * 10 + 40).roundToInt().toString()
            in 419430401L..838860800L -> ((duration - 419430400L).toFloat() / 8388608 / 25 * 10 + 50).roundToInt().toString()
            in 838860801L..1677721600L -> ((duration - 838860800L).toFloat() / 8388608 / 100 * 15 + 70).roundToInt().toString()
            in 1677721601L..4194304000L -> ((duration - 1677721600L).toFloat() / 8388608 / 300 * 13 + 85).roundToInt().toString()
            else -> ByteTextDecoder.decode(byteArrayOf(), 185)
        }
    }

    private fun subscribe() {
        // toLong throws NumberFormatException if the subtitle is not a plain decimal number.
        val sceneSize = (getViewModel() as ScenesViewModel).getSceneDetail().subtitle.toString().toLong()
        var detailValue = sceneSize
        detailViewModel.unitMillis = detailValue
        val storedValue = SafeStore.instance.readLong(oO0O00o.oO0oOO00(byteArrayOf(), 29), 0L)
        // The stored figure only grows: a larger current value is written back, while a smaller
        // one is replaced by the stored value for display.
        if (storedValue <= detailValue) {
            SafeStore.instance.writeLong(ByteTextDecoder.decode(byteArrayOf(), 214), detailValue)
        } else {
            detailValue = storedValue
        }
        detailViewModel.history.value = detailValue
        // The observer runs with the value set just above and again on every later change to
        // history while this fragment is active.
        detailViewModel.history.observe(this) { inputDuration ->
            val inputPrimary = FormatHelper.formatPrimary(inputDuration)
            val inputSecondary = FormatHelper.formatSecondary(inputDuration)
            binding.tvCleanedSize.text = StringOps.labelBuilder(byteArrayOf(), 66, binding.tvCleanedSize)
                .append(oO0O00o.oO0oOO00(byteArrayOf(), 37)).append(inputPrimary)
                .append(inputSecondary).append(oO0O00o.oO0oOO00(byteArrayOf(), 118)).toString()
        }
    }

    /**
     * Serves as the lazy initializer for adapterLazy and returns a new AnimationOverlay on each
     * invoke.
     */
    object ViewModelCreator : Function0<AnimationOverlay> {
        override fun invoke(): AnimationOverlay = AnimationOverlay()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removes the banner so it does not stay attached after the view is gone.
        adapterLazy.value.removeFromParent(bannerView)
    }

    override fun createViewModel(): ScenesViewModel {
        // Scoped to the activity through AdViewModelFactory, so fragments of the same activity
        // share one ScenesViewModel.
        return ViewModelProvider(requireActivity(), AdViewModelFactory()).get(ScenesViewModel::class.java)
    }
}
