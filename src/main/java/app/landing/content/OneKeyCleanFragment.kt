/*
 * Shows a landing screen for one selected scene card. It plays a short intro segment of a Lottie
 * animation with the title and subtitle hidden. When that segment ends or is cancelled, it shows
 * them and plays frames 30 to 268. loadData fills the title, subtitle, action text and content
 * text from the activity-scoped ScenesViewModel, choosing the content by the first selected card
 * id. The action button opens the feature for that id. An overlay from AnimationOverlay is
 * attached beside the button after layout and removed when the view is destroyed.
 */
package app.landing.content

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.View

import androidx.core.view.doOnLayout
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider

import com.airbnb.lottie.RenamedLottieAnimationView as LottieAnimationView

import app.ui.menu.item.dp
import app.widget.adapter.RecommendListAdapter
import app.ui.binding.base.BaseBindingFragment
import app.ui.binding.base.BaseViewModel
import app.ui.nativead.adapter.NativeAdAdapter
import app.ui.nativead.model.NativeAdItem
import app.ui.scenes.R
import app.scenes.ad.loading.AdViewModelFactory
import app.scenes.ad.loading.ScenesViewModel
import app.clean.dialog.FeatureFlags
import app.ui.scenes.databinding.ScenesFragmentLandingContentOneKeyCleanBinding
import app.storage2.EventReporter as SceneReporter
import app.ui.animation.AnimationOverlay

class OneKeyCleanFragment : BaseBindingFragment<ScenesFragmentLandingContentOneKeyCleanBinding, ScenesViewModel>() {

    /**
     * Created on first use; the same instance both adds the overlay and later removes it through
     * progressView.
     */
    private val viewModelLazy3 by lazy { AnimationOverlay() }

    /**
     * Lazily built adapter that registers NativeAdAdapter for NativeAdItem entries; because it
     * calls requireActivity, it must first be touched while the fragment is attached.
     */
    private val recommendAdapter by lazy {
        RecommendListAdapter().apply {
            register(
                NativeAdItem::class,
                NativeAdAdapter(requireActivity(), IgnoreConsumer)
            )
        }
    }

    /**
     * Overlay view last returned by showAnimation, kept so the next layout pass or onDestroyView
     * can detach it; null until tvAction has been laid out.
     */
    var progressView: View? = null

    override fun getLayoutId(): Int = R.layout.scenes_fragment_landing_content_one_key_clean

    override fun initDialog() {}

    override fun releaseBinding() {}

    /**
     * Uses the activity as the store owner, so every fragment of that activity asking for
     * ScenesViewModel this way gets the same instance.
     */
    override fun createViewModel(): ScenesViewModel =
        ViewModelProvider(requireActivity(), AdViewModelFactory()).get(ScenesViewModel::class.java)

    /**
     * The animation starts first; its callbacks only toggle visibility, so the text bound below is
     * what becomes visible when the second segment starts.
     */
    override fun loadData() {
        playCleanAnimation()

        binding.tvTitle.text = viewModel.getSceneDetail().title
        binding.tvSubtitle.text = viewModel.getSceneDetail().subtitle
        // Only the first selected id is used; a null selectedIds gives a null key, which sends the
        // content to the fallback branch and makes the click handler do nothing.
        val categoryKey = viewModel.getSceneStore().selectedIds?.get(0)
        val categoryItem = categoryKey?.let { viewModel.getSceneStore().findCardById(it) }
        var s: String? = null

        s = categoryItem?.cardInfo?.url
        val s2 = categoryItem?.cardInfo?.label
        // The action button shows the card's url field, while its label is kept for the fallback
        // content.
        binding.tvAction.text = s

        binding.tvAction.setOnClickListener {
            // Id 19 reports a startup event before the feature is opened.
            if (categoryKey == 19) {
                SceneReporter.reportStartup()
            }
            categoryKey?.let {
                FeatureFlags.getInstance().openFeature(requireContext(), it)
            }
        }

        // Random value from 400 to 700 inclusive, shared by cases 21 and 25 so the same number is
        // built into both the content and the key searched for inside it.
        val num = (400..700).random()

        // Ids 2, 22, 23, 24, 6 and 12 show fixed strings; 21 and 25 embed num and highlight it; 19
        // enlarges a fixed substring; any other id, including null, falls back to the card label
        // s2.
        val ss2 = when (categoryKey) {
            2 -> {
                SpannableString(o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 49))
            }

            21 -> {
                val builder = StringBuilder()
                o0Oo00o0.o0O00OOo.oo0o0oO.oO0O00o.oO0O00o.o0Ooo0O(byteArrayOf(), 170, builder, num)
                val content = o0Oo00o0.o0O00OOo.oo0o0oO.oO0O00o.oO0O00o.oo0o00(byteArrayOf(), 214, builder)
                val key = o0Oo00o0.o0O00OOo.oo0o0oO.oO0O00o.oO0O00o.oOOOoOO0(
                    byteArrayOf(), 88, StringBuilder().append(num)
                )
                val color = Color.parseColor(
                    o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 27)
                )
                // Enlarge and tint the random number inside the content
                SpannableString(content).apply {
                    // A parsed colour of 0 skips both spans and leaves the text plain.
                    if (color != 0) {
                        // Only the first occurrence is styled, and a missing key leaves the text
                        // unstyled; for a three-character key found at index 10 both spans cover
                        // 10 up to 13, end exclusive, and AbsoluteSizeSpan(24, true) means 24dp.
                        val index = content.indexOf(key)
                        if (index >= 0) {
                            setSpan(
                                AbsoluteSizeSpan(24, true),
                                index,
                                index + key.length,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            setSpan(
                                ForegroundColorSpan(color),
                                index,
                                index + key.length,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }
                    }
                }
            }

            22 -> {
                SpannableString(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 117))
            }

            23 -> {
                SpannableString(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 97))
            }
            24 -> {
                SpannableString(o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 158))
            }
            6 -> {
                SpannableString(o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 209))
            }
            25 -> {
                // Same scheme as case 21 with other helpers and arguments, so content and key
                // still come from the same num.
                val builder = StringBuilder()
                o0Oo00o0.o0O00OOo.oo0o0oO.oO0O00o.oO0O00o.o0000O(byteArrayOf(), 194, builder, num)
                val content = o0Oo00o0.o0O00OOo.oo0o0oO.oO0O00o.oO0O00o.oo0o00(byteArrayOf(), 83, builder)
                val key = o0Oo00o0.o0O00OOo.oo0o0oO.oO0O00o.oO0O00o.oo0o00(
                    byteArrayOf(), 63, StringBuilder().append(num)
                )
                val color = Color.parseColor(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 29))
                // Enlarge and tint the random number inside the content
                SpannableString(content).apply {
                    if (color != 0) {
                        val index = content.indexOf(key)
                        if (index >= 0) {
                            setSpan(
                                AbsoluteSizeSpan(24, true),
                                index,
                                index + key.length,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            setSpan(
                                ForegroundColorSpan(color),
                                index,
                                index + key.length,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }
                    }
                }
            }

            12 -> {
                SpannableString(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 206))
            }

            // Enlarges the fixed key substring but applies no colour.
            19 -> {
                val content = oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 197)
                val key = oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 135)
                SpannableString(content).apply {
                    val index = content.indexOf(key)
                    if (index >= 0) {
                        setSpan(
                            AbsoluteSizeSpan(24, true),
                            index,
                            index + key.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                }
            }
            else -> {
                // Other cards show their own description
                s2
            }
        }
        // A null label from the fallback branch leaves the content text empty.
        binding.tvContent.text = ss2
    }

    /**
     * Hides the title and subtitle for the intro; with repeatCount 1 the frames 0 to 30 play twice
     * before the end callback fires.
     */
    private fun playCleanAnimation() {
        binding.tvTitle.isVisible = false
        binding.tvSubtitle.isVisible = false
        with(binding.lottieView) {
            setAnimation(o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 148))
            speed = 1f
            repeatCount = 1
            setMinAndMaxFrame(0, 30)
            // The listener holds this fragment so its end or cancel callback can move on to the
            // main segment.
            val listener = AnimationEndListener(binding.lottieView, this@OneKeyCleanFragment)
            addAnimatorListener(listener)
            oO0oo()
        }
        // Runs once tvAction has been measured, since the overlay is placed relative to it; any
        // earlier overlay is removed first so they do not pile up.
        binding.tvAction.doOnLayout {
            viewModelLazy3.removeFromParent(progressView)

            val lllunbinding = binding.clRoot
            val leftText = binding.tvAction

            progressView = viewModelLazy3.showAnimation(
                lllunbinding,
                leftText,
                9,
                5.dp,
                150.0f
            )
        }
    }

    /**
     * Called only from AnimationEndListener; it reveals the hidden text and limits playback to
     * frames 30 to 268 for the main segment.
     */
    private fun showAnimatedContent() {
        binding.tvTitle.isVisible = true
        binding.tvSubtitle.isVisible = true
        binding.lottieView.setMinAndMaxFrame(30, 268)
        binding.lottieView.oO0oo()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches the overlay that was added to clRoot, since it is tracked only through
        // progressView.
        viewModelLazy3.removeFromParent(progressView)
    }

    /**
     * Cancel is handled exactly like end, so the title and subtitle still appear if the intro is
     * interrupted.
     */
    private class AnimationEndListener(
        private val lottieView: LottieAnimationView,
        private val fragment: OneKeyCleanFragment
    ) : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            super.onAnimationEnd(animation)
            lottieView.oOOOOoO0()
            fragment.showAnimatedContent()
        }

        override fun onAnimationCancel(animation: Animator) {
            super.onAnimationCancel(animation)
            lottieView.oOOOOoO0()
            fragment.showAnimatedContent()
        }
    }
}
