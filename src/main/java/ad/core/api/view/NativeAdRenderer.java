package ad.core.api.view;

import android.graphics.Bitmap;

import ad.sdk.manager.param.AdParam;
import nativead.feed.FeedAdContainer;

/**
 * Readies a loaded native ad once its first image has downloaded: the bitmap becomes the ad's big
 * bitmap and its pixel size the param's width and height.
 */
public class NativeAdRenderer {
    public final FeedAdContainer adContainer;
    public final AdParam param;

    public NativeAdRenderer(FeedAdContainer adContainer, AdParam param) {
        this.adContainer = adContainer;
        this.param = param;
    }

    public void onImageLoaded(Bitmap bitmap) {
        adContainer.bigBitmap = bitmap;
        if (adContainer.mADParam != null && adContainer.mADParam.params != null) {
            adContainer.mADParam.params.put("width", String.valueOf(bitmap.getWidth()));
            adContainer.mADParam.params.put("height", String.valueOf(bitmap.getHeight()));
        }
    }

    public void onImageFailed(String error) {
        param.reportLoadFail("-19", error, "", "");
    }
}
