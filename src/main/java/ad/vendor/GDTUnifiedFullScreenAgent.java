/*
 * Wraps the ad SDK's full-screen interstitial so the app's ad layer can load, cache and show it
 * for each AdParam id. loadAd builds a UnifiedInterstitialAD on the current activity and stores it
 * in adMap under the param's id. Its listener turns SDK events into AdParam calls: load failure,
 * caching (with an optional bidding step that reports the eCPM first), exposure, click and close.
 * showAd looks up the cached instance by id and shows it, or reports an open failure. adMap and
 * openedFlags are shared by these callbacks under the same id, and on close the instance is
 * destroyed and loadAd runs again with the last requested param.
 */
package ad.vendor;

import android.app.Activity;
import android.text.TextUtils;
import android.util.SparseArray;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.interstitial2.ADRewardListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener;
import com.qq.e.comm.util.AdError;

import java.util.Map;

import ad.log.AdLogger;
import ad.manager.AdContainer;
import ad.manager.AdManager;
import ad.sdk.manager.param.AdParam;
import app.util.text.concat.AdUtils;

public class GDTUnifiedFullScreenAgent {

    /**
     * Cached interstitials keyed by AdParam id. An entry is added after loadFullScreenAD has been
     * called, and removed on no-ad, on close, by clearAd, or when showAd cannot show it.
     */
    private SparseArray<UnifiedInterstitialAD> adMap=new SparseArray<>();
    // true once the ad has been opened, false while it is only cached
    private SparseArray<Boolean> openedFlags=new SparseArray<>();
    /**
     * The last AdParam passed to loadAd. onADClosed reloads with it, so after a close the next
     * load uses whichever param was requested most recently, which need not be the one that
     * closed.
     */
    private AdParam pendingAd;

    /**
     * Drops the cached instance for the id without closing or destroying it; null input is ignored
     * and openedFlags is left untouched.
     */
    public void clearAd(AdParam adParam) {
        if (adParam==null) return;
        AdLogger.debug("ad-gdt", "clearTimeOutAd");
        adMap.remove(adParam.getId());
    }

    public void onAdHidden(AdParam adv) {

    }

    /**
     * Creates one interstitial for ad and starts loading it. pendingAd is set before the activity
     * checks, so even a skipped load changes what a later close reloads. If there is no current
     * activity, or it is finishing or destroyed, the method returns without reporting anything to
     * ad.
     */
    public void loadAd(final AdParam ad) {
        pendingAd=ad;
        AdLogger.debug("ad-gdt", AdUtils.newBuilder("GDTUnifiedFullScreenAgent     code = ").append(ad.getCode()).append(AdManager.getManager().getCurrentActivity() == null).toString());
        final Activity activity = AdManager.getManager().getCurrentActivity();

        if (activity == null || activity.isFinishing()) {
           return;
        }

        if (activity.isDestroyed()) {
            return;
        }

        // The listener captures ad, so every callback reports to the AdParam of this load.
        // Callbacks find the SDK instance through adMap by ad.getId(), and that entry is filled
        // further below, after loading starts and the media listener is set.
        UnifiedInterstitialAD unifiedInterstitialAD = new UnifiedInterstitialAD(activity, ad.getCode(), new UnifiedInterstitialADListener() {

            @Override
            public void onNoAD(AdError adError) {
                AdLogger.debug("ad-gdt", AdUtils.newBuilder("GDTUnifiedFullScreenAgent     unifiedFullScreen plaque load fail,errorCode=").append(adError.getErrorCode()).append(",errorMsg=").append(adError.getErrorMsg()).toString());
                ad.reportLoadFail("", "", String.valueOf(adError.getErrorCode()), adError.getErrorMsg());
                adMap.remove(ad.getId());
            }

            @Override
            public void onVideoCached() {
                // Marks the ad as cached but not yet opened, so onADClosed can tell an ad that was
                // opened from one that never was.
                openedFlags.put(ad.getId(),false);
                UnifiedInterstitialAD unifiedInterstitialAD =  adMap.get(ad.getId());
                // With bidding, load success is held back: the eCPM is stored on ad and
                // biddingCallback decides later. onWin sends the win notice with that same eCPM
                // and then reports load success; onFail only sends a loss notice. Without bidding,
                // caching alone counts as load success.
                if (ad.isBidding()) {
                    if (unifiedInterstitialAD==null) {
                        ad.reportLoadFail("", "", "", "unifiedInterstitialAD==null");
                        return;
                    }

                    final int ecpm =unifiedInterstitialAD.getECPM();
                    ad.biddingCallback = new AdParam.BiddingCallback() {
                        @Override
                        public void onFail() {
                            AdLogger.debug("ad-gdt", "GDTUnifiedFullScreenAgent bid onFail");
                            unifiedInterstitialAD.sendLossNotification(1, 1, "");
                        }

                        @Override
                        public void onWin() {
                            AdLogger.debug("ad-gdt", "GDTUnifiedFullScreenAgent bid onWin");
                            unifiedInterstitialAD.sendWinNotification(ecpm);
                            ad.onLoadSuccess();
                        }
                    };
                    ad.setEcpm(ecpm);
                } else {
                    ad.onLoadSuccess();
                }
            }

            @Override
            public void onADClicked() {
                StringBuilder builder = AdUtils.newBuilder("GDTUnifiedFullScreenAgent     unifiedFullScreen plaque clicked,id=");
                AdUtils.logWithId(ad, builder, "ad-gdt");
                ad.onAdClicked();
            }

            @Override
            public void onADClosed() {
                AdLogger.debug("ad-gdt", "GDTUnifiedFullScreenAgent     unified plaque closed");
                // An id with no flag (never cached, or already handled) skips the open report. A
                // flag of true, set by onADOpened, reports open success once, and the flag is
                // removed either way. For example, cached then opened moves the flag from false to
                // true, so the close reports success and removes it.
                if (openedFlags.get(ad.getId())!=null) {
                    if (openedFlags.get(ad.getId())) {
                        ad.reportOpenSuccess();
                    }
                    openedFlags.remove(ad.getId());
                }

                ad.onAdClosed();
                // The instance is taken out of adMap before close and destroy, so a later showAd
                // with this id takes the failure branch instead of reaching a destroyed instance.
                UnifiedInterstitialAD unifiedInterstitialAD =  adMap.get(ad.getId());

                adMap.remove(ad.getId());
                if (unifiedInterstitialAD!=null) {
                    AdLogger.debug("ad-gdt", "GDTUnifiedFullScreenAgent     unified plaque destroy");
                    unifiedInterstitialAD.close();
                    unifiedInterstitialAD.destroy();
                }
                // load the next ad right away
                loadAd(pendingAd);
            }

            @Override
            public void onADExposure() {
                StringBuilder builder = AdUtils.newBuilder("GDTUnifiedFullScreenAgent     unifiedFullScreen plaque onADExposure,id=");
                AdUtils.logWithId(ad, builder, "ad-gdt");
                ad.onAdShown();
            }

            @Override
            public void onADLeftApplication() {

            }

            @Override
            public void onADOpened() {
                StringBuilder builder = AdUtils.newBuilder("GDTUnifiedFullScreenAgent     unifiedFullScreen plaque opened,id=");
                AdUtils.logWithId(ad, builder, "ad-gdt");
                openedFlags.put(ad.getId(),true);
            }

            @Override
            public void onADReceive() {
                // Copies a non-empty request_id from the SDK's extra info onto ad before
                // signalling readiness, so it is already on ad when onBannerReady runs. A missing
                // instance or null extra info just skips the copy.
                UnifiedInterstitialAD unifiedInterstitialAD =  adMap.get(ad.getId());
                if (unifiedInterstitialAD!=null) {
                    if (unifiedInterstitialAD.getExtraInfo()!=null) {
                        if (!TextUtils.isEmpty((String) unifiedInterstitialAD.getExtraInfo().get("request_id"))) {
                            ad.putExtra("request_id", (String) unifiedInterstitialAD.getExtraInfo().get("request_id"));
                            AdLogger.info("ad-gdt", "request_id3 = " + unifiedInterstitialAD.getExtraInfo().get("request_id"));
                        }
                    }
                }

                ad.onBannerReady();
                StringBuilder builder = new StringBuilder().append("GDTUnifiedFullScreenAgent     unifiedFullScreen plaque load success,id=");
                AdUtils.logWithId(ad, builder, "ad-gdt");
            }

            @Override
            public void onRenderFail() {
                StringBuilder builder = AdUtils.newBuilder("GDTUnifiedFullScreenAgent     unifiedFullScreen plaque onRenderFail,id=");
                AdUtils.logWithId(ad, builder, "ad-gdt");
            }

            @Override
            public void onRenderSuccess() {
                StringBuilder builder = AdUtils.newBuilder("GDTUnifiedFullScreenAgent     unifiedFullScreen plaque onRenderSuccess,id=");
                AdUtils.logWithId(ad, builder, "ad-gdt");
            }
        });

        // Video options and duration limits are applied before loadFullScreenAD starts the
        // request.
        setVideoOption(unifiedInterstitialAD);

        unifiedInterstitialAD.loadFullScreenAD();


        // Media events are only logged; none of them changes ad state.
        unifiedInterstitialAD.setMediaListener(new UnifiedInterstitialMediaListener() {
            @Override
            public void onVideoComplete() {
                AdLogger.info("ad-gdt", "GDTUnifiedFullScreenAgent     onVideoComplete");
            }

            @Override
            public void onVideoError(AdError adError) {
                AdLogger.info("ad-gdt", AdUtils.newBuilder("GDTUnifiedFullScreenAgent     onVideoError,errorCode=").append(adError.getErrorCode()).append(",message=").append(adError.getErrorMsg()).toString());
            }

            @Override
            public void onVideoInit() {
                AdLogger.info("ad-gdt", "GDTUnifiedFullScreenAgent     onVideoInit");
            }

            @Override
            public void onVideoLoading() {
                AdLogger.info("ad-gdt", "GDTUnifiedFullScreenAgent     onVideoLoading");
            }

            @Override
            public void onVideoPageClose() {
                AdLogger.info("ad-gdt", "GDTUnifiedFullScreenAgent     onVideoPageClose");
            }

            @Override
            public void onVideoPageOpen() {
                AdLogger.info("ad-gdt", "GDTUnifiedFullScreenAgent     onVideoPageOpen");

            }

            @Override
            public void onVideoPause() {
                AdLogger.info("ad-gdt", "GDTUnifiedFullScreenAgent     onVideoPause");
            }

            @Override
            public void onVideoReady(long l) {
                AdLogger.info("ad-gdt", "GDTUnifiedFullScreenAgent     onVideoReady," + l);
            }

            @Override
            public void onVideoStart() {
                AdLogger.info("ad-gdt", "GDTUnifiedFullScreenAgent     onVideoStart");
            }
        });

        // From here on, callbacks and showAd can find this instance by ad's id.
        adMap.put(ad.getId(),unifiedInterstitialAD);

        unifiedInterstitialAD.setRewardListener(new ADRewardListener() {
            @Override
            public void onReward(Map<String, Object> map) {
                AdLogger.info("ad-gdt", AdUtils.newBuilder("GDTUnifiedFullScreenAgent onReward ").append(map.get("transId")).toString());
                // A reward sets adPhase to 1 on the AdParam; the transId from the reward map is
                // only logged.
                ad.adPhase=1;
            }
        });
    }

    /**
     * Shows the cached instance for ad's id on the container's activity. If nothing is cached, or
     * the container or its activity is null, the id is removed and an open failure with code -14
     * is reported, unless ad is already marked opened or failed.
     */
    public void showAd(AdParam ad, AdContainer param) {
        AdLogger.info("ad-gdt", "GDTUnifiedFullScreenAgent     open unified FullScreenIntersitial");

        UnifiedInterstitialAD unifiedInterstitialAD=adMap.get(ad.getId());
        if(unifiedInterstitialAD!=null && param != null && param.getActivity()!=null){
            unifiedInterstitialAD.showFullScreenAD(param.getActivity());
        }else{
            adMap.remove(ad.getId());
            if (!ad.opened && !ad.failed) {
                ad.reportOpenFail("", "", "-14", "unifiedInterstitialAD is null");
            }
        }
    }


    private void setVideoOption(UnifiedInterstitialAD unifiedInterstitialAD) {
        // Muted autoplay with the detail page off, cover image and progress bar on; the autoplay
        // policy value is passed to the SDK as is.
        VideoOption option = new VideoOption.Builder()
                .setAutoPlayMuted(true)
                .setEnableDetailPage(false)
                .setAutoPlayPolicy(1)
                .setNeedCoverImage(true)
                .setNeedProgressBar(true)
                .build();
        unifiedInterstitialAD.setVideoOption(option);

        // Accepted video length is bounded to between 5 and 60 in the SDK's duration units.
        unifiedInterstitialAD.setMinVideoDuration(5);
        unifiedInterstitialAD.setMaxVideoDuration(60);

    }

}
