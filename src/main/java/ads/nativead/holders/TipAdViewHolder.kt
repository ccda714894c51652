/*
 * Inflates the TipAdBinding layout and hands its image, title and icon views out through the slot
 * overrides, with the root container as click target. Unlike the other two holders it maps no
 * media container. All getters read the lateinit binding, so createCard has to run first.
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
import app.ads.nativead.binding.TipAdBinding

class TipAdViewHolder : BaseCardRenderer() {

    lateinit var binding: TipAdBinding

    override fun clickTarget(): View =
        binding.rootContainer

    override fun createCard(
        context: Context,
        parent: ViewGroup,
        descriptor: ItemDescriptor
    ): View {
        val layoutInflater = LayoutInflater.from(context)
        binding = TipAdBinding.inflate(layoutInflater, parent, false)
        return binding.root
    }

    override fun imageSlot(): ImageView? =
        binding.imageView

    override fun titleView(): TextView? =
        binding.titleView

    override fun iconView(): ImageView? =
        binding.iconView

}
