/*
 * Inflates a compact native ad card and hands its media container, title, icon and ctaView (as the
 * label slot) out through the slot overrides, with the root container as click target. It
 * overrides neither imageSlot nor subtitleView.
 */
package ads.nativead.holders

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import ui.model.ItemDescriptor
import app.binding.listener.BaseCardRenderer
import app.ads.nativead.binding.SimpleAdBinding

class SimpleAdViewHolder : BaseCardRenderer() {

    /**
     * Assigned in createCard; every getter reads it, so none may be called before the card is
     * created.
     */
    lateinit var binding: SimpleAdBinding

    override fun clickTarget(): View =
        binding.rootContainer

    override fun createCard(
        context: Context,
        parent: ViewGroup,
        descriptor: ItemDescriptor
    ): View {
        val layoutInflater = LayoutInflater.from(context)
        // With attachToRoot false, the view is returned unattached and the caller decides where to
        // add it.
        binding = SimpleAdBinding.inflate(layoutInflater, parent, false)
        return binding.root
    }

    override fun groupSlot(): ViewGroup? =
        binding.mediaContainer

    override fun titleView(): TextView? =
        binding.titleView

    override fun iconView(): ImageView? =
        binding.iconView

    override fun labelView(): TextView? =
        binding.ctaView
}
