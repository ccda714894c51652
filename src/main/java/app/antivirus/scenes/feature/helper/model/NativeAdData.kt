package app.antivirus.scenes.feature.helper.model

import android.graphics.Color
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.media.model.AdConsumer
import app.crash.handler.FragmentNavigator
import app.databinding2.AppIcons
import app.antivirus.scenes.data.ActionHolder
import app.antivirus.scenes.data.IntPair
import app.antivirus.scenes.data.ListItem
import app.antivirus.scenes.data.ServiceBinding
import app.clean.dialog.BaseCleanHelper
import app.clean.dialog.FeatureFlags
import app.landing.content.ReportContentFragment
import app.landing.header.LandingHeaderFragment
import app.networktest.model.NetworkTestFragment
import app.base.scene.list.order.resolver.SceneIdResolver
import app.security.strings.crypt.StringDecryptor
import app.util.view.builder.TextHelper
import kotlin.random.Random

/**
 * Scene helper that supplies the card, the icon and the fragments of this entry.
 */
class NativeAdData : BaseCleanHelper() {

    override fun getIconRes() = AppIcons.ic_velocity_function

    override fun buildInfo() = ServiceBinding(
        name = "",
        label = StringDecryptor.decode(byteArrayOf(), 159),
        primary = IntPair(0, 33),
        secondary = IntPair(33, 52),
        fallback = IntPair(52, 69)
    )

    override fun collectValidIds(): MutableList<Int> {
        return if (FeatureFlags.getInstance().areNewAdsEnabled()) {
            OO0o0O.o000oo0.o0Oo00o0_2.oOOOOo0(SceneIdResolver.idsFor(getSceneKey()), 1)
        } else {
            super.collectValidIds()
        }
    }
    /**
     * Builds the card; the first occurrence of the highlight in the content gets
     * a larger size, a color and a text style when the color is set.
     */
    override fun createCardInfo(): ListItem {
        val builder = StringBuilder()
            .append(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 28))
            .append((10..20).random(Random.Default))
        val content = StringDecryptor.decode(byteArrayOf(), 233)
        val highlight = StringDecryptor.decode(byteArrayOf(), 157)
        val color = Color.parseColor(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 108))
        val text = SpannableString(content)
        if (color != 0) {
            val start = content.indexOf(highlight)
            if (start >= 0) {
                val end = highlight.length + start
                text.setSpan(AbsoluteSizeSpan(30, true), start, end, 33)
                TextHelper.setForegroundColor(color, text, start, highlight.length + start, 33)
                TextHelper.setTextStyle(1, text, start, highlight.length + start, 33)
            }
        }
        return ListItem(
            type = 12,
            key = oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 204),
            label = StringDecryptor.decode(byteArrayOf(), 13),
            url = oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 34),
            iconUrl = oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 92),
            description = oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 249),
            title = oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 198),
            subtitle = TextHelper.appendDecoded(byteArrayOf(), 109, builder),
            tag = oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 2),
            note = text,
            enabled = true
        )
    }
    override fun getExcludedIds(): MutableList<Int> {
        val list = super.getExcludedIds()
        list.addAll(mutableListOf(12))
        return list
    }

    /**
     * Shows a [NetworkTestFragment] in the given container and hands it the listener.
     *
     * @param activity The host activity
     * @param view The hosting ViewGroup
     * @param listener Callback to handle the result
     */
    override fun attachDialogFragment(
        activity: FragmentActivity,
        view: ViewGroup,
        listener: AdConsumer<Boolean>
    ) {
        val fragment = NetworkTestFragment().apply {
            resultCallback = listener
        }

        FragmentNavigator.commitFragment(activity.supportFragmentManager, fragment, view.id, "")
    }

    /**
     * Shows the landing header when the flag is on, otherwise keeps the base behaviour.
     *
     * @param activity The host activity
     * @param view The hosting ViewGroup
     * @param listener Callback to handle the result
     */
    override fun showActionPage(
        activity: FragmentActivity,
        view: ViewGroup,
        listener: ActionHolder
    ) {
        if (FeatureFlags.getInstance().areNewAdsEnabled()) {
            FragmentNavigator.commitFragment(activity.supportFragmentManager, LandingHeaderFragment(), view.id, "")
        } else {
            super.showActionPage(activity, view, listener)
        }
    }

    override fun showActionFragment(
        activity: FragmentActivity,
        view: ViewGroup,
        listener: ActionHolder
    ) {
        if (FeatureFlags.getInstance().areNewAdsEnabled()) {
            FragmentNavigator.commitFragment(activity.supportFragmentManager, ReportContentFragment(), view.id, "")
        } else {
            FragmentNavigator.commitFragment(activity.supportFragmentManager, LandingHeaderFragment(), view.id, "")
        }
    }

}
