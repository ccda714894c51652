/*
 * Supplies a list row that hosts banner content inside a FrameLayout built in code instead of
 * inflated. Each holder wraps its container in one binder. On bind, an item that already carries a
 * payload has it swapped into that binder. Only an item without one gets a new payload from
 * BannerLoader, which is stored back on the item so later binds reuse it.
 */
package app.news.ad.delegate

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import app.list.adapter.BaseAdapter
import app.news.ad.feed.R
import app.net.model.KeyedPair
import ui.host.impl.HostFactory
import app.ads.loader.BannerLoader
import ui.model.TypedValue2
import net.jalvovia.attribute.ResourceRef
import app.media.model.AdConsumer
import platform.lifecycle.LifecycleHost

class NewsContainerItem(
    val lifecycleOwner: LifecycleHost,
    val bindingFactory: AdConsumer<TypedValue2<ResourceRef>>
) : BaseAdapter() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val container = FrameLayout(parent.context).apply {
            id = R.id.news_container_layout
            // Width fills the list and height follows whatever content the binder hosts.
            layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
        return ContainerHolder(container)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: Any?) {
        val viewHolder = holder as ContainerHolder
        val pair = item as KeyedPair
        // The also block returns the payload itself, so the null check below can tell whether an
        // existing one was swapped in with the item's left and right values.
        val logger = pair.payload?.also {
            it.onSwap(viewHolder.binder, pair.left, pair.right)
        }
        if (logger == null) {
            // First bind of this item: the ref carries its key, the lifecycle owner and its left
            // value, and right becomes the cached node before the loader reads it.
            val ref = ResourceRef(pair.key, lifecycleOwner, pair.left, )
            ref.cachedNode = pair.right
            pair.payload = BannerLoader.getInstance().createLogger(ref, viewHolder.binder, bindingFactory)
        }
    }

    class ContainerHolder(view: View) : RecyclerView.ViewHolder(view) {
        val container = view as FrameLayout
        /**
         * Made once per holder, so every item later bound to this holder attaches through the same
         * binder.
         */
        val binder = HostFactory.of(container)
    }
}
