/*
 * Inflates CountdownFragment in createView and gives its title, subtitle, price, container and
 * image views to BaseCardRenderer through overridden getters. It also forwards taps on the
 * layout's button to a settable listener. The getters depend on the lateinit binding, so
 * createView has to run before any of them.
 */
package app.ui.template.viewholder

import ui.model.ItemDescriptor
import app.binding.listener.BaseCardRenderer
import ad.nativeview.templates.databinding.CountdownFragment
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

class TwoBtnImageViewHolder : BaseCardRenderer() {
    private lateinit var binding: CountdownFragment
    /**
     * It may be set or replaced before or after createView, and while it is null, button taps do
     * nothing.
     */
    var clickListener: View.OnClickListener? = null

    override fun getRootView(): View? {
        return binding.rootView
    }

    override fun getTitle(): TextView {
        return binding.title
    }

    override fun getSubtitle(): TextView {
        return binding.subtitle
    }

    /**
     * The price view fills the description slot.
     */
    override fun getDescription(): TextView? {
        return binding.price
    }

    override fun getContainer(): ViewGroup {
        return binding.container
    }

    public override fun getImage(): ImageView? {
        return binding.image
    }

    override fun createView(context: Context, parent: ViewGroup, item: ItemDescriptor): View {
        binding = CountdownFragment.inflate(
            LayoutInflater.from(context),
            parent,
            false
        )

        // Taps on the button go to whatever listener is currently set
        binding.button.setOnClickListener{ v-> clickListener?.onClick(v)}

        return binding.getRoot()
    }
}
