package app.ads.camera.style

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.app.camera.wallpaper.databinding.CameraStateListener
import ui.model.ItemDescriptor
import app.binding.listener.BaseCardRenderer

class CameraAdWaterfallHolder(width: Int, height: Int) : BaseCardRenderer() {
    lateinit var binding: CameraStateListener

    override val rootView: View
        get() = binding.rootLayout

    override fun onCreateView(context: Context, parent: ViewGroup, item: ItemDescriptor): View {
        binding =
            CameraStateListener.inflate(LayoutInflater.from(context), parent, false)

        return binding.root
    }

    override val container: ViewGroup
        get() = binding.container

    override val titleView: TextView
        get() = binding.titleView

    override val descView: TextView
        get() = binding.descView
}
