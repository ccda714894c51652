/*
 * Receives playback callbacks for one full-screen video ad and turns them into reports on its
 * AdParam agent, sharing per-agent state with AdController. Play start sets a flag in pendingFlags
 * under the agent id. Dismissal reads that flag to choose open success or open failure, then
 * clears the flag and the cached ad in fullScreenVideoAds. A play error reports failure and drops
 * the cached ad too.
 */
package ks.ad.bridge;

import com.kwad.sdk.api.KsFullScreenVideoAd;

import static app.ads.kuaishou.KuaishouAdapter.TAG;

import app.util.text.concat.AdUtils;

import ad.log.AdLogger;

import ad.sdk.manager.param.AdParam;

public class KsFullScreenVideoListener implements KsFullScreenVideoAd.FullScreenVideoAdInteractionListener {
    public final AdController owner;
    public final AdParam agent;

    public KsFullScreenVideoListener(AdController owner, AdParam agent) {
        this.owner = owner;
        this.agent = agent;
    }

    @Override
    public void onSkippedVideo() {
        AdLogger.info(TAG, "KSAgent     Full screen video ship");
    }

    @Override
    public void onVideoPlayEnd() {
        AdLogger.info(TAG, "KSAgent     Full screen video play end");
    }

    @Override
    public void onVideoPlayError(int errorCode, int extra) {
        AdLogger.info(TAG, "KSAgent     Full screen video play error,errorCode=" + errorCode + ",extra" + extra);
        agent.reportFail(AdUtils.errorCode(errorCode, ""), "" + extra);
        owner.fullScreenVideoAds.remove(agent.getId());
    }

    @Override
    public void onPageDismiss() {
        AdLogger.info(TAG, "KSAgent     Full screen video closed");
        // If play start never fired, the ad is reported as not shown only when the agent has no
        // recorded open or failure, so one outcome is not reported twice.
        if (owner.pendingFlags.get(agent.getId())) {
            agent.reportOpenSuccess();
        } else if (!agent.opened && !agent.failed)
            agent.reportOpenFail("", "", "", "ad is not show success");
        owner.pendingFlags.remove(agent.getId());
        agent.onAdClosed();
        owner.fullScreenVideoAds.remove(agent.getId());
    }

    @Override
    public void onVideoPlayStart() {
        AdLogger.info(TAG, "KSAgent     Full screen video play start");
        agent.onAdShown();
        owner.pendingFlags.put(agent.getId(), true);
    }

    @Override
    public void onAdClicked() {
        AdLogger.info(TAG, "KSAgent     Full screen video click");
        agent.onAdClicked();
    }
}
