/*
 * Inflates the camera_ad_style3 layout for an ad card and maps its icon, headline, body,
 * call-to-action and media container to the renderer hooks. Each accessor reads the binding that
 * createCard sets, so createCard comes first.
 */
package app.ads.camera.style

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.cleanup.binding2.LayoutIds
import ad.layout.binding.CameraAdStyle3Binding
import app.binding.listener.BaseCardRenderer
import ui.model.ItemDescriptor

class CameraAdStyle3View : BaseCardRenderer() {

    /**
     * Each call to createCard replaces this binding, and the accessors then return views of the
     * newest card only.
     */
    lateinit var binding: CameraAdStyle3Binding

    // The ad's container view from the layout, not the binding root.
    override fun clickTarget(): View =
        binding.adRoot

    override fun createCard(
        context: Context,
        parent: ViewGroup,
        e: ItemDescriptor
    ): View {
        val inflater = LayoutInflater.from(context)
        // Inflated without attaching, so the caller owns adding the root to parent.
        binding = DataBindingUtil.inflate(
            inflater,
            LayoutIds.camera_ad_style3,
            parent,
            false
        )
        // The whole layout root is returned for display, while clickTarget points at adRoot inside
        // it.
        return binding.root
    }

    override fun groupSlot(): ViewGroup =
        binding.mediaContainer

    override fun iconView(): ImageView =
        binding.iconView

    override fun titleView(): TextView =
        binding.headlineView

    override fun subtitleView(): TextView =
        binding.bodyView

    override fun labelView(): TextView =
        binding.callToActionView
}
