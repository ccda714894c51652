package ad.media.cache

import ad.manager.AdManager
import ad.sdk.manager.param.AdParam
import android.view.View
import app.ad.nativeyuans.view.FeedAdHolder
import app.ad.nativeyuans.view.NativeYuansView
import app.binding.listener.ViewCreator
import app.cache.ui.widget.ad.AdContainer
import app.task.handler.BaseTask
import net.jalvovia.attribute.Attribute
import java.lang.ref.SoftReference

/** A loaded ad kept for its position until a load task takes it; the newest (highest id) is taken first. */
class CachedAdSource(@JvmField val attribute: Attribute, @JvmField val loader: AdParam) {
    val sequence: Int get() = loader.getId()

    val priority: Int get() = loader.getEcpm()

    fun release() = loader.release()

    /** The view built for this ad, kept so a later open of a bidding position shows it again. */
    @JvmField
    var cachedView: SoftReference<View>? = null

    /**
     * Builds a bidding ad's view from its loaded native data as the ad manager opens a native ad: the native ad
     * view shows it in the container and is tracked for closing. Null when no native data was loaded. The
     * creators and the task are not needed here (the caller registers the task as the state listener).
     */
    fun inflate(name: String, container: AdContainer, creator: ViewCreator?, fallback: ViewCreator?, task: BaseTask): View? {
        val manager = AdManager.getManager()
        val data = manager.getNativeData(loader) as? FeedAdHolder ?: return null
        loader.params["positionName"] = name
        val view = NativeYuansView(container.getContext() ?: data.context, data)
        view.showAd(loader, container)
        manager.yuansViews[loader] = view
        return view
    }
}
