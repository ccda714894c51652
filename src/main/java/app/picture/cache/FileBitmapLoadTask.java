/*
 * Decodes an image file already saved for a URL and reports it to a single callback, without
 * touching the loader's pending-listener map. downloadBitmap submits it to the shared executor
 * when pathCache maps the URL to a path. The file is decoded at full size and success is posted to
 * the UI handler, while failures are reported directly on the thread running the task.
 */
package app.picture.cache;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;

import ad.log.AdLogger;
import ad.core.base.common.thread.ThreadUtils;
import app.sdk.common.core.task.LoadTask;

public class FileBitmapLoadTask extends LoadTask {
    public final String url;
    public final PictureLoader.LoadCallback listener;
    public final PictureLoader loader;

    public FileBitmapLoadTask(PictureLoader loader, String url, PictureLoader.LoadCallback listener) {
        super();
        this.loader = loader;
        this.url = url;
        this.listener = listener;
    }

    @Override
    public void runTask() {
        final File bitmapFile = new File(loader.pathCache.get(url));
        if (bitmapFile.exists()) {
            try {
                AdLogger.log("PictureLoader", "getBitmap fileName:" + loader.pathCache.get(url));
                // If decodeFile returns null, getByteCount on the next line throws, and the catch
                // reports a read failure instead of passing null on.
                final Bitmap bitmap = BitmapFactory.decodeFile(loader.pathCache.get(url));
                AdLogger.log("PictureLoader", "bitmap size:" + bitmap.getByteCount() + " -- " + PictureLoader.formatSize(bitmap.getByteCount()));
                ThreadUtils.UiHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            listener.onLoadSuccess(url, bitmap);
                        } catch (Throwable t) {
                            t.printStackTrace();
                        }
                    }
                });
            } catch (Throwable t) {
                listener.onLoadFail(url, "图片读写异常");
                t.printStackTrace();
            }
        } else {
            listener.onLoadFail(url, "图片不存在");
        }
    }
}
