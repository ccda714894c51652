package lib.view.creator

import android.content.Context
import android.view.View
import android.view.ViewGroup
import app.binding.listener.ViewCreator
import ui.model.ItemDescriptor

/** The ad view creator used when an item names no style of its own: the ad's own view, as the SDK made it. */
class DefaultViewCreator : ViewCreator {
    override fun createView(context: Context, parent: ViewGroup, descriptor: ItemDescriptor): View =
        descriptor.anchor.also { (it.parent as? ViewGroup)?.removeView(it) }
}
