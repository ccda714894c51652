/*
 * A landing page that shows ad content in a header slot and a footer slot, and closes when the
 * user taps toolbar navigation or presses back. A display mode is picked once when the fragment is
 * built. loadData then styles the header, wires up navigation and passes that mode to the shared
 * ScenesViewModel's sceneStore for both frames. Both exit paths call reportPageView first, then
 * navigate through ARouter and finish the activity, so the event is sent before the page is gone.
 */
package app.scene.landing.news

import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelProvider
import ad.security.strings.cipher.core.StringCipher
import com.alibaba.android.arouter.launcher.ARouter
import com.app.scenes.R
import com.app.scenes.ad.core.SceneAdManager
import app.antivirus.scenes.data.ActionHolder
import com.app.scenes.databinding.LandingNewsBinding
import app.scenes.ad.loading.AdViewModelFactory
import app.scenes.ad.loading.ScenesViewModel
import app.ui.binding.base.BaseBindingFragment
import app.ui.binding.base.BaseViewModel
import com.base.ui.theme.util.ThemeColors
import app.cache.throttle.EventDispatcher
import app.clean.dialog.FeatureFlags
import app.util.text.codec.core.StringDecoder
import com.base.ui.theme.R as ThemeR

class LandingNewsFragment : BaseBindingFragment<oOOOOoO0.oOo0o0oO.oOo0o0oO_2, BaseViewModel>() {

    /**
     * Set once per instance, and the same value goes to both attachHeader and attachFooter, so the
     * two slots always use one mode.
     */
    @JvmField
    val mode: ActionHolder

    init {
        // Picks one of the enabled display modes at random
        val modes = ArrayList<ActionHolder>()
        if (SceneAdManager.config().isFirstEnabled()) {
            modes.add(ActionHolder.FIRST)
        }
        if (SceneAdManager.config().isSecondEnabled()) {
            modes.add(ActionHolder.SECOND)
        }
        if (!FeatureFlags.isRestricted()) {
            modes.add(ActionHolder.THIRD)
        }
        // random() throws NoSuchElementException on an empty list, which happens only when both
        // config checks fail and FeatureFlags reports restricted.
        mode = modes.random()
    }

    override fun getLayoutId(): Int {
        return R.layout.scenes_fragment_landing_news
    }

    override fun loadData() {
        // Added without a LifecycleOwner, so the callback stays on the activity's dispatcher until
        // it is removed.
        activity?.onBackPressedDispatcher?.addCallback(BackPressedCallback())
        val header = (mBinding as LandingNewsBinding).header.root
        val context = requireContext()
        // Theme's primary color resource, falling back to the default green
        val resolved = ThemeColors.resolveResourceId(context, ThemeR.attr.colorPrimary)
        header.setBackgroundResource(if (resolved == 0) ThemeR.color.color_16B334 else resolved)
        (mBinding as LandingNewsBinding).header.toolbar.apply {
            title = (mViewModel as ScenesViewModel).sceneInfo().label
            setNavigationOnClickListener {
                reportPageView(this@LandingNewsFragment)

                ARouter.getInstance().build(StringCipher.decrypt(byteArrayOf(), 10)).navigation()
                requireActivity().finish()
            }

        }
        (mViewModel as ScenesViewModel).sceneStore.attachHeader(
                requireActivity(),
                (mBinding as LandingNewsBinding).contentFrame,
                mode
        )
        (mViewModel as ScenesViewModel).sceneStore.attachFooter(
                requireActivity(),
                (mBinding as LandingNewsBinding).footerFrame,
                mode
        )
    }

    override fun initDialog() {
    }

    /**
     * Scoped to the activity, so this fragment shares one ScenesViewModel and its sceneStore with
     * the activity; the casts elsewhere rely on this factory call returning that type.
     */
    override fun createViewModel(): BaseViewModel {
        return ViewModelProvider(requireActivity(), AdViewModelFactory()).get(ScenesViewModel::class.java)
    }

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 238)
        }

        @JvmStatic
        fun reportPageView(fragment: LandingNewsFragment) {
            val store = (fragment.mViewModel as ScenesViewModel).sceneStore
            val info = store.currentItem()
            val ad = HashMap<String, String>()
            var ids = ""
            for (id in store.ids) {
                ids = StringBuilder(ids)
                        .append(store.nameOf(id))
                        .append('+')
                        .toString()
            }
            when (store.actionCode) {
                201 -> {
                    ad[StringDecoder.decode(byteArrayOf(), 139)] = ids
                }
                202 -> {
                    ad[StringDecoder.decode(byteArrayOf(), 167)] = StringCipher.decrypt(byteArrayOf(), 112)
                }
            }
            ad[StringDecoder.decode(byteArrayOf(), 231)] = info.label
            ad[StringDecoder.decode(byteArrayOf(), 168)] = StringDecoder.decode(byteArrayOf(), 138)
            EventDispatcher.dispatch(StringCipher.decrypt(byteArrayOf(), 2), ad)
        }
    }

    /**
     * Enabled from construction, so every back press is handled here instead of by default back
     * navigation. It repeats the toolbar's report, route and finish sequence but builds its route
     * from a different string.
     */
    inner class BackPressedCallback : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {

            reportPageView(this@LandingNewsFragment)

            ARouter.getInstance().build(StringDecoder.decode(byteArrayOf(), 126)).navigation()
            requireActivity().finish()
        }
    }

    override fun releaseBinding() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
