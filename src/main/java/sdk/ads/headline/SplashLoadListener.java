package sdk.ads.headline;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTSplashAd;

import ad.headline.HeadlineAdapter;
import ad.log.AdLogger;
import ad.sdk.manager.param.AdParam;
import ads.headline.AdCacheManager;

/** A splash load by position: the loaded splash is kept for the open; an error or a timeout fails the load. */
public class SplashLoadListener implements TTAdNative.SplashAdListener {
    public final AdCacheManager manager;
    public final AdParam param;

    public SplashLoadListener(AdCacheManager manager, AdParam param) {
        this.manager = manager;
        this.param = param;
    }

    @Override
    public void onError(int code, String message) {
        AdLogger.logError(HeadlineAdapter.TAG, "HeadlineSplash load failed.errorCode=" + code + ",Msg=" + message);
        param.reportLoadFail("", "", String.valueOf(code), message);
    }

    @Override
    public void onTimeout() {
        param.reportLoadFail("", "", "", "timeout");
    }

    @Override
    public void onSplashAdLoad(TTSplashAd ad) {
        manager.splashAds.put(param.getId(), ad);
        param.onLoadSuccess();
    }
}
