/*
 * Adapts an ImageLoader.ImageLoadCallback to PictureLoader.LoadCallback, passing each success or
 * failure straight through with the same URL, bitmap and error text.
 */
package app.picture.cache;

import android.graphics.Bitmap;

public class CallbackForwarder implements PictureLoader.LoadCallback {

    public final ImageLoader.ImageLoadCallback delegate;

    public CallbackForwarder(ImageLoader.ImageLoadCallback delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onLoadFail(String bitmapUrl, String error) {
        delegate.onLoadFail(bitmapUrl, error);
    }

    @Override
    public void onLoadSuccess(String bitmapUrl, Bitmap bitmap) {
        delegate.onLoadSuccess(bitmapUrl, bitmap);
    }
}
