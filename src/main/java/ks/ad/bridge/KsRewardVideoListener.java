/*
 * Handles load results for one rewarded-video request and wires up the ad's play-again callbacks.
 * A non-empty list caches its first ad in AdController.rewardVideoAds under the agent id. A
 * bidding agent gets the ad's eCPM and a callback that reports load success only on a win, while a
 * non-bidding agent reports success at once. Play-again events go through ANat.nativeEventChanged
 * as event JSON tagged "again", and dismissing the replay reports open success, closes the agent
 * and drops the cached ad.
 */
package ks.ad.bridge;

import androidx.appcompat.app.nat.vm.ANat;

import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsRewardVideoAd;

import java.util.List;
import java.util.Objects;

import static app.ads.kuaishou.KuaishouAdapter.TAG;

import app.util.text.concat.AdUtils;

import ad.log.AdLogger;

import ad.sdk.manager.param.AdParam;

public class KsRewardVideoListener implements KsLoadManager.RewardVideoAdListener {
    public final AdController adCache;
    public final AdParam agent;

    public KsRewardVideoListener(AdController adCache, AdParam agent) {
        this.adCache = adCache;
        this.agent = agent;
    }

    @Override

    public void onError(int errorCode, String errorMsg) {
        /*视频的错误回调*/
        agent.reportLoadFail("", "", AdUtils.errorCode(errorCode, ""), errorMsg);
        AdLogger.debug(TAG, "KSAgent     Video load fail,errorCode=" + errorCode + ",errorMsg=" + errorMsg);
    }

    /**
     * Left empty: the load outcome is handled only in onRewardVideoAdLoad.
     */
    @Override
    public void onRewardVideoResult(List<KsRewardVideoAd> list) {

    }

    @Override
    public void onRewardVideoAdLoad(List<KsRewardVideoAd> adList) {
        AdLogger.debug(TAG, "KSAgent     onRewardVideoAdLoad ");
        // This is called before the list is checked, so it runs on empty results too.
        agent.onBannerReady();
        /*视频的缓存回调*/
        if (adList != null && adList.size() > 0) {
            KsRewardVideoAd ad = adList.get(0);
            // The ad is cached even for bidding agents, and onFail below leaves it there.
            adCache.rewardVideoAds.put(agent.getId(), ad);
            /*如果是bidding广告*/
            if (agent.isBidding()) {
                agent.biddingCallback = new AdParam.BiddingCallback() {
                    @Override
                    public void onWin() {
                        AdLogger.debug(TAG, "KSAgent     onRewardVideoAdLoad ");
                        agent.onLoadSuccess();
                    }

                    @Override
                    public void onFail() {
                    }
                };
                agent.setEcpm(ad.getECPM());
            }
            /*普通广告*/
            else agent.onLoadSuccess();

            // again play listener
            ad.setRewardPlayAgainInteractionListener(new KsRewardVideoAd.RewardAdInteractionListener() {
                @Override

                public void onAdClicked() {
                    AdLogger.debug(TAG, "KSAgent    PlayAgain  onVideo onAdVideoBarClick");
                    ANat.nativeEventChanged(agent.buildEventJson(AdParam.AdStatus.CLICKED, "again"));
                }

                @Override
                public void onPageDismiss() {
                    AdLogger.debug(TAG, "KSAgent    PlayAgain  onVideo onPageDismiss");
                    // Replay dismissal always counts as open success, with none of the reward
                    // check the main interaction listener applies.
                    agent.reportOpenSuccess();
                    agent.onAdClosed();
                    adCache.rewardVideoAds.remove(agent.getId());

                }

                @Override
                public void onVideoPlayError(int i, int i1) {
                    AdLogger.debug(TAG, "KSAgent    PlayAgain  onVideo onVideoPlayError");
                }

                @Override
                public void onVideoPlayEnd() {

                    AdLogger.debug(TAG, "KSAgent    PlayAgain  onVideo onVideoComplete");
                    Objects.requireNonNull(agent);
                }

                @Override
                public void onVideoSkipToEnd(long l) {
                }

                @Override
                public void onVideoPlayStart() {
                    AdLogger.debug(TAG, "KSAgent    PlayAgain  onVideo onAdShow");
                    // A replay start emits two events, SELFSHOW then SHOW, both marked "again".
                    ANat.nativeEventChanged(agent.buildEventJson(AdParam.AdStatus.SELFSHOW,"again"));
                    ANat.nativeEventChanged(agent.buildEventJson(AdParam.AdStatus.SHOW,"again"));
                }

                @Override
                public void onRewardVerify() {
                    AdLogger.debug(TAG, "KSAgent    PlayAgain  onVideo onRewardVerify");
                    // This only checks that agent is non-null. No reward is reported to the agent
                    // for a replay.
                    Objects.requireNonNull(agent);
                }

                @Override
                public void onRewardStepVerify(int i, int i1) {
                    AdLogger.debug(TAG, "KSAgent    PlayAgain  onVideo onRewardStepVerify taskType =" + i + "--currentTaskStatus = " + i1);
                }


            });
            // Logged for every non-empty list, including bidding loads whose outcome is still
            // pending.
            AdUtils.finishLog(agent, AdUtils.newLogBuilder("KSAgent     Video load success"), TAG);
        } else {
            // A null or empty list reports a load failure with a fixed message, and nothing is
            // cached.
            agent.reportLoadFail("", "", "", "Ad data is null");
            AdLogger.debug(TAG, "KSAgent     Video load fail,adList return empty");
        }
    }
}
