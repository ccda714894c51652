// Stand-in for the Kuaishou ad SDK (com.kwad.sdk, not served): only the members the app calls. The stand-in never loads one.
package com.kwad.sdk.api;

import android.app.Activity;

public interface KsRewardVideoAd {
    interface RewardAdInteractionListener {
        void onAdClicked();
        void onPageDismiss();
        void onVideoPlayError(int code, int extra);
        void onVideoPlayEnd();
        void onVideoSkipToEnd(long playDuration);
        void onVideoPlayStart();
        void onRewardVerify();
        void onRewardStepVerify(int taskType, int currentTaskStatus);
    }

    boolean isAdEnable();
    int getECPM();
    void setBidEcpm(int ecpm);
    void setRewardAdInteractionListener(RewardAdInteractionListener listener);
    void setRewardPlayAgainInteractionListener(RewardAdInteractionListener listener);
    void showRewardVideoAd(Activity activity, KsVideoPlayConfig config);
}
