// Stand-in for the Kuaishou ad SDK (com.kwad.sdk, not served): only the members the app calls. The stand-in never loads one.
package com.kwad.sdk.api;

import android.content.Context;
import android.view.View;

public interface KsSplashScreenAd {
    interface SplashScreenAdInteractionListener {
        void onAdClicked();
        void onAdShowError(int code, String msg);
        void onAdShowEnd();
        void onAdShowStart();
        void onSkippedAd();
    }

    int getECPM();
    void setBidEcpm(int ecpm);
    View getView(Context context, SplashScreenAdInteractionListener listener);
}
