/*
 * Bridges an image load to the native splash screen. When the picture arrives, it asks the splash
 * manager to show the stored native ad in the stored activity with that bitmap. When loading
 * fails, it ends the splash through finishSplash(false).
 */
package ads.headline;

import static ad.headline.HeadlineAdapter.TAG;

import android.app.Activity;
import android.graphics.Bitmap;

import com.bytedance.sdk.openadsdk.TTNativeAd;

import ad.log.AdLogger;
import app.picture.cache.ImageLoader.ImageLoadCallback;

public class NotifyContentBinding implements ImageLoadCallback {
    public final HeadlineNativeSplashManager splashManager;
    public final Activity activity;
    public final TTNativeAd nativeAd;

    public NotifyContentBinding(HeadlineNativeSplashManager mSplashManager, Activity act, TTNativeAd nativeAd) {
        splashManager = mSplashManager;
        activity = act;
        this.nativeAd = nativeAd;
    }

    @Override
    public void onLoadSuccess(String url, Bitmap bitmap) {
        // The splash is shown before the log entry is written, so the entry follows a completed
        // showSplashAd call.
        splashManager.showSplashAd(activity, nativeAd, bitmap);
        AdLogger.info(TAG, "HeadlineNativeSplash 加载图片成功");
    }

    @Override
    public void onLoadFail(String url, String failReason) {
        AdLogger.error(TAG, "HeadlineNativeSplash Ad picture is null");
        splashManager.finishSplash(false);
    }
}
