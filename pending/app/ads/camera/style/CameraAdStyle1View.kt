package app.ads.camera.style

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.cleanup.binding2.LayoutIds
import ad.layout.binding.CameraAdStyle1Binding
import app.binding.listener.BaseCardRenderer
import ui.model.ItemDescriptor

class CameraAdStyle1View: BaseCardRenderer() {

    lateinit var binding: CameraAdStyle1Binding

    // The ad's container view from the layout, not the binding root.
    override val rootView: View
        get() = binding.adRoot

    public override fun onCreateView(context: Context, parent: ViewGroup, e: ItemDescriptor): View {
        val inflater = LayoutInflater.from(context)
        binding = DataBindingUtil.inflate(
            inflater,
            LayoutIds.camera_ad_style,
            parent,
            false
        )
        return binding.root
    }

    override val mediaContainer: ViewGroup
        get() = binding.mediaContainer

    override val iconView: ImageView
        get() = binding.iconView

    override val headlineView: TextView
        get() = binding.headlineView

    override val bodyView: TextView
        get() = binding.bodyView

    override val callToActionView: TextView
        get() = binding.callToActionView
}
