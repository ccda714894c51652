/*
 * Receives Kuaishou splash ad load results. A loaded ad is stored in adConfig.splashAds under the
 * request's id, then load success is signalled either at once or, for bidding requests, only after
 * the ecpm is set and the bid is won. SDK errors and a null ad are reported through
 * AdParam.reportLoadFail.
 */
package ks.ad.bridge;

import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsSplashScreenAd;

import ad.sdk.manager.param.AdParam;

import ad.log.AdLogger;

import static app.util.text.concat.AdUtils.createBuilder;
import static app.util.text.concat.AdUtils.toErrorCode;
import static app.ads.kuaishou.KuaishouAdapter.TAG;

public class KsSplashAdLoader implements KsLoadManager.SplashScreenAdListener {
    public final AdConfig adConfig;
    public final AdParam adParam;

    public KsSplashAdLoader(AdConfig adConfig, AdParam adParam) {
        this.adConfig = adConfig;
        this.adParam = adParam;
    }

    @Override
    public void onError(int code, String msg) {

        AdLogger.debug(TAG, "KSAgent     Splash load failed;errorCode=" + code + ",errorMsg=" + msg);
        adParam.reportLoadFail("", "",
                toErrorCode(code, ""), msg);
    }

    @Override
    public void onRequestResult(int code) {
        // The request result is only logged; it neither fails nor completes the load.
        AdLogger.debug(TAG, "KSAgent     Splash onRequestResult  " + code);
    }

    @Override
    public void onSplashScreenAdLoad(final KsSplashScreenAd ksSplashScreenAd) {
        if (ksSplashScreenAd != null) {
            AdLogger.debug(TAG, createBuilder("KSAgent     Splash load success").append(ksSplashScreenAd.getECPM()).toString());
            // The ad is stored before the bid outcome is known, so it remains in splashAds even
            // when the bid is lost, since onFail only logs.
            adConfig.splashAds.put(adParam.getId(), ksSplashScreenAd);
            if (adParam.isBidding()) {
                adParam.biddingCallback = new AdParam.BiddingCallback() {
                    @Override
                    public void onWin() {
                        AdLogger.debug(TAG, "KSAgent     Splash load bid onWin");
                        // Success for a bidding request is signalled only from this win callback;
                        // without a win, onLoadSuccess is never called.
                        adParam.onLoadSuccess();
                    }

                    @Override
                    public void onFail() {
                        AdLogger.debug(TAG, "KSAgent     Splash load bid onFail");
                    }
                };
                adParam.setEcpm(ksSplashScreenAd.getECPM());
            } else {
                adParam.onLoadSuccess();
            }
        } else {
            AdLogger.debug(TAG, "KSAgent     Splash loaded,but is null");
            adParam.reportLoadFail("", "",
                    "", "ksSplashScreenAd is null");
        }
    }
}
