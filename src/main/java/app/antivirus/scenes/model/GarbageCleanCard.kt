/*
 * Defines the garbage-cleaning card on top of BaseCleanHelper by overriding its icon, id lists,
 * page routing, dialog, card data and service binding. Most overrides check FeatureFlags on every
 * call: when enabled, they commit the one-key clean fragments into the given container, otherwise
 * they defer to the base class. The dialog path is not gated and always attaches a SceneFragment.
 */
package app.antivirus.scenes.model

import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.crash.handler.FragmentNavigator
import app.media.model.AdConsumer
import app.antivirus.scenes.R
import app.clean.dialog.BaseCleanHelper
import app.clean.dialog.FeatureFlags
import app.antivirus.scenes.data.ActionHolder
import app.antivirus.scenes.data.IntPair
import app.antivirus.scenes.data.ListItem
import app.antivirus.scenes.data.ServiceBinding
import app.landing.header.OneKeyCleanFragment
import app.landing.content.OneKeyCleanFragment as CleanPageFragment
import app.progress.ui.SceneFragment
import app.base.scene.list.order.resolver.SceneIdResolver
import app.security.strings.crypt.StringDecryptor
import oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o

class GarbageCleanCard : BaseCleanHelper(){
    override fun getIconRes() = R.drawable.ic_garbagecleaning_function

    /**
     * Ids 10, 1, 8 and 16 are appended after whatever the base returns, with no duplicate check,
     * so an id the base already lists appears twice.
     */
    override fun getExcludedIds(): MutableList<Int> {
        val types = super.getExcludedIds()
        types.addAll(listOf(10, 1, 8, 16))
        return types
    }

    /**
     * With the feature enabled, the source's tab ids followed by tab 1.
     */
    override fun collectValidIds(): MutableList<Int> {
        // Adding 1 to the resolved list appends an element rather than doing arithmetic, so
        // resolved ids [3, 5] become [3, 5, 1].
        return if (FeatureFlags.instance().isEnabled) {
            (SceneIdResolver.idsFor(getSceneKey()) + 1).toMutableList()
        } else super.collectValidIds()
    }

    /**
     * When the flag is on, the header fragment replaces the base page in the view's container with
     * an empty tag, and data is ignored.
     */
    override fun showActionPage(activity: FragmentActivity, view: ViewGroup, data: ActionHolder) {
        if (FeatureFlags.instance().isEnabled) {
            FragmentNavigator.commitFragment(activity.supportFragmentManager, OneKeyCleanFragment(), view.id, "")
        } else super.showActionPage(activity, view, data)
    }

    /**
     * Same routing as showActionPage, but it commits the content fragment imported under the
     * CleanPageFragment alias.
     */
    override fun showActionFragment(activity: FragmentActivity, view: ViewGroup, data: ActionHolder) {
        if (FeatureFlags.instance().isEnabled) {
            FragmentNavigator.commitFragment(activity.supportFragmentManager, CleanPageFragment(), view.id, "")
        } else super.showActionFragment(activity, view, data)
    }

    override fun attachDialogFragment(
        activity: FragmentActivity,
        container: ViewGroup,
        callback: AdConsumer<Boolean>
    ) {
        val oneKeyCleanFragment = SceneFragment()
        // The callback is assigned before the commit, so it is already in place when the fragment
        // attaches.
        oneKeyCleanFragment.refreshListener = callback
        FragmentNavigator.commitFragment(
            activity.supportFragmentManager,
            oneKeyCleanFragment,
            container.id,
            ""
        )
    }

    override fun isSkippable(): Boolean {
        return false
    }

    override fun createCardInfo(): ListItem {
        return ListItem(
            id = 10,
            title = StringDecryptor.decrypt(byteArrayOf(), 44),
            dec = oO0O00o.oO0oOO00(byteArrayOf(), 126),
            btnTxt = StringDecryptor.decrypt(byteArrayOf(), 142),
            btnClick = "",
            tips = StringDecryptor.decrypt(byteArrayOf(), 67),
            curConStr = oO0O00o.oO0oOO00(byteArrayOf(), 132),
            resultTxt = "",
            resultDec = oO0O00o.oO0oOO00(byteArrayOf(), 109),
            canShow = true
        )
    }

    override fun buildInfo(): ServiceBinding {
        return ServiceBinding(
            "",
            StringDecryptor.decrypt(byteArrayOf(), 227),
            null,
            IntPair(0,65),
            IntPair(65,92)
        )
    }
}
