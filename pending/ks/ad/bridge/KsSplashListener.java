/*
 * Reports the SDK's splash load result through the shared AdParam status notice under the
 * network's key, passing AdConfig.config. A loaded ad is handed to AdConfig.setSplashAd with two
 * null arguments before LOADSUCC is sent. An SDK error or a null ad sends LOADFAIL instead, and
 * onRequestResult only logs the ad count.
 */
package ks.ad.bridge;

import android.util.Log;

import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsSplashScreenAd;

import static app.ads.kuaishou.KuaishouAdapter.TAG;

import adkit.platform.ad.manager.AdParam;
import adkit.platform.ad.manager.AdParam.AdStatus;

public class KsSplashListener implements KsLoadManager.SplashScreenAdListener {
    @Override
    public void onError(int code, String msg) {
        Log.i(TAG, "KSSpalsh   Splash load failed;errorCode="+code+",errorMsg="+msg);
        AdParam.notifyLoadStatus("kuaishou", AdStatus.LOADFAIL, AdConfig.config);
    }

    @Override
    public void onRequestResult(int adNumber) {

        Log.i(TAG, "KSSpalsh   Splash onRequestResult "+adNumber);
    }

    @Override
    public void onSplashScreenAdLoad(KsSplashScreenAd ad) {
        if (ad != null) {
            Log.i(TAG, "KSSpalsh   Splash load success");
            AdConfig.setSplashAd(ad,null,null);
            AdParam.notifyLoadStatus("kuaishou", AdStatus.LOADSUCC, AdConfig.config);
        } else {
            Log.i(TAG, "KSSpalsh   Splash loaded,but is not ready");
            AdParam.notifyLoadStatus("kuaishou", AdStatus.LOADFAIL, AdConfig.config);

        }
    }
}
