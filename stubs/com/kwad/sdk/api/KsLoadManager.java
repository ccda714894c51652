// Stand-in for the Kuaishou ad SDK (com.kwad.sdk, not served): only the members the app calls.
// No network is reached: every load is answered at once through its listener's onError with the SDK's no-fill
// code (40003, no ad), so the app's failure path runs.
package com.kwad.sdk.api;

import java.util.List;

public class KsLoadManager {
    public static final int NO_AD = 40003;
    public static final String NO_AD_MSG = "no ad";

    public interface RewardVideoAdListener {
        void onError(int code, String msg);
        void onRewardVideoResult(List<KsRewardVideoAd> list);
        void onRewardVideoAdLoad(List<KsRewardVideoAd> list);
    }

    public interface InterstitialAdListener {
        void onError(int code, String msg);
        void onRequestResult(int adNumber);
        void onInterstitialAdLoad(List<KsInterstitialAd> list);
    }

    public interface FullScreenVideoAdListener {
        void onError(int code, String msg);
        void onFullScreenVideoResult(List<KsFullScreenVideoAd> list);
        void onFullScreenVideoAdLoad(List<KsFullScreenVideoAd> list);
    }

    public interface NativeAdListener {
        void onError(int code, String msg);
        void onNativeAdLoad(List<KsNativeAd> list);
    }

    public interface SplashScreenAdListener {
        void onError(int code, String msg);
        void onRequestResult(int adNumber);
        void onSplashScreenAdLoad(KsSplashScreenAd ad);
    }

    public interface FeedAdListener {
        void onError(int code, String msg);
        void onFeedAdLoad(List<KsFeedAd> list);
    }

    public void loadRewardVideoAd(KsScene scene, RewardVideoAdListener listener) { listener.onError(NO_AD, NO_AD_MSG); }
    public void loadInterstitialAd(KsScene scene, InterstitialAdListener listener) { listener.onError(NO_AD, NO_AD_MSG); }
    public void loadFullScreenVideoAd(KsScene scene, FullScreenVideoAdListener listener) { listener.onError(NO_AD, NO_AD_MSG); }
    public void loadNativeAd(KsScene scene, NativeAdListener listener) { listener.onError(NO_AD, NO_AD_MSG); }
    public void loadSplashScreenAd(KsScene scene, SplashScreenAdListener listener) { listener.onError(NO_AD, NO_AD_MSG); }
    public void loadConfigFeedAd(KsScene scene, FeedAdListener listener) { listener.onError(NO_AD, NO_AD_MSG); }
}
