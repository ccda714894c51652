package adlib.ads.core.ks;

import com.kwad.sdk.api.KsFullScreenVideoAd;
import com.kwad.sdk.api.KsLoadManager;

import java.util.List;

import ad.log.AdLogger;
import ad.sdk.manager.param.AdParam;
import app.util.text.concat.AdUtils;
import ks.ad.bridge.AdController;

import static app.ads.kuaishou.KuaishouAdapter.TAG;

/**
 * Full-screen video load callback: caches the first ad under the ad id and reports load success (after a
 * bidding win for bidding ads) or the failure to the param, as the reward video's load callback does.
 */
public class KsFullScreenVideoLoadListener implements KsLoadManager.FullScreenVideoAdListener {
    public final AdController owner;
    public final AdParam agent;

    public KsFullScreenVideoLoadListener(AdController owner, AdParam agent) {
        this.owner = owner;
        this.agent = agent;
    }

    @Override
    public void onError(int code, String msg) {
        AdLogger.debug(TAG, "KSAgent     Full screen video load fail,errorCode=" + code + ",errorMsg=" + msg);
        agent.reportLoadFail("", "", AdUtils.toErrorCode(code, ""), msg);
    }

    @Override
    public void onFullScreenVideoResult(List<KsFullScreenVideoAd> list) {
    }

    @Override
    public void onFullScreenVideoAdLoad(List<KsFullScreenVideoAd> list) {
        agent.onBannerReady();
        if (list == null || list.isEmpty()) {
            agent.reportLoadFail("", "", "", "Ad data is null");
            return;
        }
        final KsFullScreenVideoAd ad = list.get(0);
        owner.fullScreenVideoAds.put(agent.getId(), ad);
        if (agent.isBidding()) {
            agent.biddingCallback = new AdParam.BiddingCallback() {
                @Override
                public void onWin() {
                    agent.onLoadSuccess();
                }

                @Override
                public void onFail() {
                }
            };
            agent.setEcpm(ad.getECPM());
        } else {
            agent.onLoadSuccess();
        }
    }
}
