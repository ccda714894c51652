/*
 * Fetches the image at the fragment's current position over HTTP and posts the decoded bitmap to
 * the view model.
 */
package app.media.gallery.preview

import android.graphics.BitmapFactory
import app.camera.image.LogProvider
import app.data.model.ImageInfo
import app.wallpaper.viewmodel.BitmapHolder
import app.network.http.client.provider.core.CoreBinderProvider
import app.text.codec.bytes.decoder.ByteTextDecoder
import oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o
import okhttp3.Request

fun downloadImageFile(fragment: WallpaperDetailFragment) {
    // Throws if position is outside items, and the cast throws if the item is not an ImageInfo.
    val image = fragment.items[fragment.position]
    val url = (image as ImageInfo).url
    val request = Request.Builder().url(url).build()
    // execute() is synchronous and blocks the calling thread until the response arrives.
    val response = CoreBinderProvider.newClient(false, false)
        .newCall(request).execute()
    // use closes the response afterwards, so the stream is decoded inside the block.
    val bitmap = response.use { resp ->
        LogProvider.getLogger().log(oO0O00o.oO0oOO00(byteArrayOf(), 36))
        val body = resp.body
        val bitmap = BitmapFactory.decodeStream(body?.byteStream())
        LogProvider.getLogger().log(ByteTextDecoder.decode(byteArrayOf(), 29))
        bitmap
    }
    // postValue allows a background caller; a null bitmap from a failed decode is posted too.
    fragment.viewModel.bitmaps.postValue(bitmap)
}
