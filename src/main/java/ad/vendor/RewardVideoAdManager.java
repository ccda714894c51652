/*
 * Loads and shows rewarded video ads through the SDK's RewardVideoAd. Each ad is kept in a
 * SparseArray under its AdParam id until it is shown, fails or is cleared as timed out.
 * loadRewardVideo creates the ad, starts loading it and stores it, and its listener passes load,
 * show, click, reward and close events on to the AdParam. openRewardVideo reads the ad back by the
 * same id, so it must follow a load for that AdParam.
 */
package ad.vendor;

import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;

import com.baidu.mobads.sdk.api.RewardVideoAd;

import app.main.log.LogTags;

import ad.manager.AdManager;
import ad.sdk.manager.param.AdParam;

import app.util.text.concat.AdUtils;
import ad.core.base.common.thread.ThreadUtils;

public class RewardVideoAdManager {
    /**
     * Pending ads keyed by AdParam id; an entry is added right after load() and removed by
     * onAdFailed, openRewardVideo or clearTimeOutAd.
     */
    private SparseArray<RewardVideoAd> adMap = new SparseArray<>();

    public void loadRewardVideo(final AdParam adParam){
        final RewardVideoAd rewardVideoAd = new RewardVideoAd(AdManager.getManager().getCurrentActivity(), adParam.getCode(), new RewardVideoAd.RewardVideoAdListener() {
            @Override
            public void onAdFailed(String s) {
                AdUtils.logError("BaiduRewardVideo onAdFailed :", s, LogTags.TAG);
                // Dropping the entry on failure keeps a failed ad from being found by id later.
                adMap.remove(adParam.getId());
                adParam.reportLoadFail("","","",s);
            }

            @Override
            public void onVideoDownloadSuccess() {
                Log.i(LogTags.TAG, "BaiduRewardVideo onVideoDownloadSuccess ：" );
                // Load success is reported 2000 ms later on the UI handler, not at once; the
                // runnable reads the ad back from adMap, so the entry must still be there when it
                // runs.
                Runnable runnable = new Runnable() {
                    @Override
                    public void run() {

                        // In bidding mode nothing is reported as loaded here: the eCPM goes to
                        // adParam, and onLoadSuccess fires only once BiddingCallback.onWin is
                        // called.
                        if (adParam.isBidding()) {
                            Log.i(LogTags.TAG,AdUtils.newBuilder("BaiduRewardVideo bid onADLoaded").append(adMap.get(adParam.getId()).getECPMLevel()).toString());
                            final RewardVideoAd finalAd = adMap.get(adParam.getId());
                            // The callback is stored on the AdParam for the bidding side to call;
                            // onWin confirms the win to the SDK with the ad's own eCPM level
                            // before reporting load success.
                            adParam.biddingCallback = new AdParam.BiddingCallback() {
                                @Override
                                public void onWin() {
                                    finalAd.biddingSuccess(finalAd.getECPMLevel());
                                    adParam.onLoadSuccess();
                                }

                                @Override
                                public void onFail() {
                                    finalAd.biddingFail("203");
                                }
                            };
                            // getECPMLevel returns text, so "350" becomes an ecpm of 350; an empty
                            // value is reported as a load failure instead.
                            if (!TextUtils.isEmpty(finalAd.getECPMLevel())) {
                                int ecpm = Integer.parseInt(finalAd.getECPMLevel());
                                adParam.setEcpm(ecpm);
                            } else {
                                adParam.reportLoadFail("","","","ECPM爲空");
                            }
                        } else {
                            adParam.onLoadSuccess();
                        }
                    }
                };
                ThreadUtils.UiHandler.postDelayed(runnable,2000);

            }

            @Override
            public void onAdShow() {
                Log.i(LogTags.TAG, "BaiduRewardVideo onAdShow :" );
                adParam.onAdShown();
            }

            @Override
            public void onAdClick() {
                Log.i(LogTags.TAG, "BaiduRewardVideo onAdClick :" );
                adParam.onAdClicked();
            }

            @Override
            public void onVideoDownloadFailed() {
                Log.i(LogTags.TAG, "BaiduRewardVideo onVideoDownloadFailed ：" );
                adParam.reportLoadFail("","","","onVideoDownloadFailed");
            }

            @Override
            public void playCompletion() {
                Log.i(LogTags.TAG, "BaiduRewardVideo playCompletion ：" );

            }

            @Override
            public void onAdClose(float v) {
                Log.i(LogTags.TAG, "BaiduRewardVideo onAdClose :" );
                // Open success is counted only when the ad closes, and it is reported before the
                // close; the close value v is not used.
                adParam.reportOpenSuccess();
                adParam.onAdClosed();
            }

            @Override
            public void onAdSkip(float v) {

            }

            @Override
            public void onAdLoaded() {
                Log.i(LogTags.TAG, "BaiduRewardVideo onAdLoaded ：" );
            }

            @Override
            public void onRewardVerify(boolean b) {
                Log.i(LogTags.TAG, "BaiduRewardVideo onRewardVerify ："+b );
                // The reward is granted whatever the flag b says; b is only logged.
                adParam.onAdRewarded();
            }
        },false);
        rewardVideoAd.load();
        // The ad is stored right after load() starts; the delayed success runnable and
        // openRewardVideo both find it through this entry.
        adMap.put(adParam.getId(),rewardVideoAd);
    }

    /**
     * Logs whether the ad is ready, shows it and then removes its entry, so each load allows one
     * show; showing again needs a new load.
     */
    public void openRewardVideo(AdParam adParam){
        RewardVideoAd rewardVideoAd = adMap.get(adParam.getId());
        Log.i(LogTags.TAG, AdUtils.newBuilder("准备 ：").append(rewardVideoAd.isReady()).toString());
        rewardVideoAd.show();
        adMap.remove(adParam.getId());
    }

    /**
     * Discards a loaded but unshown ad; a null adParam is ignored.
     */
    public void clearTimeOutAd(AdParam adParam){
        if(null != adParam){
            adMap.remove(adParam.getId());
        }
    }


}
