package app.media.gallery.preview

import android.widget.ImageView
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlin.jvm.internal.Lambda

/**
 * Observes the given live data on behalf of [host] with a [ViewStateObserver]
 * that updates [imageView].
 */
internal class ImageViewBinder(
    @JvmField val host: WallpaperDetailFragment,
    @JvmField val imageView: ImageView,
) : Lambda<Unit>(1), Function1<Any, Unit> {

    override operator fun invoke(o: Any) {
        val deferred: LiveData<Any?> = o as MutableLiveData<Any?>
        val state = ViewStateObserver<Any>(this)
        deferred.observe(host, state)
    }
}
