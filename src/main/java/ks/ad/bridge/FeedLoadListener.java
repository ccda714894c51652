/*
 * Turns a Kuaishou feed-ad load result into calls on the requesting AdParam agent. On success the
 * first ad's view is put into the given FeedAdHolder before the agent gets that container. After
 * that, clicks, shows and dislikes from the ad are passed to the agent and to AdManager. A load
 * error is reported as a load failure.
 */
package ks.ad.bridge;

import android.view.View;

import com.kwad.sdk.api.KsFeedAd;
import com.kwad.sdk.api.KsLoadManager;

import java.util.List;

import app.ads.kuaishou.KuaishouAdapter;
import nativead.feed.FeedAdContainer;

import ad.manager.AdManager;
import ad.sdk.manager.param.AdParam;

import app.ad.nativeyuans.view.FeedAdHolder;

import app.util.text.concat.AdUtils;

import ad.log.AdLogger;

public class FeedLoadListener implements KsLoadManager.FeedAdListener {
    public final AdParam agent;
    public final FeedAdHolder feedAgent;

    /**
     * The agent gets the callbacks, and the holder is filled in when an ad loads.
     */
    public FeedLoadListener(AdParam agent,FeedAdHolder feedAgent){
        this.agent = agent;
        this.feedAgent = feedAgent;
    }


    @Override
    public void onError(int code, String msg) {
        AdUtils.logError("loadyuan  onError",msg, KuaishouAdapter.TAG);
        // The first two arguments are passed as empty strings, and the SDK code is converted
        // through AdUtils.toErrorCode.
        this.agent.reportLoadFail("","", AdUtils.toErrorCode(code,""),msg);
    }

    @Override
    public void onFeedAdLoad(List<KsFeedAd> list) {
        AdLogger.log(KuaishouAdapter.TAG,"loadyuan  onFeedAdLoad");
        // A null or empty list is ignored, so the agent gets neither onNativeDataLoaded nor a
        // failure report.
        if (list != null && !list.isEmpty()) {
            // Only the first ad is used; any others in the list are dropped.
            KsFeedAd ksFeedAd = list.get(0);
            View mediaView = ksFeedAd.getFeedView(AdManager.getManager().application);
            // The holder is filled in before onNativeDataLoaded so the agent finds mediaView and
            // the register listener already set.
            FeedAdContainer container =  this.feedAgent;
            container.mediaView = mediaView;
            container.mRegisterListener = new FeedRegisterListener();
            this.agent.onNativeDataLoaded(container);
            // The interaction listener is attached only after the agent has been given the
            // container.
            ksFeedAd.setAdInteractionListener(new KsFeedAd.AdInteractionListener() {
                @Override
                public void onAdClicked() {
                    FeedLoadListener.this.agent.onAdClicked();
                    AdLogger.log(KuaishouAdapter.TAG,"onAdClicked");

                }

                @Override
                public void onAdShow() {
                    FeedLoadListener.this.agent.onAdShown();
                }

                @Override
                public void onDislikeClicked() {
                    AdLogger.log(KuaishouAdapter.TAG,"onDislikeClicked");
                    // Only for the "plaque" open type does a dislike count as a successful open,
                    // and this is reported before the ad is closed.
                    if(FeedLoadListener.this.agent.getOpenType().equals("plaque")){
                        FeedLoadListener.this.agent.reportOpenSuccess();
                    }
                    AdManager.getManager().closeYuansAd(FeedLoadListener.this.agent.getPositionName());


                }

                @Override
                public void onDownloadTipsDialogDismiss() {
                    AdLogger.log(KuaishouAdapter.TAG,"onDownloadTipsDialogDismiss");

                }

                @Override
                public void onDownloadTipsDialogShow() {
                    AdLogger.log(KuaishouAdapter.TAG,"onDownloadTipsDialogShow");
                }
            });
        }
    }

}
