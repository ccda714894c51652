/*
 * A single process-wide instance forwards each load to PictureLoader's downloadBitmap, wrapping
 * the caller's ImageLoadCallback in a CallbackForwarder. load is simply another name for
 * loadImage.
 */
package app.picture.cache;

import android.content.Context;
import android.graphics.Bitmap;

/** Loads a picture by URL through {@link PictureLoader}, which caches it on disk. */
public class ImageLoader {
    private static final ImageLoader instance = new ImageLoader();

    public static ImageLoader getInstance() {
        return instance;
    }

    /**
     * Both results carry the requested URL, so one callback can serve several loads and still tell
     * them apart.
     */
    public interface ImageLoadCallback {
        void onLoadSuccess(String url, Bitmap bitmap);

        void onLoadFail(String url, String error);
    }

    public void loadImage(Context context, String url, ImageLoadCallback callback) {
        PictureLoader.getLoader().downloadBitmap(context, url, new CallbackForwarder(callback));
    }

    public void load(Context context, String url, ImageLoadCallback callback) {
        loadImage(context, url, callback);
    }
}
