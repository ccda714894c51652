// Stands in for the Baidu ad SDK's com.baidu.mobads.sdk.api.RewardVideoAd (not served): only the members the app
// calls. Its load reaches no network: the listener hears onAdFailed ("no ad") on the main thread's next turn.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class RewardVideoAd {
    public interface RewardVideoAdListener {
        void onAdShow();
        void onAdClick();
        void onAdClose(float playScale);
        void onAdFailed(String reason);
        void onVideoDownloadSuccess();
        void onVideoDownloadFailed();
        void playCompletion();
        void onAdSkip(float playScale);
        void onRewardVerify(boolean verified);
        void onAdLoaded();
    }

    private final RewardVideoAdListener listener;

    public RewardVideoAd(Context context, String adPlaceId, RewardVideoAdListener listener, boolean useSurfaceView) {
        this.listener = listener;
    }

    public void load() { new Handler(Looper.getMainLooper()).post(() -> listener.onAdFailed("no ad")); }

    public boolean isReady() { return false; }

    public void show() { }

    public String getECPMLevel() { return ""; }

    public void biddingSuccess(String price) { }

    public void biddingFail(String reason) { }
}
