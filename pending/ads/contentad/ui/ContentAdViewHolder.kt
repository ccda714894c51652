/*
 * Renders a content ad card by inflating a data-binding layout and giving the base renderer each
 * ad subview through accessor overrides. createView must run first, because it sets the lateinit
 * binding that every accessor reads; an earlier accessor call throws
 * UninitializedPropertyAccessException. A later createView call replaces the binding, so accessors
 * then return views from the newest layout.
 */
package ads.contentad.ui

import ads.contentad.R
import ads.contentad.databinding.EsContentAdViewBinding
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.binding.listener.BaseCardRenderer
import ui.model.ItemDescriptor

class ContentAdViewHolder : BaseCardRenderer() {

    lateinit var binding: EsContentAdViewBinding

    override fun adView(): View =
        binding.adView

    override fun createView(context: Context, group: ViewGroup, item: ItemDescriptor): View {
        val inflater = LayoutInflater.from(context)
        // Passing attachToRoot false leaves adding the root to the caller, while the group still
        // supplies the layout params.
        binding = DataBindingUtil.inflate(inflater, R.layout.es_content_ad_view, group, false)

        return binding.root
    }

    override fun iconView(): ImageView {
        return binding.icon
    }

    override fun mediaContainer(): ViewGroup {
        return binding.mediaContainer
    }

    override fun descriptionView(): TextView {
        return binding.description
    }

    override fun titleView(): TextView {
        return binding.title
    }

    override fun imageView(): ImageView {
        return binding.image
    }

    override fun actionView(): TextView {
        return binding.action
    }

}
