/*
 * Delivers one decoded bitmap to every callback waiting on a URL, giving each callback its own
 * RGB_565 copy, then recycles the shared original and removes the URL's entry from the loader's
 * pending map.
 */
package app.picture.cache;

import android.graphics.Bitmap;

import java.util.Iterator;
import java.util.Set;

public class BitmapDeliveryTask implements Runnable {
    public final Bitmap bitmap;
    public final String url;
    public final PictureLoader loader;

    public BitmapDeliveryTask(PictureLoader loader, String url, Bitmap bitmap) {
        this.loader = loader;
        this.url = url;
        this.bitmap = bitmap;
    }

    @Override
    public void run() {
        // Posted to the UI handler by notifyListener; a missing or empty set skips delivery, but
        // the entry is still removed at the end.
        Set<PictureLoader.LoadCallback> listeners = loader.pendingListeners.get(url);
        if (listeners != null && listeners.size() > 0) {
            Iterator<PictureLoader.LoadCallback> items = listeners.iterator();
            while (items.hasNext()) {
                PictureLoader.LoadCallback listener = items.next();
                try {
                    // Each callback gets a separate mutable copy, so it can keep its bitmap after
                    // the original is recycled below; a null copy or a thrown exception reports
                    // failure instead.
                    final Bitmap bitmapCopy = bitmap.copy(Bitmap.Config.RGB_565, true);
                    if (bitmapCopy != null) {
                        listener.onLoadSuccess(url, bitmapCopy);
                    } else {
                        listener.onLoadFail(url, "Bitmap is null");
                    }
                } catch (Exception e) {
                    listener.onLoadFail(url, "Bitmap is null");
                }
            }
            listeners.clear();
            if (bitmap != null && !bitmap.isRecycled()) {
                bitmap.recycle();
            }
        }
        loader.pendingListeners.remove(url);
    }
}
