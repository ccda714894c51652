package ks.ad.bridge;

import android.util.SparseArray;
import android.view.View;

import com.kwad.sdk.api.KsSplashScreenAd;

import ad.log.AdLogger;
import ad.manager.AdContainer;
import ad.sdk.manager.param.AdParam;

import static app.ads.kuaishou.KuaishouAdapter.TAG;

/**
 * Kuaishou splash state: the splash ads loaded per ad id, and the splash preloaded by the adapter's
 * openSplash under its code id. show puts a loaded splash's view into the container and reports to the param.
 */
public class AdConfig {
    public static AdConfig instance;
    /** The code id of the splash that openSplash preloads, reported with its load status. */
    public static String codeId;
    public static KsSplashScreenAd splashAd;

    public SparseArray<KsSplashScreenAd> splashAds = new SparseArray<>();

    /** Keeps the preloaded splash; with a param and a container it is shown at once. */
    public static void setSplashAd(KsSplashScreenAd ad, AdParam adParam, AdContainer container) {
        splashAd = ad;
        if (ad != null && adParam != null && container != null) {
            show(ad, adParam, container);
        }
    }

    public static void show(KsSplashScreenAd ad, final AdParam adParam, AdContainer container) {
        if (container == null || container.getActivity() == null) {
            AdLogger.debug(TAG, "KSSpalsh   container is null");
            if (!adParam.opened && !adParam.failed) {
                adParam.reportOpenFail("", "", "", "adContainer is null");
            }
            return;
        }
        View view = ad.getView(container.getActivity(), new KsSplashScreenAd.SplashScreenAdInteractionListener() {
            @Override
            public void onAdClicked() {
                adParam.onAdClicked();
            }

            @Override
            public void onAdShowError(int code, String msg) {
                if (!adParam.opened && !adParam.failed) {
                    adParam.reportOpenFail("", "", String.valueOf(code), msg);
                }
                adParam.onAdClosed();
            }

            @Override
            public void onAdShowEnd() {
                adParam.onAdClosed();
            }

            @Override
            public void onAdShowStart() {
                adParam.reportOpenSuccess();
                adParam.onAdShown();
            }

            @Override
            public void onSkippedAd() {
                adParam.onAdClosed();
            }
        });
        if (view == null) {
            if (!adParam.opened && !adParam.failed) {
                adParam.reportOpenFail("", "", "", "splash view is null");
            }
            return;
        }
        container.addADView(view, "splash");
    }
}
