/*
 * Receives full-screen video load results for a request. Errors become load failures. A loaded ad
 * is stored in the host's fullScreenAds map under the request id after readiness is signalled.
 * Load success is reported only later, when the SDK calls the cached callback that carries the ad.
 */
package ads.headline;

import static ad.headline.HeadlineAdapter.TAG;

import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

import ad.log.AdLogger;
import ad.sdk.manager.param.AdParam;

public class FullScreenVideoAdListener implements TTAdNative.FullScreenVideoAdListener {
    public final AdHost fullScreenManager;
    public final AdParam adRequest;

    public FullScreenVideoAdListener(AdHost mFullScreenManager, AdParam data) {
        fullScreenManager = mFullScreenManager;
        adRequest = data;
    }

    @Override
    public void onError(int code, String message) {
        AdLogger.error(TAG, "HeadlinePlaqueVideo  errorCode" + code + "loadVideo : onError" + message);
        adRequest.reportLoadFail("", "", String.valueOf(code), message);
    }

    @Override
    public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
        // The request_id extra is copied before onBannerReady runs, so it is already on the
        // request when readiness is signalled.
        if (ad != null && ad.getMediaExtraInfo() != null && !TextUtils.isEmpty((String) ad.getMediaExtraInfo().get("request_id"))) {
            adRequest.putExtra("request_id", (String) ad.getMediaExtraInfo().get("request_id"));
        }
        adRequest.onBannerReady();
        AdLogger.error(TAG, "HeadlinePlaqueVideo  loadInterstitial : onIsReady");
        fullScreenManager.fullScreenAds.put(adRequest.getId(), ad);
    }

    @Override
    public void onFullScreenVideoCached() {
    }

    @Override
    public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
        AdLogger.error(TAG, "HeadlinePlaqueVideo  loadInterstitial : onFullScreenVideoCached 有参数");
        adRequest.onLoadSuccess();
    }
}
