/*
 * Handles the result of a splash-ad load. A non-null ad is stored through AdConfig.setSplashAd and
 * tracked as a load success. An error or a null ad is tracked as a load failure under the same
 * code id.
 */
package ks.ad.bridge;

import android.util.Log;

import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsSplashScreenAd;

import static app.ads.kuaishou.KuaishouAdapter.TAG;

import ad.sdk.manager.param.AdParam;
import ad.sdk.manager.param.AdParam.AdStatus;

public class KsSplashListener implements KsLoadManager.SplashScreenAdListener {
    @Override
    public void onError(int code, String msg) {
        Log.i(TAG, "KSSpalsh   Splash load failed;errorCode="+code+",errorMsg="+msg);
        // Failures are reported under the "kuaishou" name together with the current
        // AdConfig.codeId (the preloaded splash's code id).
        AdParam.trackSplash("kuaishou", AdStatus.LOADFAIL, AdConfig.codeId);
    }

    @Override
    public void onRequestResult(int adNumber) {

        Log.i(TAG, "KSSpalsh   Splash onRequestResult "+adNumber);
    }

    @Override
    public void onSplashScreenAdLoad(KsSplashScreenAd ad) {
        if (ad != null) {
            Log.i(TAG, "KSSpalsh   Splash load success");
            // The ad is stored before trackSplash runs, and the two trailing arguments are passed
            // as null.
            AdConfig.setSplashAd(ad,null,null);
            AdParam.trackSplash("kuaishou", AdStatus.LOADSUCC, AdConfig.codeId);
        } else {
            // A null ad counts as a load failure, the same as onError.
            Log.i(TAG, "KSSpalsh   Splash loaded,but is not ready");
            AdParam.trackSplash("kuaishou", AdStatus.LOADFAIL, AdConfig.codeId);

        }
    }
}
