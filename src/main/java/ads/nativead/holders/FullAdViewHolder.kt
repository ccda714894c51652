/*
 * Inflates a full-size native ad card and hands its media container, image, title, icon and body
 * text views out through the slot overrides, with the root container as click target. Each getter
 * reads the lateinit binding, so createCard must run first. It also starts a looping Lottie
 * animation whose asset folder and animation name come from StringDecoder.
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
import app.ads.nativead.binding.FullAdBinding
import app.util.text.codec.core.StringDecoder
import com.airbnb.lottie.LottieDrawable

class FullAdViewHolder : BaseCardRenderer() {

    /**
     * Assigned only in createCard; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FullAdBinding

    override fun clickTarget(): View =
        binding.rootContainer

    override fun createCard(
        context: Context,
        parent: ViewGroup,
        descriptor: ItemDescriptor
    ): View {
        val layoutInflater = LayoutInflater.from(context)
        binding = FullAdBinding.inflate(layoutInflater, parent, false)
        // Apply lottie animation
        val lottieView = binding.lottieView
        lottieView.setImageAssetsFolder(StringDecoder.decode(byteArrayOf(), 226))
        lottieView.setAnimation(StringDecoder.decode(byteArrayOf(), 231))
        // INFINITE keeps the animation replaying rather than stopping after one pass.
        lottieView.repeatCount = LottieDrawable.INFINITE
        lottieView.playAnimation()

        return binding.root
    }

    override fun groupSlot(): ViewGroup? =
        binding.mediaContainer

    override fun imageSlot(): ImageView? =
        binding.imageView

    override fun titleView(): TextView? =
        binding.titleView

    override fun iconView(): ImageView? =
        binding.iconView

    override fun subtitleView(): TextView? =
        binding.bodyView

}
