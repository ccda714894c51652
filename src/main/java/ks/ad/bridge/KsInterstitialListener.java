/*
 * Handles load results for one interstitial request. Errors become load-fail reports on the agent,
 * and a non-empty list marks the agent loaded and stores an ad in the shared InterstitialAdCache
 * under the agent id.
 */
package ks.ad.bridge;

import com.kwad.sdk.api.KsInterstitialAd;
import com.kwad.sdk.api.KsLoadManager;

import java.util.List;

import static app.ads.kuaishou.KuaishouAdapter.TAG;

import app.util.text.concat.AdUtils;

import ad.log.AdLogger;

import ad.sdk.manager.param.AdParam;

public class KsInterstitialListener implements KsLoadManager.InterstitialAdListener {
    public final InterstitialAdCache adCache;
    public final AdParam agent;

    public KsInterstitialListener(InterstitialAdCache adCache, AdParam agent) {
        this.adCache = adCache;
        this.agent = agent;
    }

    @Override
    public void onError(int errorCode, String errorMsg) {
        AdLogger.debug(TAG, "KsInterstitialAdAgent    Intersitial video load fail,errorCode=" + errorCode + "errorMsg=" + errorMsg);
        agent.reportLoadFail("", "", AdUtils.errorCode(errorCode, ""), errorMsg);
    }

    @Override
    public void onRequestResult(int adNumber) {
        AdLogger.debug(TAG, "KsInterstitialAdAgent    Intersitial video  onRequestResult " + adNumber);
    }

    @Override
    public void onInterstitialAdLoad(List<KsInterstitialAd> list) {
        // This runs before the list is checked, so it fires on empty results as well as on
        // success.
        agent.onBannerReady();
        if (list != null && list.size() > 0) {
            agent.onLoadSuccess();
            AdLogger.info(TAG, "KsInterstitialAdAgent    Intersitial load success");
            // Only the first ad is kept. A later load for the same id replaces the earlier entry.
            adCache.ads.put(agent.getId(), list.get(0));
        } else agent.reportLoadFail("", "", "", "Ad data is null");
    }
}
