/*
 * Inflates a card layout through its generated binding and hands the binding's root, container,
 * title and description views to the base renderer's hooks.
 */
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
    /**
     * Set only in createCard, so the other overrides must be called after it or the lateinit
     * access throws.
     */
    lateinit var binding: CameraStateListener

    override fun clickTarget(): View =
        binding.rootLayout

    override fun createCard(context: Context, parent: ViewGroup, item: ItemDescriptor): View {
        binding =
            CameraStateListener.inflate(LayoutInflater.from(context), parent, false)

        return binding.root
    }

    override fun groupSlot(): ViewGroup =
        binding.container

    override fun titleView(): TextView =
        binding.titleView

    override fun subtitleView(): TextView =
        binding.descView
}
