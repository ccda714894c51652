package ObserverRegistry.util.callback

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.listener.BaseCardRenderer
import app.ui.feature.background.Callback2
import ui.model.ItemDescriptor

/** The background gallery's banner card: the ad's view goes into `change_bg_gallery_render_banner_native`. */
class LoadCallback : BaseCardRenderer() {
    override fun createCard(ctx: Context, parent: ViewGroup, desc: ItemDescriptor): View =
        LayoutInflater.from(ctx).inflate(Callback2.change_bg_gallery_render_banner_native, parent, false)
}
