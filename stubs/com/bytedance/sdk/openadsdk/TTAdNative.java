// Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk, not served): only the members the app calls.
// No network is reached: every load is answered at once through its listener's onError with the SDK's no-fill
// code (20001, no ad), so the app's failure path runs.
package com.bytedance.sdk.openadsdk;

import java.util.List;

public class TTAdNative {
    public static final int NO_AD = 20001;
    public static final String NO_AD_MSG = "no ad";

    public interface SplashAdListener {
        void onError(int code, String message);
        void onTimeout();
        void onSplashAdLoad(TTSplashAd ad);
    }

    public interface FeedAdListener {
        void onError(int code, String message);
        void onFeedAdLoad(List<TTFeedAd> ads);
    }

    public interface NativeAdListener {
        void onError(int code, String message);
        void onNativeAdLoad(List<TTNativeAd> ads);
    }

    public interface NativeExpressAdListener {
        void onError(int code, String message);
        void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
    }

    public interface FullScreenVideoAdListener {
        void onError(int code, String message);
        void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);
        void onFullScreenVideoCached();
        void onFullScreenVideoCached(TTFullScreenVideoAd ad);
    }

    public interface RewardVideoAdListener {
        void onError(int code, String message);
        void onRewardVideoAdLoad(TTRewardVideoAd ad);
        void onRewardVideoCached();
        void onRewardVideoCached(TTRewardVideoAd ad);
    }

    public void loadSplashAd(AdSlot slot, SplashAdListener listener, int timeout) { listener.onError(NO_AD, NO_AD_MSG); }
    public void loadFeedAd(AdSlot slot, FeedAdListener listener) { listener.onError(NO_AD, NO_AD_MSG); }
    public void loadNativeAd(AdSlot slot, NativeAdListener listener) { listener.onError(NO_AD, NO_AD_MSG); }
    public void loadNativeExpressAd(AdSlot slot, NativeExpressAdListener listener) { listener.onError(NO_AD, NO_AD_MSG); }
    public void loadInteractionExpressAd(AdSlot slot, NativeExpressAdListener listener) { listener.onError(NO_AD, NO_AD_MSG); }
    public void loadBannerExpressAd(AdSlot slot, NativeExpressAdListener listener) { listener.onError(NO_AD, NO_AD_MSG); }
    public void loadFullScreenVideoAd(AdSlot slot, FullScreenVideoAdListener listener) { listener.onError(NO_AD, NO_AD_MSG); }
    public void loadRewardVideoAd(AdSlot slot, RewardVideoAdListener listener) { listener.onError(NO_AD, NO_AD_MSG); }
}
