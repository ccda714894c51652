package ads.headline;

import android.util.SparseArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.TTSplashAd;

import ad.core.base.common.util.DisplayUtil;
import ad.core.base.common.util.ScreenSize;
import ad.headline.HeadlineAdapter;
import ad.log.AdLogger;
import ad.manager.AdManager;
import ad.sdk.manager.param.AdParam;

/**
 * The Pangle express ads (splash, banner, interstitial, icon and reward video): the loaded ads by param id, seen by
 * type through the one map of {@link CameraControls}, the views they show in, and the screen size they are asked at.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public class AdCacheManager extends CameraControls {
    public int screenWidth;
    public int screenHeight;
    public final SparseArray<TTNativeExpressAd> interstitialAds = (SparseArray) adMap;
    public final SparseArray<TTRewardVideoAd> rewardVideoAds = (SparseArray) adMap;
    public final SparseArray<TTSplashAd> splashAds = (SparseArray) adMap;
    public final SparseArray<TTNativeExpressAd> yuansAds = (SparseArray) adMap;
    public final SparseArray<Boolean> adShownMap = new SparseArray<>();
    public final SparseArray<View> adViews = new SparseArray<>();
    public final SparseArray<View> yuansViews = new SparseArray<>();
    public final SparseArray<RelativeLayout> yuansLayouts = new SparseArray<>();
    public int yuansWidth = -1;
    public int yuansHeight = -1;
    /** -1: the icon's height has no cap. */
    public int maxHeight = -1;
    public boolean showCloseButton = true;

    /** Takes the screen's size for the request. */
    public void prepare() {
        ScreenSize size = DisplayUtil.getScreenSize(AdManager.getManager().application);
        screenWidth = size.width;
        screenHeight = size.height;
    }

    public void loadRewardVideo(final AdParam param) {
        AdSlot slot = new AdSlot.Builder().setCodeId(param.getCode()).setSupportDeepLink(true).setAdCount(1)
                .setUserID(param.getSid()).setMediaExtra(param.getTradeId()).build();
        TTAdSdk.getAdManager().createAdNative(AdManager.getManager().application).loadRewardVideoAd(slot,
                new TTAdNative.RewardVideoAdListener() {
                    @Override
                    public void onError(int code, String message) {
                        AdLogger.logError(HeadlineAdapter.TAG, "HeadlineExpress      Video load failed.errorCode=" + code + ",Msg=" + message);
                        param.reportLoadFail("", "", String.valueOf(code), message);
                    }

                    @Override
                    public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                        rewardVideoAds.put(param.getId(), ad);
                    }

                    @Override
                    public void onRewardVideoCached() {
                    }

                    @Override
                    public void onRewardVideoCached(TTRewardVideoAd ad) {
                        param.onLoadSuccess();
                    }
                });
    }

    /** Takes a banner's view off the screen and closes its param. */
    public void closeBanner(AdParam param) {
        AdLogger.removeView(views.get(param.getId()));
        views.remove(param.getId());
        param.onAdClosed();
    }

    /** Forgets an interstitial once it is dismissed. */
    public void removeAd(AdParam param) {
        interstitialAds.remove(param.getId());
        adViews.remove(param.getId());
    }
}
