/*
 * Forwards a Kuaishou interstitial ad's interaction callbacks to its AdParam agent. When the ad
 * closes or its video fails to play, the ad is removed from the shared InterstitialAdCache by the
 * agent's id. Other playback events are only logged.
 */
package ks.ad.bridge;

import com.kwad.sdk.api.KsInterstitialAd;

import app.ads.kuaishou.KuaishouAdapter;

import ad.sdk.manager.param.AdParam;

import app.util.text.concat.AdUtils;

import ad.log.AdLogger;

public class InterstitialAdListener implements KsInterstitialAd.AdInteractionListener{
    public final InterstitialAdCache cache;
    public final AdParam agent;
    public InterstitialAdListener(InterstitialAdCache cache, AdParam agent){
        this.cache = cache;
        this.agent = agent;

    }

    @Override
    public void onAdClicked() {
        AdLogger.log(KuaishouAdapter.TAG,"KsInterstitialAdAgent    ksInterstitialAd video click");
        agent.onAdClicked();
    }
    /**
     * 广告展示
     */
    @Override
    public void onAdShow() {
        agent.onAdShown();
    }
    /**
     * 广告关闭时调用
     */
    @Override
    public void onAdClosed() {
        agent.onAdClosed();
        // The cache entry is dropped after the agent is notified, so a later request for this id
        // finds no cached ad.
        this.cache.ads.remove(this.agent.getId());
        AdLogger.log(KuaishouAdapter.TAG,"KsInterstitialAdAgent    ksInterstitialAd video closed");
    }
    /**
     * 播放出错
     */
    @Override
    public void onVideoPlayError(int code, int extra) {
        AdLogger.log(KuaishouAdapter.TAG,"KsInterstitialAdAgent    Full screen video play error,errorCode=" + code + ",extra" + extra);
        // The extra value becomes the failure message, for example extra 3 gives "3".
        this.agent.reportFail(AdUtils.toErrorCode(code,""),extra+"");
        this.cache.ads.remove(this.agent.getId());
    }
    /**
     * 落地页关闭
     */
    @Override
    public void onPageDismiss() {
        // Closing the landing page is reported to the agent as a successful open.
        this.agent.reportOpenSuccess();
    }
    /**
     * 跳过广告
     */
    @Override
    public void onSkippedAd() {
        AdLogger.log(KuaishouAdapter.TAG,"KsInterstitialAdAgent    ksInterstitialAd Skip");
    }
    /**
     * 播放结束
     */
    @Override
    public void onVideoPlayEnd() {
        AdLogger.log(KuaishouAdapter.TAG,"KsInterstitialAdAgent    ksInterstitialAd play end");
    }
    /**
     * 播放开始
     */
    @Override
    public void onVideoPlayStart() {
        AdLogger.log(KuaishouAdapter.TAG,"KsInterstitialAdAgent    ksInterstitialAd play Start");
    }
}
