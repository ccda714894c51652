/*
 * Receives playback and reward callbacks for one rewarded video and turns them into agent reports,
 * with AdController.loading acting as a shared reward-earned flag. Reward callbacks set that flag.
 * Dismissal runs half a second later on the UI handler and reads the flag: it reports open
 * success, or open failure if nothing was recorded yet. It then drops the cached ad and closes the
 * agent. A click also shows a toast when the host activity is available.
 */
package ks.ad.bridge;

import android.widget.Toast;

import com.kwad.sdk.api.KsRewardVideoAd;

import static app.ads.kuaishou.KuaishouAdapter.TAG;

import app.util.text.concat.AdUtils;

import ad.log.AdLogger;

import ad.core.base.common.thread.ThreadUtils;

import ad.manager.AdContainer;
import ad.sdk.manager.param.AdParam;

public class KsRewardInteractionListener implements KsRewardVideoAd.RewardAdInteractionListener {
    public final AdController owner;
    public final AdContainer host;
    public final AdParam agent;

    public KsRewardInteractionListener(AdController owner, AdContainer host, AdParam agent) {
        this.owner = owner;
        this.host = host;
        this.agent = agent;
    }

    @Override
    public void onAdClicked() {
        // 视频广告点击
        if (host != null && host.getActivity() != null)
            Toast.makeText(host.getActivity(), "正在下载...", Toast.LENGTH_SHORT).show();
        agent.onAdClicked();
        AdLogger.info(TAG, "KSAgent     Video clicked");
    }

    @Override
    public void onPageDismiss() {
        Runnable r = new Runnable() {
            @Override
            public void run() {
                AdLogger.info(TAG, "KSAgent     Video closed");
                // Success depends only on whether a reward callback set loading. A video closed
                // before any reward, with no prior open or failure, is reported as not rewarded.
                if (owner.loading) agent.reportOpenSuccess();
                else if (!agent.opened && !agent.failed)
                    agent.reportOpenFail("", "", "", "Video is not rewarded");
                owner.rewardVideoAds.remove(agent.getId());
                agent.onAdClosed();
            }
        };
        // handle the close half a second later on the shared handler
        ThreadUtils.UiHandler.postDelayed(r, 500L);
    }

    @Override
    public void onVideoPlayEnd() {
        AdLogger.info(TAG, "KSAgent     Video play end");
    }


    @Override
    public void onVideoPlayError(int errorCode, int extra) {
        AdLogger.debug(TAG, "KSAgent     Video play error,errorCode=" + errorCode + ",extra=" + extra);
        // A play error reports failure and removes the cached ad but does not close the agent.
        agent.reportFail(AdUtils.formatErrorCode("", errorCode), "extra:" + extra);
        owner.rewardVideoAds.remove(agent.getId());
    }

    @Override
    public void onVideoPlayStart() {
        AdLogger.info(TAG, "KSAgent     Video play start");
        agent.onAdShown();
    }

    @Override
    public void onVideoSkipToEnd(long playDuration) {
        AdLogger.info(TAG, "KSAgent     Video play onVideoSkipToEnd");
    }

    @Override
    public void onRewardVerify() {
        AdLogger.info(TAG, "KSAgent     Video reward");
        // Marks the reward as earned so the delayed dismissal reports open success.
        owner.loading = true;
        agent.onAdRewarded();
    }

    @Override
    public void onRewardStepVerify(int i, int i1) {
        // Any step callback counts as reward earned, including one with taskType 0, which leaves
        // adPhase unchanged.
        owner.loading = true;
        AdLogger.debug(TAG, "KSAgent   onRewardStepVerify taskType =" + i + "--currentTaskStatus = " + i1);
        // adPhase: 2, 3, 4 for reward stages 1 to 3, 0 for default
        if (i != 0) {
            if (i1 == 0) {
                agent.adPhase = 2;
                AdLogger.info(TAG, "KSAgent onRewardStepVerify set REWARD_STATUS_STAGE1");
            } else if (i1 == 1) {
                agent.adPhase = 3;
                AdLogger.info(TAG, "KSAgent onRewardStepVerify set REWARD_STATUS_STAGE2");
            } else if (i1 == 2) {
                agent.adPhase = 4;
                AdLogger.info(TAG, "KSAgent onRewardStepVerify set REWARD_STATUS_STAGE3");
            } else {
                agent.adPhase = 0;
                AdLogger.info(TAG, "KSAgent onRewardStepVerify set REWARD_STATUS_DEFAULT");
            }
        }
    }

}
