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

    lateinit var binding: FullAdBinding

    override val rootView: View
        get() = binding.rootContainer

    override fun onCreateView(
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
        lottieView.repeatCount = LottieDrawable.INFINITE
        lottieView.oO0oo()

        return binding.root
    }

    override val mediaContainer: ViewGroup?
        get() = binding.mediaContainer

    override val imageView: ImageView?
        get() = binding.imageView

    override val titleView: TextView?
        get() = binding.titleView

    override val iconView: ImageView?
        get() = binding.iconView

    override val bodyView: TextView?
        get() = binding.bodyView

}
