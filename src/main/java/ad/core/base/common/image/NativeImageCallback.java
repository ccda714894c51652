/*
 * Forwards the picture loader's results to one NativeAdRenderer: a bitmap goes to onImageLoaded
 * and an error text to onImageFailed, and the URL is ignored in both cases.
 */
package ad.core.base.common.image;

import android.graphics.Bitmap;

import ad.core.api.view.NativeAdRenderer;
import app.picture.cache.PictureLoader;

/**
 * Hands a native ad's downloaded image, or the failure, to its renderer.
 */
public class NativeImageCallback implements PictureLoader.LoadCallback {
    private final NativeAdRenderer renderer;

    public NativeImageCallback(NativeAdRenderer renderer) {
        this.renderer = renderer;
    }

    @Override
    public void onLoadSuccess(String bitmapUrl, Bitmap bitmap) {
        renderer.onImageLoaded(bitmap);
    }

    @Override
    public void onLoadFail(String bitmapUrl, String error) {
        // The renderer reports this as a load failure with code -19.
        renderer.onImageFailed(error);
    }
}
