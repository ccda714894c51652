/*
 * Loads images into the view model's images holder. On the first run only, it also registers a
 * media-store observer whose callback launches a fresh load, so later media changes cause a new
 * query.
 */
package app.photo.camera

import android.os.Handler
import android.provider.MediaStore
import kotlinx.coroutines.launch
import lib.text.lookup.codec.TextLookup

class LoadImagesCoroutine(val viewModel: PhotoViewModel) {
    suspend operator fun invoke() {
        val images = viewModel.queryImages()
        viewModel.images.setValue(images)
        // The null check keeps repeated loads, including the ones the observer triggers, from
        // registering a second observer.
        if (viewModel.observer == null) {
            val contentResolver =
                viewModel.requireContext().getContentResolver()
            // Reload the images whenever the media store reports a change.
            val callback: (Boolean) -> Unit = { selfChange ->
                TextLookup.scopeOf(viewModel).launch {
                    LoadImagesCoroutine(viewModel)()
                }
            }
            // The no-argument Handler binds to the calling thread's Looper, so invoke must run on
            // a thread that has one.
            val observer = MediaChangeObserver(callback, Handler())
            contentResolver.registerContentObserver(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                true,
                observer
            )
            viewModel.observer = observer
        }
    }
}
