/*
 * Receives the image that NativeLoadListener loads for measuring and stores its height divided by
 * its width as the controller's scale; a null or zero-width bitmap, or a failed load, leaves scale
 * unchanged.
 */
package ad.vendor;

import android.graphics.Bitmap;

import app.picture.cache.ImageLoader;

public class ImageLoadListener implements ImageLoader.ImageLoadCallback {
    public final NativeLoadListener loadListener;

    public ImageLoadListener(NativeLoadListener loadListener) {
        this.loadListener = loadListener;
    }

    @Override
    public void onLoadSuccess(String url, Bitmap bitmap) {
        if (null != bitmap && bitmap.getWidth() != 0) {
            // For example 1280x720 gives 0.5625; any value other than 1 stops NativeLoadListener
            // from measuring again.
            AdController.setScale(loadListener.controller, (float) bitmap.getHeight() / bitmap.getWidth());
        }
    }

    @Override
    public void onLoadFail(String url, String failMsg) {
    }
}
