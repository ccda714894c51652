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

    lateinit var binding: SimpleAdBinding

    override val rootView: View
        get() = binding.rootContainer

    override fun onCreateView(
        context: Context,
        parent: ViewGroup,
        descriptor: ItemDescriptor
    ): View {
        val layoutInflater = LayoutInflater.from(context)
        binding = SimpleAdBinding.inflate(layoutInflater, parent, false)
        return binding.root
    }

    override val mediaContainer: ViewGroup?
        get() =  binding.mediaContainer

    override val titleView: TextView?
        get() =  binding.titleView

    override val iconView: ImageView?
        get() =  binding.iconView

    override val ctaView: TextView?
        get() =  binding.ctaView
}
