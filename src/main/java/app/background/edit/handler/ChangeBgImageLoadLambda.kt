/*
 * Suspend lambda that uses Glide to load a background image from the given URL into the edit
 * screen's background view, center-cropped.
 */
package app.background.edit.handler

import com.bumptech.glide.Glide
import com.sample.studio.molule_change_background.R
import kotlinx.coroutines.CoroutineScope

class ChangeBgImageLoadLambda(private val stringChangeObserver: StringChangeObserver<*>, private val url: String) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val requestManager = Glide.with(stringChangeObserver.activity)
        val load = requestManager.load(url)
        val request = load.centerCrop()
        val imageView = stringChangeObserver.activity.binding.imageBg
        // The view's current drawable is the placeholder, so the old background stays visible
        // until the new image arrives. A failed load shows the fixed failure drawable instead.
        request.placeholder(imageView.drawable)
            .error(R.drawable.change_bg_img_fail_mid)
            .into(stringChangeObserver.activity.binding.imageBg)
    }
}
