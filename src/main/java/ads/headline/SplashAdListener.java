package ads.headline;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTSplashAd;

import ad.headline.HeadlineAdapter;
import ad.log.AdLogger;

/** The start's own splash request (openSplash): the loaded splash is shown; an error or a timeout clears the layer. */
public class SplashAdListener implements TTAdNative.SplashAdListener {
    public final HeadlineSplashManager manager;

    public SplashAdListener(HeadlineSplashManager manager) {
        this.manager = manager;
    }

    @Override
    public void onError(int code, String message) {
        AdLogger.logError(HeadlineAdapter.TAG, "HeadlineSplash onError code=" + code + " msg=" + message);
        manager.clearSplashLayer();
    }

    @Override
    public void onTimeout() {
        AdLogger.logError(HeadlineAdapter.TAG, "HeadlineSplash onTimeout");
        manager.clearSplashLayer();
    }

    @Override
    public void onSplashAdLoad(TTSplashAd ad) {
        manager.showSplashAd(ad);
    }
}
