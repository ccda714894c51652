/*
 * Downloads images over HTTP with OkHttp, stores them as files in an app-private directory, and
 * hands decoded bitmaps to callbacks. For each URL, downloadBitmap takes one of three paths. A URL
 * already in pathCache is decoded from its file by a FileBitmapLoadTask, a URL already in
 * pendingListeners only gains another callback, and any other URL starts a download. Downloaded
 * bytes are either saved unchanged or downsampled and recompressed first, and the result is posted
 * to the UI handler through BitmapDeliveryTask or a failure task. pathCache and pendingListeners
 * are shared by these tasks and the OkHttp callback thread.
 */
package app.picture.cache;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapFactory.Options;
import android.util.LruCache;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DecimalFormat;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import ad.core.base.common.thread.ThreadUtils;
import app.sdk.common.core.util.UrlHasher;
import ad.core.base.common.manager.ManagerBase;
import app.sdk.common.core.task.ExecutorHolder;
import ad.log.AdLogger;

import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 图片下载器
 */
public class PictureLoader extends ManagerBase{
    public OkHttpClient httpClient = new OkHttpClient();
    /**
     * Maps an image URL to the absolute path of its saved file. LruCache counts entries here, so
     * at most 500 URLs are remembered; evicting a mapping leaves its file on disk.
     */
    public LruCache<String, String> pathCache = new LruCache<>(500);
    /**
     * Maps a URL to the callbacks waiting on its download. The entry is put just before the
     * request is enqueued and removed by BitmapDeliveryTask after delivery, and downloadBitmap
     * treats its presence as a download in progress.
     */
    public ConcurrentHashMap<String, Set<LoadCallback>> pendingListeners = new ConcurrentHashMap<>();

    public static int computeInSampleSize(Options options, int minSideLength, int maxNumOfPixels) {
        int initialSize =
                computeInitialSampleSize(options, minSideLength, maxNumOfPixels);

        int roundedSize;
        // Rounds the raw estimate up: values up to 8 become a power of two, and larger values
        // become a multiple of 8. For example, 3 steps through 1, 2 and 4 and returns 4, while 10
        // becomes (10 + 7) / 8 * 8 = 16.
        if (initialSize <= 8) {
            roundedSize = 1;
            while (roundedSize < initialSize) {
                roundedSize <<= 1;
            }
        } else {
            roundedSize = (initialSize + 7) / 8 * 8;
        }

        return roundedSize;
    }

    /**
     * lowerBound is the smallest factor that keeps width times height within maxNumOfPixels, and
     * upperBound is the largest factor that keeps both sides at least minSideLength. A value of -1
     * disables either limit, and the defaults 1 and 128 are used instead.
     */
    private static int computeInitialSampleSize(Options options, int minSideLength, int maxNumOfPixels) {
        double w = options.outWidth;
        double h = options.outHeight;

        // For a 1024 x 1024 image capped at 256 * 1024 pixels, sqrt(1048576 / 262144) = 2, so
        // lowerBound is 2.
        int lowerBound = (maxNumOfPixels == -1) ? 1 :
                (int) Math.ceil(Math.sqrt(w * h / maxNumOfPixels));

        int upperBound = (minSideLength == -1) ? 128 :
                (int) Math.min(Math.floor(w / minSideLength),
                        Math.floor(h / minSideLength));

        if (upperBound < lowerBound) {
            // return the larger one when there is no overlapping zone.
            return lowerBound;
        }

        // Both calls in this class pass -1 for minSideLength, so they get lowerBound; the check
        // above already returns lowerBound whenever it exceeds 128.
        if ((maxNumOfPixels == -1) &&
                (minSideLength == -1)) {
            return 1;
        } else if (minSideLength == -1) {
            return lowerBound;
        } else {
            return upperBound;
        }
    }

    /**
     * 下载bitmap
     */
    public void downloadBitmap(final Context activity, final String bitmapUrl, final LoadCallback listener) {
        // pathCache is checked first, so a URL with a saved file skips the network, even if its
        // pending entry has not yet been removed.
        boolean containKey = pathCache.get(bitmapUrl) != null;
        if (containKey) {// 查本地缓存
            AdLogger.log("PictureLoader", "downPictureBitmap -- containKey bitmapUrl:" + bitmapUrl);
            if (pathCache != null && pathCache.get(bitmapUrl) != null) {
                // This task reports only to this listener and never reads pendingListeners.
                final FileBitmapLoadTask task = new FileBitmapLoadTask(this, bitmapUrl, listener);
                ExecutorHolder.Holder.INSTANCE.executor.execute(task);
            } else {
                listener.onLoadFail(bitmapUrl, "查无缓存");
            }
        } else if (pendingListeners.containsKey(bitmapUrl)) {// 正在下载
            AdLogger.log("PictureLoader", "downPictureBitmap -- mListenerCache bitmapUrl:" + bitmapUrl);
            // The caller joins a running download: the listener goes into the existing set, which
            // BitmapDeliveryTask drains on success.
            Set<LoadCallback> callbacks = pendingListeners.get(bitmapUrl);
            if (callbacks == null) {
                callbacks = new HashSet<>();
            }
            callbacks.add(listener);
        } else {
            try {
                Request request = new Request.Builder()
                        .get()
                        .url(bitmapUrl)
                        .build();
                // 没有缓存，也没有正在下载，下载图片
                AdLogger.log("PictureLoader", "downPictureBitmap -- url:" + bitmapUrl);
                // The pending entry is stored before the call is enqueued, so later requests for
                // the same URL join this set instead of starting another download.
                Set<LoadCallback> callbacks = new HashSet<>();
                callbacks.add(listener);
                pendingListeners.put(bitmapUrl, callbacks);
                httpClient.newCall(request).enqueue(new Callback() {
                    @Override
                    public void onFailure(okhttp3.Call call, IOException e) {
                        String error = "Get PictureBitmap exception1:=" + e.getMessage();
                        // notifyLoadFail posts the failure only if the URL still has a pending
                        // entry.
                        notifyLoadFail(PictureLoader.this, bitmapUrl, error);
                    }

                    @Override
                    public void onResponse(okhttp3.Call call, Response response) {
                        try {
                            // The whole body is buffered because it is decoded twice: once for
                            // bounds and once for pixels.
                            byte[] data = response.body().bytes();
                            int sampleSize;
                            Options opts = new Options();
                            // A bounds-only decode fills outWidth and outHeight without allocating
                            // pixels, and computeInSampleSize reads these values.
                            opts.inJustDecodeBounds = true;
                            final ByteArrayInputStream is1 = new ByteArrayInputStream(data);
                            BitmapFactory.decodeStream(is1, null, opts);
                            is1.close();
                            int size = data.length;
                            // sampleSize is a size score here, not a decode factor: the body
                            // length in 80 KB units, minus one. For example, 50,000 bytes gives 0
                            // - 1 = -1, and 200,000 bytes gives 2 - 1 = 1.
                            sampleSize = size / 81920 - 1;
                            // Caps the decoded image at 256 * 1024 pixels; an image at or under
                            // that size gets 1.
                            opts.inSampleSize = computeInSampleSize(opts, -1, 256 * 1024);
                            if(opts.inSampleSize > 1){
                                // When decoding will shrink each side by inSampleSize, the score
                                // is recomputed from the byte count divided by its square, as an
                                // estimate for the smaller image.
                                sampleSize = (size / (opts.inSampleSize * opts.inSampleSize)) / 81920  - 1;
                            }

                            AdLogger.log("PictureLoader","picture=" +formatSize(size));

                            if(sampleSize > 1){
                                AdLogger.log("PictureLoader" , "opts.inSampleSize1 = " + opts.inSampleSize);
                            }
                            opts.inJustDecodeBounds = false;
                            int dex = opts.inSampleSize;
                            // The bytes are saved unchanged only when no downsampling is needed
                            // and the body is under 81920 bytes; every other case is decoded with
                            // opts and recompressed.
                            if (dex < 2 && sampleSize < 0) {

                                AdLogger.log("PictureLoader", "不做处理直接保存");
                                // saveBitmapToDisk records the path in pathCache only when the
                                // write succeeds.
                                saveBitmapToDisk(activity, bitmapUrl, data);
                                String path = pathCache.get(bitmapUrl);
                                final Bitmap saveBitmap = BitmapFactory.decodeFile(path);
                                if (saveBitmap == null) {
                                    AdLogger.log("PictureLoader", "Bitmap处理后保存");
                                }

                                final ByteArrayInputStream is2 = new ByteArrayInputStream(data);
                                // The bitmap is decoded at full size from the in-memory bytes,
                                // whether or not the file write succeeded.
                                final Bitmap bitmap = BitmapFactory.decodeStream(is2, null, new Options());
                                is2.close();
                                if (bitmap != null) {
                                    notifyListener(bitmapUrl, bitmap);
                                    return;
                                }
                            } else {
                                final ByteArrayInputStream is2 = new ByteArrayInputStream(data);
                                final Bitmap bitmap = BitmapFactory.decodeStream(is2, null, opts);
                                is2.close();
                                if (bitmap != null) {

                                    AdLogger.log("PictureLoader", "Bitmap处理后保存");
                                    // The file receives the recompressed version, while callbacks
                                    // receive the bitmap decoded with opts; the bitmap that
                                    // compressAndSave returns is not used here.
                                    compressAndSave(PictureLoader.this,activity, 90, bitmapUrl, bitmap);
                                    notifyListener(bitmapUrl, bitmap);
                                    return;
                                }
                            }

                            // Reached when either decode returns null.
                            String error = "Bitmap is null";
                            notifyLoadFail(PictureLoader.this, bitmapUrl, error);
                        } catch (Throwable e) {
                            e.printStackTrace();
                            String error = "Get bitmap exception2:=" + e.getMessage();
                            notifyLoadFail(PictureLoader.this, bitmapUrl, error);
                        }
                    }
                });
            } catch (final Throwable t) {
                String error = "Get bitmap exception2:=" + t.getMessage();
                notifyLoadFail(PictureLoader.this, bitmapUrl, error);
            }
        }
    }

    /**
     * 下载失败通知
     */
    public static void notifyLoadFail(PictureLoader loader, String url, final String error) {
        // Posts a NotifyLoadFailTask to the UI handler only while the URL has a pending entry;
        // otherwise nothing is reported.
        ConcurrentHashMap<String, Set<LoadCallback>> listenerCache = loader.pendingListeners;
        if (listenerCache.containsKey(url)) {
            ThreadUtils.UiHandler.post(new NotifyLoadFailTask(loader, url, error));
        }
    }

    /**
     * 发送下载bitmap
     */
    private void notifyListener(String bitmapUrl, Bitmap bitmap) {
        // The bitmap is posted to the UI handler only if callbacks are still registered for the
        // URL.
        if (pendingListeners.containsKey(bitmapUrl)) {
            ThreadUtils.UiHandler.post(new BitmapDeliveryTask(this, bitmapUrl, bitmap));
        }
    }

    /**
     * 保存byte到磁盘
     */
    public final void saveBitmapToDisk(Context context, String bitmapUrl, byte[] byteData) {
        // Context.getDir returns an app-private directory and creates it if it is missing.
        File bitmapDir = context.getDir("VigameBitmaps", Context.MODE_PRIVATE);
        if (!bitmapDir.exists()) {
            bitmapDir.mkdirs();
        } else {
            // An empty pathCache means this process knows of no saved file, so every file already
            // in the directory is deleted first. This repeats on each save while the cache is
            // still empty.
            if (pathCache.size() == 0) {
                File[] files = bitmapDir.listFiles();
                if (files != null && files.length > 0) {
                    for (File item : files) {
                        item.delete();
                    }
                }
            }
        }

        try {
            // The file name is UrlHasher.hash of the URL, used as given.
            String fileName = UrlHasher.hash(bitmapUrl);
            File bitmapFile = new File(bitmapDir.getAbsolutePath(), fileName);
            AdLogger.log("PictureLoader","bitmapFile url = " + bitmapFile.getAbsolutePath());
            FileOutputStream fos = new FileOutputStream(bitmapFile);
            fos.write(byteData);
            AdLogger.log("PictureLoader", "after inSample=" + formatSize(bitmapFile.length()));
            fos.flush();
            fos.close();
            // The path is recorded only after the write and close succeed; after an IOException
            // the URL stays uncached, and the next request downloads it again.
            pathCache.put(bitmapUrl, bitmapFile.getAbsolutePath());
        } catch (IOException e) {
            AdLogger.log("PictureLoader","byteSaveBitmap error:" + e.getMessage());
        }
    }

    /**
     * Obtains the instance through ManagerBase.getInstance, keyed by this class.
     */
    public static PictureLoader getLoader() {
        return (PictureLoader) getInstance(PictureLoader.class);
    }

    /**
     * Most calls arrive through tasks posted to the UI handler, but FileBitmapLoadTask reports
     * failures on the executor thread that runs it.
     */
    public interface LoadCallback {

        void onLoadSuccess(String bitmapUrl, Bitmap bitmap);

        void onLoadFail(String bitmapUrl, String error);
    }

    @Deprecated
    public PictureLoader() {
        pathCache = new LruCache<>(500);
    }

    /*
     * 压缩后保存到磁盘：带透明层的按PNG压缩，超过80K时降采样后重新压缩；
     * 其余按JPEG压缩，每次降低5的质量直到不超过80K
     */
    public static Bitmap compressAndSave(PictureLoader loader,Context activity, int quality, String bitmapUrl, Bitmap bitmap) {
        // Returns the bitmap that was compressed: the downsampled one on the PNG path over 80 KB,
        // and the argument otherwise. Only IOException is caught here, so other exceptions reach
        // the caller.
        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            if (bitmap.hasAlpha()) {
                int quan = quality;
                AdLogger.log("PictureLoader", "有透明层的图片");
                bitmap.compress(Bitmap.CompressFormat.PNG, quan, baos);
                int ablcout = baos.toByteArray().length;
                // Bounds are read back from the PNG bytes, and the image is decoded again, capped
                // at 64 * 1024 pixels. For example, a 512 x 512 image gives sqrt(262144 / 65536) =
                // 2 and is decoded at 256 x 256.
                if (ablcout > 80 * 1024) {
                    AdLogger.log("PictureLoader", "saveBitmap =" + formatSize(baos.toByteArray().length));
                    Options opts = new Options();
                    opts.inJustDecodeBounds = true;
                    ByteArrayInputStream is1 = new ByteArrayInputStream(baos.toByteArray());
                    BitmapFactory.decodeStream(is1, null, opts);
                    int minSize = 64 * 1024;
                    opts.inSampleSize = computeInSampleSize(opts, -1, minSize);
                    opts.inJustDecodeBounds = false;
                    // RGB_565 has no alpha channel, so the recompressed PNG loses its
                    // transparency.
                    opts.inPreferredConfig = Bitmap.Config.RGB_565;
                    ByteArrayInputStream is = new ByteArrayInputStream(baos.toByteArray());
                    bitmap = BitmapFactory.decodeStream(is, null, opts);
                    baos.reset();
                    bitmap.compress(Bitmap.CompressFormat.PNG, quan, baos);
                }
            } else {
                AdLogger.log("PictureLoader", "JPEG图片");
                int maxSize = 80 * 1024;
                int quan = quality;
                // The buffer starts empty, so quan == 90 forces the first pass when quality is 90.
                // Each pass rewrites the buffer, and the loop stops once the output is at most 80
                // KB or quan drops to 5. Starting at 90, the passes use 90, 85, 80 and so on, and
                // the lowest quality tried is 10.
                while ((baos.toByteArray().length > maxSize && (quan > 5)) || (quan == 90)) {
                    baos.reset();
                    bitmap.compress(Bitmap.CompressFormat.JPEG, quan, baos);
                    quan = quan - 5;
                }
            }
            // Whatever is in the buffer is saved under the URL, and saveBitmapToDisk also records
            // the path in pathCache.
            loader.saveBitmapToDisk(activity, bitmapUrl, baos.toByteArray());
            baos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return bitmap;
    }

    /**
     * Formats a byte count in the largest unit that fits, with two decimals. For example, 1536
     * gives 1.50KB and 500 gives 500.00B; zero is special-cased as 0B.
     */
    public static String formatSize(long size) {
        DecimalFormat df = new DecimalFormat("#.00");
        final String fileSizeString;
        if (size == 0) {
            fileSizeString = "0B";
        } else if (size < 1024L) {
            fileSizeString = df.format((double) size) + "B";
        } else if (size < 1048576L) {
            fileSizeString = df.format((double) size / 1024.0) + "KB";
        } else if (size < 1073741824L) {
            fileSizeString = df.format((double) size / 1048576.0) + "MB";
        } else {
            fileSizeString = df.format((double) size / 1073741824.0) + "GB";
        }
        return fileSizeString;
    }
}
