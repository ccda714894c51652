// Stand-in for the Kuaishou ad SDK (com.kwad.sdk, not served): only the members the app calls. The stand-in never loads one.
package com.kwad.sdk.api;

import android.app.Activity;

public interface KsInterstitialAd {
    interface AdInteractionListener {
        void onAdClicked();
        void onAdShow();
        void onAdClosed();
        void onVideoPlayError(int code, int extra);
        void onPageDismiss();
        void onSkippedAd();
        void onVideoPlayEnd();
        void onVideoPlayStart();
    }

    void setAdInteractionListener(AdInteractionListener listener);
    void showInterstitialAd(Activity activity, KsVideoPlayConfig config);
}
