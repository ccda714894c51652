/*
 * Connects the app's AdParam and AdContainer flow to the SDK's splash and rewarded-video ads.
 * loadSplash and loadRewardVideo create an SDK ad, start fetching it and cache it in a SparseArray
 * keyed by adParam.getId(). SDK listener callbacks then forward load, bidding, exposure, click,
 * reward and close events to an AdParam. showSplash and openVideo only show what the cache already
 * holds, so a load must come first; without one they report an open failure. Rewarded loads for a
 * code that already has a cached ad wait in pendingParams and are loaded one at a time as ads
 * close or fail. currentParam and videoComplete are shared by every rewarded ad, so they describe
 * only the most recently opened video.
 */
package ad.vendor;

import android.text.TextUtils;
import android.util.SparseArray;
import android.widget.Toast;

import androidx.appcompat.app.nat.vmn.Utils;

import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.ads.rewardvideo.ServerSideVerificationOptions;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;

import java.lang.reflect.Field;
import java.util.Map;

import ad.manager.AdContainer;
import ad.manager.AdManager;
import ad.sdk.manager.param.AdParam;

import app.util.text.concat.AdUtils;
import ad.log.AdLogger;
import ad.core.base.common.thread.ThreadUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 广点通代理
 **/
public class GdtAgent {

    /**
     * Set by openVideo. The rewarded listeners for close, click, expose and reward report to this
     * param rather than the one captured at load time, so their events go to whichever video was
     * opened last.
     */
    public AdParam currentParam;

    /** 是否已经展示 */
    private boolean splashPresented = false;
    /** 视频是否播放完成 */
    private boolean videoComplete = false;
    /** splash缓存 */
    private SparseArray<SplashAD> splashAds = new SparseArray<>();
    /** 激励视频缓存 */
    private SparseArray<RewardVideoAD> rewardVideoAds = new SparseArray<>();
    /** 多个激励视频广告加载时用于循环加载 */
    private SparseArray<AdParam> pendingParams = new SparseArray<>();

    // -----------------------------------开屏开始-----------------------------------

    /**
     * 展示开屏
     *
     * @param adParam     广告参数
     * @param adContainer 视频容器
     **/
    public void showSplash(final AdParam adParam, AdContainer adContainer) {
        // The opened and failed flags on the param keep an open failure from being reported after
        // the param has already opened or failed.
        if (adContainer == null || adContainer.getActivity() == null) {
            AdLogger.d("ad-gdt", "GDTAgent Splash open failed,adContainer is null");
            if (!adParam.opened && !adParam.failed) {
                adParam.reportOpenFail("", "", "", "adContainer is null");
            }
            return;
        }

        //展示
        if (splashAds.get(adParam.getId()) != null) {
            // Hands the cached, already fetched splash to SplashAdManager for display; the cache
            // entry stays until onADDismissed or onNoAD removes it.
            SplashAdManager.getInstance().reopen(adContainer, splashAds.get(adParam.getId()), adParam);
        } else if (!adParam.opened && !adParam.failed) {
            adParam.reportOpenFail("", "", "", "Splash is null");
        }
    }


    /** 加载开屏 */
    public void loadSplash(final AdParam adParam) {
        //构造开屏广告对象
        SplashAD splashAd = new SplashAD(AdManager.getManager().application, adParam.getCode(), new SplashADListener() {
            // Looks the splash up in splashAds by id instead of using the constructed object, so
            // the lookup finds it only if the put after fetchAdOnly happened before this callback
            // ran.
            @Override
            public void onADLoaded(long l) {
                //开屏广告加载成功
                AdLogger.d("ad-gdt", "GDTAgent Splash  onADLoaded  l = " + l);
                //记录request_id
                SplashAD splashAd0 = splashAds.get(adParam.getId());
                // request_id is copied into the param's extras only when it is non-empty; the cast
                // expects the stored value to be a String.
                if (splashAd0 != null && splashAd0.getExtraInfo() != null && !TextUtils.isEmpty((String) splashAd0.getExtraInfo().get("request_id"))) {
                    adParam.putExtra("request_id", (String) splashAd0.getExtraInfo().get("request_id"));
                }
                // onBannerReady fires on every load. Non-bidding ads report onLoadSuccess right
                // after it, but bidding ads report it only when the bidding callback's onWin runs.
                adParam.onBannerReady();
                //竞价广告
                final SplashAD splashAd = splashAds.get(adParam.getId());
                // For a bidding splash the eCPM is handed to the param, and the load result waits
                // until the bidding logic calls onWin or onFail. If the cache has no entry, the
                // load is reported as failed instead.
                if (adParam.isBidding()) {
                    if (splashAd == null) {
                        adParam.reportLoadFail("", "", "", "splashAD==null");
                        return;
                    }
                    adParam.biddingCallback = new AdParam.BiddingCallback() {
                        @Override
                        public void onFail() {
                            AdLogger.i("ad-gdt", "splash bid onFail");
                            // A lost bid sends the loss notification with fixed arguments 1, 1 and
                            // an empty string.
                            splashAd.sendLossNotification(1, 1, "");
                        }

                        @Override
                        public void onWin() {
                            AdLogger.i("ad-gdt", "splash bid onWin");
                            // A won bid passes the ad's own eCPM back as the winning price, then
                            // reports load success.
                            splashAd.sendWinNotification(splashAd.getECPM());
                            adParam.onLoadSuccess();

                        }
                    };
                    adParam.setEcpm(splashAd.getECPM());
                } else {
                    //加载完成
                    adParam.onLoadSuccess();
                }
            }

            @Override
            public void onNoAD(AdError adError) {
                // The failed splash leaves the cache first, so a later showSplash for this id
                // reports "Splash is null".
                splashAds.remove(adParam.getId());
                AdLogger.d("ad-gdt", "GDTAgent LoadSplashADFail, eCode=" + adError.getErrorCode() + ", errorMsg="
                        + adError.getErrorMsg());
                // Only these four error codes also dismiss the splash screen and go through
                // reportFail. Every other code takes the generic load-failure path, and the splash
                // screen is left open.
                if (adError.getErrorCode() == 5012
                        || adError.getErrorCode() == 4004
                        || adError.getErrorCode() == 4005
                        || adError.getErrorCode() == 4015
                        ) {
                    //关闭开屏
                    SplashAdManager.getInstance().dismiss();
                    adParam.reportFail(String.valueOf(adError.getErrorCode()), adError.getErrorMsg());
                } else {
                    adParam.reportLoadFail("", "", String.valueOf(adError.getErrorCode()), adError.getErrorMsg());
                }
            }

            @Override
            public void onADClicked() {
                AdLogger.d("ad-gdt", "GDTAgent SplashADClicked");
                adParam.onAdClicked();
            }

            @Override
            public void onADDismissed() {
                AdLogger.d("ad-gdt", "GDTAgent Splash onADDismissed");
                // splashPresented is set in onADPresent and is one flag shared by all splashes of
                // this agent. It is reset after success is reported, so a later dismissal without
                // a presentation does not count as opened.
                if (splashPresented) {
                    adParam.reportOpenSuccess();
                    splashPresented = false;
                }
                SplashAdManager.getInstance().dismiss();
                // Removing the entry on dismissal means each fetched splash can be shown only
                // once.
                splashAds.remove(adParam.getId());
            }

            @Override
            public void onADExposure() {
                AdLogger.d("ad-gdt", "GDTAgent SplashADExposure");
                adParam.onAdShown();
            }

            @Override
            public void onADPresent() {
                AdLogger.d("ad-gdt", "GDTAgent SplashADPresent");
                splashPresented = true;
            }

            @Override
            public void onADTick(final long l) {
                AdLogger.d("ad-gdt", "GDTAgent SplashADTick " + l + "ms");
            }
        });
        //调用fetchAdOnly接口
        splashAd.fetchAdOnly();
        // Cached after fetchAdOnly. The listener callbacks above find the ad through this entry.
        splashAds.put(adParam.getId(), splashAd);
    }
    // -----------------------------------开屏结束-----------------------------------

    // -----------------------------------激励视频开始-----------------------------------

    /**
     * 打开激励视频
     *
     * @param adParam     广告参数
     * @param adContainer 视频容器
     **/
    public void openVideo(final AdParam adParam, final AdContainer adContainer) {
        // Logs the id of the param being opened.
        AdUtils.appendAdId(adParam, AdUtils.newLogBuilder("GDTAgent openVideo adParam:"), "ad-gdt");
        // Reset so that a reward from an earlier video does not count for this one. It becomes
        // true through onReward, onVideoComplete or the repeated-show error.
        videoComplete = false;
        // Assigned before showAD so that the callbacks raised during playback reach this param.
        currentParam = adParam;
        RewardVideoAD rewardVideoAD = rewardVideoAds.get(adParam.getId());
        // Shows the ad only when it is cached, has not been shown yet and the container has an
        // activity.
        if (rewardVideoAD != null && !rewardVideoAD.hasShown() && adContainer != null && adContainer.getActivity() != null) {
            rewardVideoAD.showAD(adContainer.getActivity());
        } else {
            // The branches pick a message for the first condition that failed. Each branch returns
            // silently when the param has already opened or failed, so a failure is reported at
            // most once.
            String error;
            if (rewardVideoAD == null) {
                if (!adParam.opened && !adParam.failed)
                    error = "rewardVideoAD is null";
                else
                    return;
            } else if (rewardVideoAD.hasShown()) {
                if (!adParam.opened && !adParam.failed)
                    error = "rewardVideoAD hasShown";
                else
                    return;
            } else if (adContainer == null) {
                if (!adParam.opened && !adParam.failed)
                    error = "container is null";
                else
                    return;
            } else if (adContainer.getActivity() == null) {
                if (!adParam.opened && !adParam.failed)
                    error = "container.getActivity is null";
                else
                    return;
            } else {
                if (!adParam.opened && !adParam.failed)
                    error = "openVideo  unknow error";
                else
                    return;
            }
            adParam.reportOpenFail("", "", "", error);
        }
    }

    /** 加载激励视频 */
    public void loadVideo(final AdParam adParam) {
        AdUtils.appendAdId(adParam, AdUtils.newLogBuilder("GDTAgent loadVideo  adParam id ="), "ad-gdt");
        // An empty cache loads at once. Otherwise each cached ad whose first String field equals
        // this code parks the param in pendingParams, keyed by id, so repeated calls with one id
        // keep a single entry.
        if (rewardVideoAds.size() < 1) {
            loadRewardVideo(adParam);
        } else {
            int num = 0;
            for (int i = 0; i < rewardVideoAds.size(); i++) {
                RewardVideoAD videoAD = rewardVideoAds.valueAt(i);
                // findStringField can return null, and equals then gives false, so that cached ad
                // does not block the load.
                if (adParam.getCode().equals(findStringField(videoAD))) {
                    num++;
                    AdLogger.d("ad-gdt", "GDTAgent Already have one same code ad,put it to the next load");
                    pendingParams.put(adParam.getId(), adParam);
                }
            }
            // When no cached ad has this code, the load starts 2000 ms later on the UI handler.
            // For example, with one cached ad of another code, the new load begins after two
            // seconds.
            if (num == 0) {
                AdLogger.d("ad-gdt", "GDTAgent Don't have the same code ad,load it now");
                Runnable loadVideo = new Runnable() {
                    @Override
                    public void run() {
                        loadRewardVideo(adParam);
                    }
                };
                ThreadUtils.UiHandler.postDelayed(loadVideo, 2000);
            }
        }
    }

    /** 加载视频 */
    private void loadRewardVideo(final AdParam adParam) {
        // Refreshes the param's show duration before the SDK ad is created.
        if (adParam != null)
            adParam.updateShowDuration();
        //创建激励视频广告实例
        RewardVideoAD rewardVideoAD = new RewardVideoAD(AdManager.getManager().application, adParam.getCode(), new RewardVideoADListener() {
            //广告关闭
            @Override
            public void onADClose() {
                AdLogger.d("ad-gdt", AdUtils.newLogBuilder("GDTAgent loadVideo onADClose").append(currentParam.getId()).append("videoComplete:").append(videoComplete).toString());
                //退出激励视频
                if (videoComplete) {
                    AdParam param = currentParam;
                    if (param != null)
                        param.reportOpenSuccess();
                } else {
                    AdParam param = currentParam;
                    if (param != null && !param.opened && !param.failed)
                        param.reportOpenFail("", "", "", "Video is not complete or reward");
                    Toast.makeText(AdManager.getManager().application, "视频未播放完成,不能获取奖励", Toast.LENGTH_SHORT).show();
                }
                AdParam param = currentParam;
                if (param != null) {
                    // Reports the close and removes currentParam's cache entry, so that id and
                    // code can be loaded again.
                    param.onAdClosed();
                    //关闭后移除缓存
                    rewardVideoAds.remove(currentParam.getId());
                }
                //加载等待队列中的下一个广告
                if (pendingParams.size() > 0) {
                    AdParam adParam0 = pendingParams.valueAt(0);
                    pendingParams.remove(adParam0.getId());
                    loadVideo(adParam0);
                }
            }

            @Override
            public void onError(final AdError adError) {
                AdLogger.d("GDTAgent", "loadVideo   adError "+adError.getErrorMsg());
                // Errors with code 4015 or 4014, or a captured param whose statusCode is 5 or 6,
                // are handled against currentParam. The repeated-show message sets videoComplete,
                // so the following close reports success; any other such error is reported through
                // reportFail.
                if (adError.getErrorCode() == 4015 || adError.getErrorCode() == 4014 || adParam.statusCode == 5 || adParam.statusCode == 6) {
                    //同一条广告不允许多次展示
                    if (adError.getErrorMsg().contains("同一条广告不允许多次展示")) {
                        videoComplete = true;
                    } else {
                        AdParam param = currentParam;
                        if (param != null)
                            param.reportFail(String.valueOf(adError.getErrorCode()), adError.getErrorMsg());
                    }
                } else {
                    // Any other error is a load failure for the captured param. Its cache entry is
                    // dropped and the next pending param is loaded, the same as after a close.
                    adParam.reportLoadFail("", "", String.valueOf(adError.getErrorCode()), adError.getErrorMsg());
                    //加载失败，移除缓存
                    rewardVideoAds.remove(adParam.getId());
                    //如果等待加载队列还有广告
                    if (pendingParams.size() > 0) {
                        AdParam adParam0 = pendingParams.valueAt(0);
                        pendingParams.remove(adParam0.getId());
                        loadVideo(adParam0);
                    }
                }
            }

            @Override
            public void onVideoCached() {
                StringBuilder builder = AdUtils.newLogBuilder("GDTAgent Video load success,id");
                AdUtils.appendAdId(adParam, builder, "ad-gdt");
                // The rewarded ad reports load success here, once the video is cached, not in
                // onADLoad. Bidding follows the same deferred onWin and onFail pattern as the
                // splash.
                final RewardVideoAD videoAD = rewardVideoAds.get(adParam.getId());
                //竞价广告
                if (adParam.isBidding()) {
                    if (videoAD == null) {
                        adParam.reportLoadFail("", "", "", "videoAD==null");
                        return;
                    }
                    adParam.biddingCallback = new AdParam.BiddingCallback() {
                        @Override
                        public void onFail() {
                            AdLogger.i("ad-gdt", "video bid onFail");
                            // A lost bid sends the loss notification with the same fixed arguments
                            // as the splash.
                            videoAD.sendLossNotification(1, 1, "");
                        }

                        @Override
                        public void onWin() {
                            AdLogger.i("ad-gdt", "video bid onWin");
                            // A won bid reports the ad's own eCPM as the winning price before load
                            // success.
                            videoAD.sendWinNotification(videoAD.getECPM());
                            adParam.onLoadSuccess();
                        }
                    };
                    adParam.setEcpm(videoAD.getECPM());
                } else {
                    //加载完成
                    adParam.onLoadSuccess();
                }
            }

            @Override
            public void onADClick() {
                AdLogger.d("ad-gdt", "GDTAgent loadVideo onADClick");
                // Clicks are credited to currentParam, which openVideo set, not to the param that
                // loaded this ad.
                AdParam param = currentParam;
                if (param != null)
                    param.onAdClicked();
            }

            @Override
            public void onADExpose() {
                StringBuilder builder = AdUtils.newLogBuilder("GDTAgent loadVideo onADExpose,id");
                // Exposure is logged and reported on currentParam, like clicks.
                AdUtils.appendAdId(currentParam, builder, "ad-gdt");
                AdParam param = currentParam;
                if (param != null)
                    param.onAdShown();
            }

            @Override
            public void onADLoad() {
                StringBuilder builder = AdUtils.newLogBuilder("GDTAgent loadVideo onADLoad,id");
                AdUtils.appendAdId(adParam, builder, "ad-gdt");
                //记录request_id
                RewardVideoAD videoAD = rewardVideoAds.get(adParam.getId());
                // Records request_id the same way as the splash, and only when it is non-empty.
                if (videoAD != null && videoAD.getExtraInfo() != null && !TextUtils.isEmpty((String) videoAD.getExtraInfo().get("request_id"))) {
                    adParam.putExtra("request_id", (String) videoAD.getExtraInfo().get("request_id"));
                }
                // Signals readiness only; onLoadSuccess waits for onVideoCached or a bidding win.
                adParam.onBannerReady();
            }

            @Override
            public void onADShow() {
                // Only logs the show. Exposure is reported in onADExpose.
                StringBuilder builder = AdUtils.newLogBuilder("GDTAgent loadVideo onADShow,id");
                AdUtils.appendAdId(adParam, builder, "ad-gdt");
            }

            @Override
            public void onReward(final Map<String, Object> map) {
                // Marks the video complete before the reward is forwarded, so the later close
                // reports success.
                videoComplete = true;
                StringBuilder builder = new StringBuilder().append("GDTAgent Video onReward,").append(map.toString()).append(",id");
                AdUtils.appendAdId(currentParam, builder, "ad-gdt");
                AdParam param = currentParam;
                if (param != null)
                    param.onAdRewarded();
            }

            @Override
            public void onVideoComplete() {
                StringBuilder builder = AdUtils.newLogBuilder("GDTAgent loadVideo onVideoComplete");
                AdUtils.appendAdId(currentParam, builder, "ad-gdt");
                // Completion alone also sets videoComplete, so a finished video counts as success
                // on close even if no reward callback came.
                videoComplete = true;
            }
        });

        // Builds the custom verification data from tradeId and sid. A JSONException is only
        // printed, so the JSON may hold just the fields put before it.
        JSONObject json = new JSONObject();
        try {
            json.put("tradeId", adParam.getTradeId());
            json.put("sid", adParam.getSid());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The user id comes from Utils.get_androidid(). Any Throwable from building or setting the
        // options is caught and logged, so loadAD still runs without verification options.
        try {
            ServerSideVerificationOptions option = new ServerSideVerificationOptions.Builder()
                    .setUserId(Utils.get_androidid())
                    .setCustomData(json.toString())
                    .build();
            rewardVideoAD.setServerSideVerificationOptions(option);
        } catch (Throwable e) {
            AdLogger.e("ServerSideVerificationOptions", "ServerSideVerificationOptions 闪退");
        }
        //调用load 接口
        rewardVideoAD.loadAD();
        // Cached after loadAD is called. The listener callbacks and loadVideo's same-code check
        // both rely on this entry.
        rewardVideoAds.put(adParam.getId(), rewardVideoAD);
    }

    // -----------------------------------激励视频结束-----------------------------------

    /** 关闭视频 */
    public void finishVideo(AdParam param) {
        // Reports the close on the given param, then has SplashAdManager clean up.
        param.onAdClosed();
        //清理资源
        SplashAdManager.getInstance().cleanup();
    }

    /** 移除廣告 */
    public void removeRewardVideo(AdParam adParam) {
        // Dropping the cached video means loadVideo no longer sees its code, so later loads for
        // that code are not parked. A null param is ignored.
        if (adParam != null)
            rewardVideoAds.remove(adParam.getId());
    }

    /**
     * 广告被忽略的被回调
     */
    public void onAdIgnored(AdParam adParam) {

    }

    /**
     * 通过反射获取广告对象中第一个String类型字段的值
     */
    private String findStringField(RewardVideoAD object) {
        // Reads only the fields declared by the ad's runtime class, not its superclasses, and
        // returns the first value that is a String. Reflection does not fix the order of declared
        // fields.
        try {
            Class cls = object.getClass();
            Field[] f = cls.getDeclaredFields();
            for (Field field : f) {
                // Looks the same field up again by name before opening access to it and reading
                // its value.
                Field field0 = cls.getDeclaredField(field.getName());
                field0.setAccessible(true);
                Object object0 = field0.get(object);
                if (object0 instanceof String) {
                    return (String) object0;
                }
            }
        } catch (NoSuchFieldException e) {
            AdLogger.d("ad-gdt", AdUtils.newLogBuilder("GDTAgent NoSuchFieldException:").append(e.getMessage()).toString());
        } catch (IllegalAccessException e) {
            AdLogger.d("ad-gdt", AdUtils.newLogBuilder("GDTAgent IllegalAccessException:").append(e.getMessage()).toString());
        }
        // Null is returned when no declared field holds a String or when reflection throws one of
        // the caught exceptions.
        return null;
    }
}
