/*
 * Activity at route "/photo/picture" that shows one image in a zoomable photo view. initView sets
 * the same full-screen and cutout layout as the gallery screen, then sets the status bar flags
 * through the reflective bridge. onCreate inflates the binding, sets its view model and title,
 * reads the image path from the launching intent into picturePath, logs it and loads it with
 * Glide. onResume sends events through EventDispatcher and Notifier.
 */
package app.photo.picture

import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager

import com.alibaba.android.arouter.facade.annotation.Route

import app.cache.throttle.EventDispatcher
import ui.base.BaseActivity
import com.bumptech.glide.load.engine.DiskCacheStrategy as CachePolicy
import com.bumptech.glide.RequestManager as ImageRequests
import app.protect.calls.codec.bridge.MethodBridge as ReflectInvoker
import app.util.text.codec.core.StringDecoder
import com.bumptech.glide.Glide as ImageLoader
import lib.imageloader.core.request.option.cache.CacheOptions
import lib.module.common.photo.R
import app.ui.binding2.PhotoBinding as PhotoActivityResultPictureBinding
import app.notify.Notifier
import app.util.log.Logger as TraceLog

import support.binding.BindingInflater
import support.text.codec.decode.TextLookupStringDecoder

@Route(path = "/photo/picture")
class PictureActivity : BaseActivity() {

    /**
     * Starts empty and is replaced in onCreate. It becomes null when the intent carries no such
     * extra, because getStringExtra then returns null.
     */
    var picturePath: String? = ""

    override fun initView() {
        window.run {
            // Lay the content out behind the status bar
            val view = ReflectInvoker.invokeForView(byteArrayOf(), 228, this, 0)
            ReflectInvoker.invokeWithInt(
                byteArrayOf(), 201, view,
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            )
            // From API 28, short-edges mode lets content extend into the cutout. Writing
            // attributes back makes the window apply the changed params.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                attributes = attributes.apply {
                    layoutInDisplayCutoutMode =
                        WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                }
            }
        }
        // Dark status bar icons on a light background
        ReflectInvoker.invokeWithInt(
            byteArrayOf(), 66, window.decorView,
            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (BindingInflater.setContentView(
            this,
            R.layout.photo_activity_result_picture
        ) as PhotoActivityResultPictureBinding).apply {
            // PictureCallback is an inner class, so the binding can reach this activity through
            // its activity property.
            viewModel = PictureCallback()
            titleText.text = Notifier.type.title
            photoView.run {
                // Lets the user zoom out below the starting scale, down to 0.5.
                minimumScale = 0.5f
            }
            picturePath = intent.getStringExtra(StringDecoder.decode(byteArrayOf(), 100))
            // The logged text is a decoded prefix followed by the path, which may be null.
            TraceLog.get().write(StringDecoder.decode(byteArrayOf(), 1) + picturePath)
            // Glide ties this request to photoView's lifecycle. AUTOMATIC disk caching lets Glide
            // choose per source whether to cache the original or the transformed image.
            with((ImageLoader.with(photoView) as ImageRequests).load(picturePath).defaults()) {
                apply(CacheOptions.of(CachePolicy.AUTOMATIC)).into(
                    photoView
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        EventDispatcher.instance.dispatch(StringDecoder.decode(byteArrayOf(), 160))
        Notifier.dispatch(TextLookupStringDecoder.decode(byteArrayOf(), 221))
    }

    inner class PictureCallback {
        val activity get() = this@PictureActivity
    }

}
