// Stand-in for the Kuaishou ad SDK (com.kwad.sdk, not served): only the members the app calls. The stand-in never loads one.
package com.kwad.sdk.api;

import android.app.Activity;

public interface KsFullScreenVideoAd {
    interface FullScreenVideoAdInteractionListener {
        void onSkippedVideo();
        void onVideoPlayEnd();
        void onVideoPlayError(int code, int extra);
        void onPageDismiss();
        void onVideoPlayStart();
        void onAdClicked();
    }

    boolean isAdEnable();
    int getECPM();
    void setBidEcpm(int ecpm);
    void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener);
    void showFullScreenVideoAd(Activity activity, KsVideoPlayConfig config);
}
