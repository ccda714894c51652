/*
 * Loads a native feed ad and preloads its first image before treating the request as loaded. The
 * first ad of the list is taken, and the URL of its first image is fetched through ImageLoader
 * with the application context. Only when the bitmap arrives are the request_id extra copied,
 * success reported, and the ad and bitmap stored in the manager's adMap and adExtras under the
 * request id. A missing ad, a missing image URL, an SDK error or a failed image fetch each end in
 * a load failure.
 */
package ads.headline;

import static ad.headline.HeadlineAdapter.TAG;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTImage;
import com.bytedance.sdk.openadsdk.TTNativeAd;

import java.util.List;

import ad.log.AdLogger;
import ad.manager.AdManager;
import ad.sdk.manager.param.AdParam;
import app.util.text.concat.AdUtils;
import app.picture.cache.ImageLoader;
import app.picture.cache.ImageLoader.ImageLoadCallback;

public class FeedAdLoadListener implements TTAdNative.FeedAdListener {
    public final HeadlineNativeManager feedManager;
    public final AdParam adRequest;

    public FeedAdLoadListener(HeadlineNativeManager feedManager, AdParam data) {
        this.feedManager = feedManager;
        this.adRequest = data;
    }

    @Override
    public void onError(int code, String message) {
        AdUtils.logError("HeadlineNative  load natvie splash Ad error.Msg=", message, TAG);
        adRequest.reportLoadFail("", "", String.valueOf(code), message);
    }

    @Override
    public void onFeedAdLoad(List<TTFeedAd> ads) {
        // Readiness is signalled before validation, so an empty or null result reaches
        // onBannerReady first and is then reported as a load failure.
        adRequest.onBannerReady();
        if (ads == null || ads.isEmpty() || ads.get(0) == null) {
            AdLogger.error(TAG, "HeadlineNative  Ad data is null");
            adRequest.reportLoadFail("", "", "", "Ad data is null");
            return;
        }
        AdLogger.info(TAG, "HeadlineNative  natvie splash Ad load success");
        final TTNativeAd nativeAd = ads.get(0);
        // The guard needs a non-null image list with at least one entry and a non-null URL on the
        // first entry. An ad whose first image has no URL therefore fails with "Image Url is
        // null", even if later images have one.
        if (nativeAd.getImageList() != null && nativeAd.getImageList().size() > 0 && ((TTImage) nativeAd.getImageList().get(0)).getImageUrl() != null) {

            ImageLoader.getInstance().loadImage(AdManager.getManager().application, ((TTImage) nativeAd.getImageList().get(0)).getImageUrl(), new ImageLoadCallback() {
                @Override
                public void onLoadSuccess(String url, Bitmap bitmap) {
                    if (nativeAd != null && nativeAd.getMediaExtraInfo() != null && !TextUtils.isEmpty((String) nativeAd.getMediaExtraInfo().get("request_id"))) {
                        adRequest.putExtra("request_id", (String) nativeAd.getMediaExtraInfo().get("request_id"));
                    }
                    adRequest.onLoadSuccess();
                    feedManager.adMap.put(adRequest.getId(), nativeAd);
                    feedManager.adExtras.put(adRequest.getId(), bitmap);
                }

                @Override
                public void onLoadFail(String url, String failReason) {
                    AdLogger.error(TAG, "HeadlineNative  Splash picture is null");
                    adRequest.reportLoadFail("", "", "", "Splash picture load failed");
                }
            });
        } else {
            adRequest.reportLoadFail("", "", "", "Image Url is null");
        }
    }
}
