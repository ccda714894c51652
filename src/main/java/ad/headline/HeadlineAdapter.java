/*
 * Connects one ad SDK, reached through TTAdSdk, to the app's generic adapter interface by
 * switching on the AdParam type string: splash, natSplash, banner, natBanner, plaque, natPlaque,
 * plaqueVideo, video, yuans (icon) and msg (message feed, shown according to openType). init
 * creates five helper objects that hold per-format caches and sizes, and those helpers are null
 * until it runs, so init must come before loadAD, openAD or closeAD. loadAD builds an AdSlot and
 * passes the SDK a listener made from the matching helper and the param. openAD later looks the
 * result up in that helper's caches by param id and shows it in the caller's container, and
 * closeAD drops cached entries or views and reports the close. Two splash singletons keep flags
 * that are set here and read by onBackPressed to hold the back key, and openSplash is a separate
 * entry point that requests a splash directly from a code id and an app id.
 */
package ad.headline;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.TTSplashAd;

import java.util.ArrayList;

import ad.common.Releasable;
import nativead.feed.FeedAdContainer;

import ads.headline.AdCacheManager;
import ads.headline.AdCloseListener;
import ads.headline.AppDownloadListener;
import ads.headline.BannerExpressAdListener;
import sdk.ads.headline.CloseClickListener;
import ads.headline.DelayedRunnable;
import ads.headline.DislikeListener;
import ads.headline.EmptyClickListener;
import ads.headline.ExpressAdLoadListener;
import ads.headline.FeedAdLoadListener;
import ads.headline.FeedAdManager;
import ads.headline.FullScreenAdListener;
import ads.headline.FullScreenAdManager;
import ads.headline.FullScreenVideoAdListener;
import ads.headline.HeadlineFeedLoader;
import ads.headline.HeadlineMessageManager;
import ads.headline.HeadlineRewardListener;
import ads.headline.HeadlineSdkInitializer;
import ads.headline.HeadlineSplashManager;
import sdk.ads.headline.IconExpressAdListener;
import ads.headline.NativeAdListener;
import sdk.ads.headline.NativeBannerListener;
import ads.headline.NativeFeedListener;
import ads.headline.NativeSplashListener;
import sdk.ads.headline.PlaqueCloseListener;
import sdk.ads.headline.PlaqueDislikeListener;
import ads.headline.SimpleCloseListener;
import ads.headline.SplashAdListener;
import ads.headline.SplashAdManager;
import ads.headline.SplashHolder;
import ads.headline.SplashImageListener;
import sdk.ads.headline.SplashLoadListener;

import ad.manager.AdContainer;
import ad.manager.AdManager;
import ad.sdk.manager.param.AdParam;
import ad.headline.BaseAdapter;
import adlib.ads.core.base.AdSource;
import adlib.ads.core.util.DeviceUtils;
import app.ad.nativeyuans.view.FeedAdHolder;
import sdk.core.ad.view.NativeAdView;
import sdk.core.ad.view.NativeMsgView;
import ad.config.RemoteConfig;
import ad.core.base.common.util.DisplayUtil;
import ad.core.base.common.util.ScreenSize;
import ad.core.base.common.thread.ThreadUtils;
import app.picture.cache.ImageLoader;
import sdk.core.lib.res.R;
import ad.log.AdLogger;

/**
 * Each switch case copies a helper field into a local variable with the same name. That local
 * refers to the same shared helper instance, so anything written through it, such as screen sizes
 * or cache removals, stays visible to later loadAD, openAD and closeAD calls.
 */
public class HeadlineAdapter extends BaseAdapter {
    /**
     * getName returns this value, and the lowercased value builds TAG ("ad-headline"), so renaming
     * the adapter also changes every log tag below.
     */
    public static final String adapterName = "Headline";
    public static String TAG = "ad-" + adapterName.toLowerCase();

    // 头条icon广告 yuans
    private HeadlineMessageManager headlineMessageM;
    // 头条模板广告 splash banner plaque video yuans
    private AdCacheManager mHeadlineExpress;
    // 头条Message feed广告 msg
    private HeadlineFeedLoader mHeadlineMessageNative;
    // 头条原生广告 natBanner natPlaque natSplash
    private FeedAdManager mHeadlineNative;
    // 头条插屏视频广告 plaqueVideo
    private FullScreenAdManager mHeadlinePlaqueVideo;

//--------------------------AdAdapter基类方法实现-----------------------------

    @Override
    public String getName() {
        return adapterName;
    }

    @Override
    public boolean init(Activity activity) {
        // Every call replaces all five helpers with new instances, so a second init discards
        // whatever ads the earlier helpers had cached. The method always returns true, whatever
        // the base init does.
        mHeadlineExpress = new AdCacheManager();       // 头条模板广告
        mHeadlineMessageNative = new HeadlineFeedLoader();    //头条Message feed广告类 banner feed广告 plaque插屏广告
        mHeadlinePlaqueVideo = new FullScreenAdManager();    //头条plaque video广告类 plaqueVideo 插屏视频广告
        mHeadlineNative = new FeedAdManager();   //头条native广告封装类 natBanner natPlaque natSplash
        headlineMessageM = new HeadlineMessageManager();  //头条icon广告
        super.init(activity);
        return true;
    }

    @Override
    public void loadAD(AdParam param) {
        // The type string alone picks the branch. An unknown type ends in the default branch as a
        // load failure, while "natVideo" matches a case that does nothing, so it reports neither
        // success nor failure.
        String type = param.getType();
        AdLogger.log(TAG, "HeadlineAdapter loadAD type " + type);

        switch (type) {
            case "splash": {
                AdCacheManager mHeadlineExpress = this.mHeadlineExpress;
                // prepare() runs before the helper's screenWidth and screenHeight are read, both
                // here for logging and in the landscape branch below.
                mHeadlineExpress.prepare();
                // Orientation value 2 is Android's landscape constant. Any other value, including
                // undefined, takes the portrait branch with a fixed 1080x1920 image size instead
                // of the screen size.
                int orientation = AdManager.getManager().application.getResources()
                        .getConfiguration().orientation;
                AdSlot.Builder builder = new AdSlot.Builder().setCodeId(param.getCode()).setSupportDeepLink(true);
                AdSlot.Builder orientedBuilder;
                int imageWidth;
                int imageHeight;
                // 横屏使用屏幕尺寸，竖屏固定1080x1920
                if (orientation == 2) {
                    orientedBuilder = builder.setOrientation(2);
                    imageWidth = mHeadlineExpress.screenWidth;
                    imageHeight = mHeadlineExpress.screenHeight;
                } else {
                    orientedBuilder = builder.setOrientation(1);
                    imageHeight = 1920;
                    imageWidth = 1080;
                }
                orientedBuilder.setImageAcceptedSize(imageWidth, imageHeight);
                AdSlot slot = builder.build();
                // The last argument, 5000, is the splash request timeout. openAD later looks for
                // the loaded splash in mHeadlineExpress.splashAds under param.getId(), so the
                // param id is the key that links load and open.
                TTAdSdk.getAdManager().createAdNative(AdManager.getManager().application)
                        .loadSplashAd(slot, new SplashLoadListener(mHeadlineExpress, param), 5000);
                break;
            }
            case "natSplash": {
                FeedAdManager mHeadlineNative = this.mHeadlineNative;
                // Portrait here comes from AdLogger.isPortrait rather than from the configuration.
                // Portrait asks for 1080x1920 images and anything else asks for 1920x1080. openAD
                // shows a natSplash only when both splashAds and splashBitmaps in mHeadlineNative
                // hold an entry for the param id.
                AdSlot slot = (AdLogger.isPortrait(AdManager.getManager().application)
                        ? new AdSlot.Builder().setCodeId(param.getCode()).setSupportDeepLink(true)
                        .setImageAcceptedSize(1080, 1920)
                        : new AdSlot.Builder().setCodeId(param.getCode()).setSupportDeepLink(true)
                        .setImageAcceptedSize(1920, 1080)).build();
                TTAdSdk.getAdManager().createAdNative(AdManager.getManager().application)
                        .loadFeedAd(slot, new FeedAdLoadListener(mHeadlineNative, param));
                break;
            }
            // 插屏
            case "plaque": {
                AdCacheManager mHeadlineExpress = this.mHeadlineExpress;
                mHeadlineExpress.prepare();
                AdLogger.log(TAG, "HeadlineExpress      loadIntersitial ----------- " + mHeadlineExpress.screenWidth);
                AdSlot.Builder builder = new AdSlot.Builder().setCodeId(param.getCode()).setSupportDeepLink(true);
                // Requests one express interstitial with an accepted view size of 300 by 450.
                // openAD reads it from interstitialAds by param id, and closeAD removes it from
                // there.
                AdSlot slot = builder.setDownloadType(0).setAdCount(1).setExpressViewAcceptedSize(300.0F, 450.0F)
                        .build();
                TTAdSdk.getAdManager().createAdNative(AdManager.getManager().application)
                        .loadInteractionExpressAd(slot, new ExpressAdLoadListener(mHeadlineExpress, param));
                break;
            }
            // banner 在打开时才加载
            case "banner":
                // No request is made at this point. Banner loading happens in openAD, so this
                // success only says the slot is ready to open, not that an ad exists.
                param.onLoadSuccess();
                break;
            case "msg":
                // The feed loader owns msg loading. openAD then chooses banner, plaque, splash or
                // msg display from param.getOpenType() and reads the loader's feedAds.
                mHeadlineMessageNative.loadFeedAd(param);
                break;
            case "yuans": {
                HeadlineMessageManager headlineMessageM = this.headlineMessageM;
                ScreenSize screenSize = DisplayUtil.getScreenSize(AdManager.getManager().application);
                // The chained assignment first stores the screen width in the helper, and the
                // short side replaces it when the screen is wider than tall. For example, a
                // 2400x1080 screen leaves screenWidth at 1080, while 1080x2400 keeps 1080
                // directly.
                int screenWidth = headlineMessageM.screenWidth = screenSize.width;
                int screenHeight = screenSize.height;
                if (screenWidth > screenHeight) {
                    headlineMessageM.screenWidth = screenHeight;
                }
                AdSlot.Builder builder = new AdSlot.Builder().setCodeId(param.getCode()).setSupportDeepLink(true)
                        .setAdLoadType(TTAdLoadType.PRELOAD).setAdCount(1);
                AdLogger.log("SHLogUtil",
                        DeviceUtils.getScreenWidth() + "adParam.getParam(\"width\") =" + param.params.get("width"));
                // The width param must be a decimal integer, or Integer.valueOf throws
                // NumberFormatException and no request is sent.
                int viewWidth = Integer.valueOf(param.params.get("width"));
                AdLogger.getSavedInt("headline", "yuansWidth", 0);
                // Width 0 means full device width. For example, "0" requests
                // DeviceUtils.getScreenWidth() and "320" requests 320. The height is passed as 0.
                builder.setExpressViewAcceptedSize(viewWidth == 0 ? DeviceUtils.getScreenWidth() : viewWidth, 0.0F);
                AdSlot slot = builder.build();
                TTAdSdk.getAdManager().createAdNative(AdManager.getManager().application)
                        .loadNativeExpressAd(slot, new IconExpressAdListener(headlineMessageM, param));
                break;
            }
            case "video":
                mHeadlineExpress.loadRewardVideo(param);
                break;
            case "plaqueVideo": {
                FullScreenAdManager mHeadlinePlaqueVideo = this.mHeadlinePlaqueVideo;
                // The full-screen image size is the raw screen size, not the short side. It is
                // stored in the helper first, and the slot then reads it back from there.
                AdManager.getManager().getCurrentActivity();
                ScreenSize screenSize = DisplayUtil.getScreenSize(AdManager.getManager().application);
                mHeadlinePlaqueVideo.imageWidth = screenSize.width;
                mHeadlinePlaqueVideo.imageHeight = screenSize.height;
                AdLogger.log(TAG, "HeadlinePlaqueVideo  NativeInterstitial    adParam.getId:" + param.getId());
                int orientation = AdManager.getManager().application.getResources()
                        .getConfiguration().orientation;
                // The slot asks for two ads, an express view size of 500 by 500 and orientation 2,
                // whatever the device orientation is.
                AdSlot slot = new AdSlot.Builder().setCodeId(param.getCode()).setSupportDeepLink(true).setAdCount(2)
                        .setImageAcceptedSize(mHeadlinePlaqueVideo.imageWidth, mHeadlinePlaqueVideo.imageHeight)
                        .setExpressViewAcceptedSize(500.0F, 500.0F).setUserID("user123")
                        .setMediaExtra("media_extra").setOrientation(2).build();
                TTAdSdk.getAdManager().createAdNative(AdManager.getManager().application)
                        .loadFullScreenVideoAd(slot, new FullScreenVideoAdListener(mHeadlinePlaqueVideo, param));
                break;
            }
            case "natVideo":
                // natVideo neither requests nor reports, so the caller gets no load callback for
                // it.
                break;
            // 原生banner 在打开时才加载
            case "natBanner":
                // As with banner, the native banner is requested only when openAD runs, so this
                // success does not mean an ad is cached.
                param.onLoadSuccess();
                break;
            case "natPlaque": {
                FeedAdManager mHeadlineNative = this.mHeadlineNative;
                AdLogger.log(TAG, "HeadlineNative  load NativeIntersitial    adParam.getId:" + param.getId());
                ScreenSize screenSize = DisplayUtil.getScreenSize(AdManager.getManager().application);
                // shortSide ends up as the smaller screen dimension, for example 1080 on both
                // 1080x2400 and 2400x1080. openAD sizes the native interstitial at 80 percent of
                // it.
                int screenWidth = mHeadlineNative.shortSide = screenSize.width;
                int screenHeight = screenSize.height;
                // 取屏幕短边
                if (screenWidth > screenHeight) {
                    mHeadlineNative.shortSide = screenHeight;
                }
                // The native interstitial asks for 690x690 images, and openAD later takes the
                // result from mHeadlineNative.interstitialAds by param id.
                AdSlot slot = new AdSlot.Builder().setCodeId(param.getCode()).setSupportDeepLink(true)
                        .setImageAcceptedSize(690, 690).setNativeAdType(2).build();
                TTAdSdk.getAdManager().createAdNative(AdManager.getManager().application)
                        .loadNativeAd(slot, new NativeAdListener(mHeadlineNative, param));
                break;
            }
            default:
                // The first two fields are sent empty and only the code and a fixed message
                // identify the failure. This is the only branch that reports a load failure
                // directly.
                param.reportLoadFail("", "", param.getCode(), "未发现该类型");
                break;
        }
    }

    // closeAD方法用于释放广告类关联的资源，防止内存泄漏
    @Override
    public void closeAD(AdParam param) {
        // Closing switches on type, and for msg also on openType. splash, natSplash, yuans, plaque
        // and natPlaque call onAdClosed here. banner and natBanner hand off to their helpers.
        // plaqueVideo and video only drop the cached ad without calling onAdClosed.
        String type = param.getType();
        AdLogger.log(TAG, "HeadlineAdapter Close type " + type + ",openType=" + param.getOpenType());
        switch (type) {
            case "splash":
                // closeSplash runs before onAdClosed, so the manager has released its views by the
                // time the caller hears the close.
                HeadlineSplashManager.getInstance().closeSplash(param);
                param.onAdClosed();
                break;
            case "natSplash": {
                // onAdShown goes out only if the native splash was still marked as showing, so a
                // close that comes before display is not counted as a show. The flag is then
                // cleared, which stops onBackPressed from holding the back key.
                if (SplashAdManager.getInstance().splashShowing) {
                    param.onAdShown();
                }
                SplashAdManager splashAdManager = SplashAdManager.getInstance();
                splashAdManager.splashShowing = false;
                // The view is removed and the timer released before the reference is set to null.
                // A splash that never started a timer leaves timer null, which the check skips.
                AdLogger.removeView(splashAdManager.splashView);
                Releasable timer = splashAdManager.timer;
                if (timer != null) {
                    timer.release();
                }
                splashAdManager.splashView = null;
                param.onAdClosed();
                break;
            }
            case "banner":
                mHeadlineExpress.closeBanner(param);
                break;
            case "natBanner":
                mHeadlineNative.closeBanner(param);
                break;
            case "yuans": {
                HeadlineMessageManager headlineMessageM = this.headlineMessageM;
                AdLogger.log(TAG, "HeadlineMessageM     Msg CloseMsg");
                // The icon view is looked up by param id, taken off its parent, and then dropped
                // from iconViews, so a second close for the same id finds no entry.
                AdLogger.removeView(headlineMessageM.iconViews.get(param.getId()));
                headlineMessageM.iconViews.remove(param.getId());
                param.onAdClosed();
                break;
            }
            case "msg": //Msg 按openType释放
                // Each inner branch returns from closeAD directly. An openType other than banner,
                // plaque or msg does nothing, not even onAdClosed.
                switch (param.getOpenType()) {
                    case "banner":
                        mHeadlineMessageNative.closeBanner(param);
                        return;
                    case "plaque":
                        AdLogger.log(TAG, "HeadlineMessageNative    Plaque closed");
                        // The plaque view was given to feedAd.bindViews in openAD and this class
                        // keeps no reference to it, so only the close callback is sent here.
                        param.onAdClosed();
                        return;
                    case "msg": {
                        HeadlineFeedLoader mHeadlineMessageNative = this.mHeadlineMessageNative;
                        AdLogger.log(TAG, "HeadlineMessageNative    Msg CloseMsg");
                        AdLogger.removeView(mHeadlineMessageNative.msgViews.get(param.getId()));
                        // msgViews is keyed by param id, the same as iconViews. The view is
                        // removed from its parent before its map entry is dropped.
                        mHeadlineMessageNative.msgViews.remove(param.getId());
                        param.onAdClosed();
                        return;
                    }
                    default:
                        return;
                }
            // 释放插屏
            case "plaque":
                // Dropping the cached express ad means a later open with this id reports
                // "expressAd is null".
                mHeadlineExpress.interstitialAds.remove(param.getId());
                param.onAdClosed();
                break;
            case "natPlaque":
                // natPlaque sends shown and closed together at close time, because openAD never
                // calls onAdShown for this type.
                param.onAdShown();
                param.onAdClosed();
                break;
            case "plaqueVideo": // 释放插屏视频
                // Removing the cached video is the only cleanup here. Reward and full-screen close
                // events come through the SDK listeners attached in openAD.
                mHeadlinePlaqueVideo.fullScreenAds.remove(param.getId());
                break;
            // 释放激励视频
            case "video":
                mHeadlineExpress.rewardVideoAds.remove(param.getId());
                break;
            case "natVideo":
            default:
                break;
        }
    }

    // openAD方法根据不同的广告类型展示广告
    @Override
    public void openAD(AdParam param, AdContainer container) {
        // The two error strings are defaults that the plaque branches can overwrite. plaque
        // switches to "expressAd is null" when the ad is missing, and natPlaque switches to the
        // container message when the holder exists but the container does not, so the message
        // tells a missing ad apart from a missing container.
        String type = param.getType();
        AdLogger.log(TAG, "HeadlineAdapter openAD type " + type + ",openType=" + param.getOpenType());
        String natPlaqueError = "Plaque data is null";
        String plaqueError = "container is null or activity is null";
        switch (type) {
            case "splash": {
                AdCacheManager mHeadlineExpress = this.mHeadlineExpress;
                // Without a container and activity, control falls to the failure report below. If
                // the container is fine but no splash is cached, the case breaks without reporting
                // anything.
                if (container != null && container.getActivity() != null) {
                    TTSplashAd ad = mHeadlineExpress.splashAds.get(param.getId());
                    if (ad != null) {
                        HeadlineSplashManager splashManager = HeadlineSplashManager.getInstance();
                        // 移除上一次的开屏布局
                        RelativeLayout splashLayer = splashManager.splashLayer;
                        // A splash layer that is still attached is detached and its param is
                        // closed first, so the manager owns at most one splash layer. The param
                        // closed is the one stored as currentAd by the previous open.
                        if (splashLayer != null) {
                            ViewGroup parent = (ViewGroup) splashLayer.getParent();
                            if (parent != null) {
                                parent.removeView(splashManager.splashLayer);
                            }
                            splashManager.splashLayer = null;
                            AdParam lastParam = splashManager.currentAd;
                            if (lastParam != null) {
                                lastParam.onAdClosed();
                            }
                        }
                        // adRemoving is raised here and read by onBackPressed, which holds back
                        // presses while it is true.
                        splashManager.adRemoving = true;
                        AdLogger.log(TAG, "HeadlineSplash openSplash - ad&param");
                        splashManager.currentAd = param;
                        splashManager.adShown = false;
                        // The layer is inflated from the application context, added to the
                        // container under the "splash" key, and then searched for its
                        // splash_container. The inflate must come first, because the lookup reads
                        // the new layer.
                        container.addADView(splashManager.splashLayer = (RelativeLayout) View.inflate(AdManager.getManager().application,
                                R.layout.activity_splash_headline, null),
                                "splash");
                        splashManager.splashContainer = (FrameLayout) splashManager.splashLayer.findViewById(R.id.splash_container);
                        splashManager.splashLayer.setVisibility(View.VISIBLE);
                        splashManager.splashContainer.setVisibility(View.VISIBLE);
                        // The layer is stored in splashViews under the param id before
                        // showSplashAd runs, so it can be found by id from then on.
                        splashManager.splashViews.put(splashManager.currentAd.getId(), splashManager.splashLayer);
                        splashManager.showSplashAd(ad);
                        // The cached ad is removed after showing, so each loaded splash can be
                        // opened only once, and a second open with the same id breaks silently.
                        mHeadlineExpress.splashAds.remove(param.getId());
                    }
                    break;
                }
                AdLogger.log(TAG, "HeadlineExpress   Splash open failed,adContainer is null");
                if (!param.opened && !param.failed) {
                    param.reportOpenFail("", "", "", "adContainer is null");
                }
                break;
            }
            case "natSplash": {
                FeedAdManager mHeadlineNative = this.mHeadlineNative;
                if (container != null && container.getActivity() != null) {
                    // Both the ad and its bitmap must be cached. If either is missing, nothing is
                    // shown and nothing is reported, yet both entries are removed below, so a
                    // half-loaded pair is thrown away.
                    if (mHeadlineNative.splashAds.get(param.getId()) != null
                            && mHeadlineNative.splashBitmaps.get(param.getId()) != null) {
                        SplashAdManager splashAdManager = SplashAdManager.getInstance();
                        TTNativeAd ad = mHeadlineNative.splashAds.get(param.getId());
                        Bitmap bitmap = mHeadlineNative.splashBitmaps.get(param.getId());
                        // splashShowing and adParam are set before showSplash, so closeAD and
                        // onBackPressed see the splash as active from the moment it starts. If
                        // initUi fails, the open failure is reported once and the param is closed.
                        if (splashAdManager.initUi(container.getActivity(), container)) {
                            splashAdManager.splashShowing = true;
                            splashAdManager.adParam = param;
                            splashAdManager.showSplash(container.getActivity(), ad, bitmap);
                        } else {
                            if (!param.opened && !param.failed) {
                                param.reportOpenFail("", "", "", "init ui failed");
                            }
                            param.onAdClosed();
                        }
                    }
                    mHeadlineNative.splashAds.remove(param.getId());
                    mHeadlineNative.splashBitmaps.remove(param.getId());
                    break;
                }
                AdLogger.log(TAG, "HeadlineNative  Splash open failed,adContainer is null");
                if (!param.opened && !param.failed) {
                    param.reportOpenFail("", "", "", "adContainer is null");
                }
                break;
            }
            case "banner": { // 打开Banner
                AdCacheManager mHeadlineExpress = this.mHeadlineExpress;
                // The window size is measured on the current activity from AdManager, not on the
                // container's activity. The container check below only guards the request.
                Activity activity = AdManager.getManager().getCurrentActivity();
                AdLogger.log(TAG, "HeadlineExpress      openBanner --- " + param.getCode());
                if (container != null && container.getActivity() != null) {
                    AdManager.getManager().application.getResources().getDisplayMetrics();
                    float density = AdManager.getManager().application.getResources()
                            .getDisplayMetrics().density;
                    int screenOrientation = RemoteConfig.getInstance().screenOrientation;
                    Point point = new Point();
                    activity.getWindowManager().getDefaultDisplay().getSize(point);
                    AdLogger.log(TAG, "HeadlineExpress  screenSize.x" + point.x);
                    int bannerWidth;
                    // The screenOrientation value 0 from RemoteConfig selects the landscape banner
                    // at 13/32 of the width, using integer math, for example 2400 px giving 975
                    // px. Any other value uses the full width.
                    if (screenOrientation == 0) {
                        int x = point.x;
                        bannerWidth = x * 13 / 32;
                        Math.round(x / 6.4F / 2.0F);
                        AdLogger.log(TAG, "HeadlineExpress      展示横屏banner");
                    } else {
                        AdLogger.log(TAG, "HeadlineExpress      展示竖屏banner");
                        bannerWidth = point.x;
                        Math.round(bannerWidth / 6.4F);
                    }
                    AdLogger.log(TAG, "HeadlineExpress      screenWidth1 = " + bannerWidth);
                    float scale = AdManager.getManager().getCurrentActivity().getResources()
                            .getDisplayMetrics().density;
                    AdLogger.log(TAG, "HeadlineExpress      scale = " + scale);
                    // px 转 dp
                    int bannerWidthDp = (int) (bannerWidth / scale + 0.5F);
                    AdLogger.log(TAG, "HeadlineExpress      screenWidth2 = " + bannerWidthDp);
                    // The banner is requested at the computed dp width by 55, with a 640x100
                    // image. The container is passed into the listener, because the banner is
                    // placed only after it loads.
                    AdSlot slot = new AdSlot.Builder().setCodeId(param.getCode()).setSupportDeepLink(true)
                            .setAdCount(1).setExpressViewAcceptedSize(bannerWidthDp, 55.0F).setImageAcceptedSize(640, 100)
                            .build();
                    TTAdSdk.getAdManager()
                            .createAdNative(AdManager.getManager().application)
                            .loadBannerExpressAd(slot,
                            new BannerExpressAdListener(mHeadlineExpress, param, container));
                    break;
                }
                AdLogger.log(TAG, "HeadlineExpress      Banner open failed,adContainer is null");
                if (!param.opened && !param.failed) {
                    param.reportOpenFail("", "", "", "adContainer is null");
                }
                break;
            }
            case "natBanner": {
                FeedAdManager mHeadlineNative = this.mHeadlineNative;
                // bannerOpening is set before the request goes out. Unlike banner, this branch
                // does not check the container before passing it to the listener.
                mHeadlineNative.bannerOpening = true;
                AdSlot slot = new AdSlot.Builder().setCodeId(param.getCode()).setAdCount(1)
                        .setSupportDeepLink(true).setImageAcceptedSize(690, 690).setNativeAdType(1).build();
                TTAdSdk.getAdManager().createAdNative(AdManager.getManager().application)
                        .loadNativeAd(slot, new NativeBannerListener(mHeadlineNative, param, container));
                break;
            }
            case "plaque": { // 打开插屏
                AdCacheManager mHeadlineExpress = this.mHeadlineExpress;
                AdLogger.log(TAG, "HeadlineExpress      openIntersitial --- ");
                TTNativeExpressAd ad = mHeadlineExpress.interstitialAds.get(param.getId());
                if (ad != null) {
                    if (container != null && container.getActivity() != null) {
                        // The interstitial is shown first. A DelayedRunnable is then posted on the
                        // UI handler to run 5000 ms later, and the dislike callback is attached to
                        // the container's activity.
                        ad.showInteractionExpressAd(container.getActivity());
                        DelayedRunnable runnable = new DelayedRunnable();
                        ThreadUtils.UiHandler.postDelayed(runnable, 5000L);
                        ad.setDislikeCallback(container.getActivity(), new PlaqueDislikeListener(mHeadlineExpress, param));
                        break;
                    }
                    // If a missing container comes with an already opened or failed param, nothing
                    // is reported. Otherwise control drops to reportOpenFail with the container
                    // message.
                    if (param.opened || param.failed) {
                        break;
                    }
                } else {
                    if (param.opened || param.failed) {
                        break;
                    }
                    plaqueError = "expressAd is null";
                }
                param.reportOpenFail("", "", "", plaqueError);
                break;
            }
            case "natPlaque": {
                FeedAdManager mHeadlineNative = this.mHeadlineNative;
                FeedAdHolder feedAd = mHeadlineNative.interstitialAds.get(param.getId());
                // The holder is removed before any check, so even a failed open uses it up, and a
                // retry with the same id reports "Plaque data is null".
                mHeadlineNative.interstitialAds.remove(param.getId());
                if (feedAd != null) {
                    if (container != null && container.getActivity() != null) {
                        // The width is 80 percent of the short side recorded at load time, for
                        // example 1080 giving 864. The height comes from the helper's
                        // plaqueHeight.
                        int plaqueWidth = (int) (mHeadlineNative.shortSide * 0.8);
                        NativeAdView plaqueView = new NativeAdView(container.getActivity());
                        plaqueView.renderView(feedAd, plaqueWidth, mHeadlineNative.plaqueHeight);
                        plaqueView.setClickCloseListener(new SimpleCloseListener(param));
                        ArrayList<View> list = new ArrayList<>();
                        list.add(plaqueView);
                        new FrameLayout.LayoutParams(plaqueWidth, mHeadlineNative.plaqueHeight).gravity = 17;
                        // The plaque view itself is the only view in the list given to bindViews.
                        feedAd.bindViews(plaqueView, list, null);
                        break;
                    }
                    if (param.opened || param.failed) {
                        break;
                    }
                    natPlaqueError = "container is null or activity is null";
                } else if (param.opened || param.failed) {
                    break;
                }
                param.reportOpenFail("", "", "", natPlaqueError);
                break;
            }
            case "plaqueVideo": {
                FullScreenAdManager mHeadlinePlaqueVideo = this.mHeadlinePlaqueVideo;
                TTFullScreenVideoAd ad = mHeadlinePlaqueVideo.fullScreenAds.get(param.getId());
                String logTag;
                String logMessage;
                // Failures in this branch are only logged and never sent through reportOpenFail.
                // The cached ad stays in fullScreenAds after showing until closeAD removes it.
                if (ad != null) {
                    if (container != null && container.getActivity() != null) {
                        // The interaction listener is attached before showFullScreenVideoAd, so
                        // events raised while the ad is on screen have a handler.
                        ad.setFullScreenVideoAdInteractionListener(new FullScreenAdListener(mHeadlinePlaqueVideo, param));
                        ad.showFullScreenVideoAd(container.getActivity());
                        break;
                    }
                    logTag = TAG;
                    logMessage = "HeadlinePlaqueVideo  adContainer is null or activity is null";
                } else {
                    logTag = TAG;
                    logMessage = "HeadlinePlaqueVideo  openPlaqueVideo : TTFullScreenVideoAd == null  请先加载广告";
                }
                AdLogger.logError(logTag, logMessage);
                break;
            }
            case "msg": // 按openType展示Msg
                switch (param.getOpenType()) {
                    case "banner": {
                        HeadlineFeedLoader mHeadlineMessageNative = this.mHeadlineMessageNative;
                        if (container != null && container.getActivity() != null) {
                            AdLogger.log(TAG, "HeadlineMessageNative    openBanner");
                            // bannerOpening is set, then a feed ad with a 690x388 image is
                            // requested. NativeFeedListener receives the container to place the
                            // banner after load.
                            mHeadlineMessageNative.bannerOpening = true;
                            AdSlot slot = new AdSlot.Builder().setCodeId(param.getCode())
                                    .setSupportDeepLink(true).setImageAcceptedSize(690, 388).build();
                            TTAdSdk.getAdManager()
                                    .createAdNative(AdManager.getManager().application)
                                    .loadFeedAd(slot, new NativeFeedListener(mHeadlineMessageNative, param, container));
                            break;
                        }
                        AdLogger.log(TAG,
                                "HeadlineMessageNative    Banner open failed,adContainer is null");
                        if (!param.opened && !param.failed) {
                            param.reportOpenFail("", "", "", "adContainer is null");
                        }
                        break;
                    }
                    case "plaque": {
                        HeadlineFeedLoader mHeadlineMessageNative = this.mHeadlineMessageNative;
                        if (container != null && container.getActivity() != null) {
                            SparseArray<FeedAdHolder> feedAds = mHeadlineMessageNative.feedAds;
                            // feedAds is checked for null as well as for an entry, and the entry
                            // is removed once taken, so each cached feed ad opens a single time.
                            if (feedAds != null && feedAds.get(param.getId()) != null) {
                                FeedAdHolder feedAd = mHeadlineMessageNative.feedAds.get(param.getId());
                                TTNativeAd data = (TTFeedAd) feedAd.data;
                                mHeadlineMessageNative.feedAds.remove(param.getId());
                                // 按首图宽高比计算插屏尺寸
                                int imageHeight = (int) (mHeadlineMessageNative.screenWidth * 0.9
                                        * data.getImageList().get(0).getHeight()
                                        / data.getImageList().get(0).getWidth());
                                int plaqueWidth = (int) (mHeadlineMessageNative.screenWidth * 0.9);
                                int plaqueHeight = AdLogger.dp2px(AdManager.getManager().application,
                                        52.0F) + imageHeight;
                                NativeAdView plaqueView = new NativeAdView(container.getActivity());
                                plaqueView.renderView(feedAd, plaqueWidth, plaqueHeight);
                                plaqueView.setClickCloseListener(new PlaqueCloseListener(param));
                                ArrayList<View> list = new ArrayList<>();
                                list.add(plaqueView);
                                feedAd.bindViews(plaqueView, list, null);
                                break;
                            }
                            if (!param.opened && !param.failed) {
                                param.reportOpenFail("", "", "", "Plaque data is null");
                            }
                            break;
                        }
                        AdLogger.log(TAG,
                                "HeadlineMessageNative    Plaque open failed,adContainer is null");
                        if (!param.opened && !param.failed) {
                            param.reportOpenFail("", "", "", "adContainer is null");
                        }
                        break;
                    }
                    case "splash": {
                        HeadlineFeedLoader mHeadlineMessageNative = this.mHeadlineMessageNative;
                        if (container != null && container.getActivity() != null) {
                            SparseArray<FeedAdHolder> feedAds = mHeadlineMessageNative.feedAds;
                            if (feedAds != null && feedAds.get(param.getId()) != null) {
                                FeedAdContainer feedAd = mHeadlineMessageNative.feedAds.get(param.getId());
                                mHeadlineMessageNative.feedAds.remove(param.getId());
                                // A SplashHolder is built only when SplashHolder.instance is null.
                                // The code then reads instance rather than the object it just
                                // created.
                                if (SplashHolder.instance == null) {
                                    new SplashHolder();
                                }
                                SplashHolder splashHolder = SplashHolder.instance;
                                splashHolder.adParam = param;
                                // The param is marked as self-shown and stored in the holder
                                // before the image request starts.
                                param.markSelfShow();
                                TTFeedAd data = (TTFeedAd) feedAd.data;
                                // 先加载首图再展示开屏
                                ImageLoader.getInstance()
                                        .loadImage(container.getActivity(), feedAd.mImageList.get(0),
                                        new SplashImageListener(splashHolder, container, data));
                                break;
                            }
                            if (!param.opened && !param.failed) {
                                param.reportOpenFail("", "", "", "Splash data is null");
                            }
                            break;
                        }
                        AdLogger.log(TAG,
                                "HeadlineMessageNative    Splash open failed,adContainer is null");
                        if (!param.opened && !param.failed) {
                            param.reportOpenFail("", "", "", "adContainer is null");
                        }
                        break;
                    }
                    case "msg": {
                        HeadlineFeedLoader mHeadlineMessageNative = this.mHeadlineMessageNative;
                        if (container != null && container.getActivity() != null) {
                            // The feed ad is removed from the cache and rendered into a
                            // NativeMsgView built on the application context. It is bound, added
                            // to the activity's content with the view's own layout params, and
                            // only then reported as shown.
                            FeedAdContainer feedAd = mHeadlineMessageNative.feedAds.get(param.getId());
                            mHeadlineMessageNative.feedAds.remove(param.getId());
                            NativeMsgView msgView = new NativeMsgView(AdManager.getManager().application);
                            msgView.renderView(feedAd, param);
                            msgView.setClickCloseListener(new AdCloseListener(param));
                            ArrayList<View> list = new ArrayList<>();
                            list.add(msgView);
                            feedAd.bindViews(msgView, list, msgView.getLayoutParams());
                            container.getActivity().addContentView(msgView, msgView.getLayoutParams());
                            param.onAdShown();
                            break;
                        }
                        AdLogger.log(TAG, "HeadlineMessageNative    Msg open failed,adContainer is null");
                        if (!param.opened && !param.failed) {
                            param.reportOpenFail("", "", "", "adContainer is null");
                        }
                        break;
                    }
                    default:
                        // Unknown openTypes report an open failure, unlike closeAD, which ignores
                        // them.
                        if (!param.opened && !param.failed) {
                            param.reportOpenFail("", "", "", "没有该类型");
                        }
                        break;
                }
                break;
            case "yuans": { // 打开Icon
                AdCacheManager mHeadlineExpress = this.mHeadlineExpress;
                if (container != null && container.getActivity() != null) {
                    // The dislike callback is attached only when an express ad is cached. Display
                    // itself depends on yuansViews below, not on this ad.
                    TTNativeExpressAd ad = mHeadlineExpress.yuansAds.get(param.getId());
                    if (ad != null) {
                        ad.setDislikeCallback(container.getActivity(), new DislikeListener(mHeadlineExpress, param));
                    }
                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-1, -1);
                    // An empty width keeps the yuansWidth left by earlier opens. A positive value
                    // replaces it, and zero or a negative value falls back to screenWidth.
                    String widthValue = param.getParam("width");
                    if (widthValue.length() > 0) {
                        mHeadlineExpress.yuansWidth = Integer.parseInt(widthValue) > 0 ? Integer.parseInt(widthValue)
                                : mHeadlineExpress.screenWidth;
                    }
                    params.width = mHeadlineExpress.yuansWidth;
                    String heightValue = param.getParam("height");
                    // An empty height keeps the previous yuansHeight. Zero or a negative value
                    // gives 56 percent of screenWidth, for example 1080*56/100 = 604.
                    if (heightValue.length() > 0) {
                        mHeadlineExpress.yuansHeight = Integer.parseInt(heightValue) > 0 ? Integer.parseInt(heightValue)
                                : mHeadlineExpress.screenWidth * 56 / 100;
                    }
                    int height = params.height = mHeadlineExpress.yuansHeight;
                    // A maxHeight of -1 means there is no cap. Otherwise a height at or above the
                    // cap is clamped in the layout params only, for example 700 becomes 600 when
                    // maxHeight is 600, while yuansHeight stays 700.
                    int maxHeight = mHeadlineExpress.maxHeight;
                    if (maxHeight != -1 && height >= maxHeight) {
                        params.height = maxHeight;
                    }
                    // x and y must parse as integers. Only when x, y, yuansWidth and yuansHeight
                    // are all -1 does the layout fall back to wrap_content (-2) in both
                    // directions.
                    int x = Integer.parseInt(param.getParam("x"));
                    int y = Integer.parseInt(param.getParam("y"));
                    AdLogger.log(TAG, "HeadlineExpress      x=" + x + " y=" + y + " width"
                            + mHeadlineExpress.yuansWidth + " height=" + mHeadlineExpress.yuansHeight);
                    if (x == -1 && y == -1 && mHeadlineExpress.yuansWidth == -1
                            && mHeadlineExpress.yuansHeight == -1) {
                        AdLogger.logWarn(TAG, "HeadlineExpress      No param of x,y,width,height");
                        params.width = -2;
                        params.height = -2;
                    }
                    // x and y become the left and top margins of the icon inside the activity
                    // content.
                    params.setMargins(x, y, -1, -1);
                    View view = mHeadlineExpress.yuansViews.get(param.getId());
                    // The cached view is removed before the null check, so an id opens once, and a
                    // second open reports "Msg view is null".
                    mHeadlineExpress.yuansViews.remove(param.getId());
                    if (view != null) {
                        RelativeLayout layout = (RelativeLayout) LayoutInflater.from(AdManager.getManager().application)
                                .inflate(R.layout.tt_native_m_msg, null);
                        FrameLayout adContainer = (FrameLayout) layout.findViewById(R.id.fl_ad_container);
                        // In Android layout params, -1 is match_parent and -2 is wrap_content. The
                        // ad container fills the width and wraps its height.
                        RelativeLayout.LayoutParams containerParams = new RelativeLayout.LayoutParams(-1, -2);
                        containerParams.setMargins(-1, -1, -1, -1);
                        adContainer.setLayoutParams(containerParams);
                        FrameLayout.LayoutParams viewParams = new FrameLayout.LayoutParams(-1, -2);
                        // Gravity 17 centers the ad view inside the container.
                        viewParams.gravity = 17;
                        adContainer.addView(view, viewParams);
                        // 添加关闭按钮和logo
                        if (mHeadlineExpress.showCloseButton) {
                            ImageView closeView = new ImageView(AdManager.getManager().application);
                            closeView.setImageResource(R.drawable.tt_close);
                            closeView.setScaleType(ImageView.ScaleType.FIT_XY);
                            FrameLayout.LayoutParams closeParams = new FrameLayout.LayoutParams(AdLogger.dp2px(AdManager.getManager().application,
                                    18.0F),
                                    AdLogger.dp2px(AdManager.getManager().application,
                                    18.0F));
                            closeParams.topMargin = AdLogger.dp2px(AdManager.getManager().application,
                                    3.0F);
                            closeParams.rightMargin = AdLogger.dp2px(AdManager.getManager().application,
                                    3.0F);
                            // Gravity 53 is top and right, placing an 18 dp close button 3 dp from
                            // the top-right corner.
                            closeParams.gravity = 53;
                            adContainer.addView(closeView, closeParams);
                            closeView.setOnClickListener(new CloseClickListener(mHeadlineExpress,
                                    param));
                            ImageView logoView = new ImageView(AdManager.getManager().application);
                            logoView.setImageResource(R.drawable.tt_logo);
                            logoView.setScaleType(ImageView.ScaleType.FIT_XY);
                            FrameLayout.LayoutParams logoParams = new FrameLayout.LayoutParams(AdLogger.dp2px(AdManager.getManager().application,
                                    18.0F),
                                    AdLogger.dp2px(AdManager.getManager().application,
                                    18.0F));
                            logoParams.topMargin = AdLogger.dp2px(AdManager.getManager().application,
                                    3.0F);
                            logoParams.rightMargin = AdLogger.dp2px(AdManager.getManager().application,
                                    3.0F);
                            // Gravity 83 is bottom and left, placing the 18 dp logo in the
                            // lower-left corner.
                            logoParams.gravity = 83;
                            adContainer.addView(logoView, logoParams);
                            mHeadlineExpress.showCloseButton = false;
                        }
                        // The layout is added over the activity content, reported as shown, and
                        // stored in yuansLayouts under the param id.
                        container.getActivity().addContentView(layout, params);
                        param.onAdShown();
                        mHeadlineExpress.yuansLayouts.put(param.getId(), layout);
                        break;
                    }
                    if (!param.opened && !param.failed) {
                        param.reportOpenFail("", "", "", "Msg view is null");
                    }
                    break;
                }
                AdLogger.log(TAG, "HeadlineExpress      Msg open failed,adContainer is null");
                if (!param.opened && !param.failed) {
                    param.reportOpenFail("", "", "", "adContainer is null");
                }
                break;
            }
            case "video": { // 打开激励视频
                AdCacheManager mHeadlineExpress = this.mHeadlineExpress;
                TTRewardVideoAd ad = mHeadlineExpress.rewardVideoAds.get(param.getId());
                String logTag;
                String logMessage;
                // As with plaqueVideo, failures here are only logged. The ad stays cached until
                // closeAD removes it from rewardVideoAds.
                if (ad != null) {
                    if (container != null && container.getActivity() != null) {
                        AdLogger.logError(TAG, "HeadlineExpress      openVideo : showRewardVideoAd");
                        // The reward listener receives the ad as well as the helper and param.
                        // Both listeners are attached before showRewardVideoAd.
                        ad.setRewardAdInteractionListener(new HeadlineRewardListener(mHeadlineExpress, param, ad));
                        ad.setDownloadListener(new AppDownloadListener());
                        ad.showRewardVideoAd(container.getActivity());
                        break;
                    }
                    logTag = TAG;
                    logMessage = "HeadlineExpress      adContainer is null or activity is null";
                } else {
                    logTag = TAG;
                    logMessage = "HeadlineExpress      openVideo : mttRewardVideoAd == null  请先加载广告";
                }
                AdLogger.logError(logTag, logMessage);
                break;
            }
            case "natVideo":
            default:
                break;
        }
    }

    @Override
    public void checkAD(AdParam param) {
        //暂不使用
    }

    @Override
    public void clearTimeOutAd(AdParam param) {
        //暂不使用
    }

    @Override
    public FeedAdHolder getNativeAd(AdParam param) {
        // This starts the same feed load as loadAD "msg" and always returns null. The loaded ad is
        // reached through openAD's msg path by param id.
        mHeadlineMessageNative.loadFeedAd(param);
        return null;
    }

//------------------------- AdSource基类方法实现 ------------------------------

    @Override
    public void loadAdSource(AdSource adSourceData) {
        // Only the app id from the ad source reaches the SDK initializer, and no ad is requested
        // here.
        AdLogger.log(TAG, "HeadlineAdapter loadAdSource");
        //初始化SDK
        HeadlineSdkInitializer.getInstance().init(adSourceData.getAppId());
    }

    //openSplash尝试打开开屏广告 id为开屏广告的广告位ID appId为应用在平台上生成的APPID
    public void openSplash(String id, final String appId, final String appKey, String type) {
        // "splash" takes the express splash path run by HeadlineSplashManager, and any other type
        // takes the native feed splash path run by SplashAdManager. appKey is only logged.
        if (type.equals("splash")) {
            final HeadlineSplashManager headlineSplashManager = HeadlineSplashManager.getInstance();
            AdLogger.log(TAG, "HeadlineSplash openSplash - id = " + id + " appId = " + appId + "  appKey = " + appKey);
            // The code id is kept on the manager as placementId, and adRemoving is raised before
            // any view work so that onBackPressed holds back from this point.
            headlineSplashManager.placementId = id;

            // 设置移除标志和广告显示标志
            headlineSplashManager.adRemoving = true;
            headlineSplashManager.adShown = false;

            // 尝试获取当前活动中的RelativeLayout，为空则添加一个新的RelativeLayout到开屏容器中
            if ((headlineSplashManager.splashLayer = (RelativeLayout) AdManager.getManager().getCurrentActivity()
                    .findViewById(R.id.headline_splash_layout)) == null) {
                headlineSplashManager.splashLayer = (RelativeLayout) View.inflate(AdManager.getManager()
                                .getCurrentActivity(), R.layout.activity_splash_headline, null);

                AdManager.getManager().getBannerLayout("splash").addView(headlineSplashManager.splashLayer, new ViewGroup.LayoutParams(-1, -1));
            }

            // 确保当前活动有一个开屏广告的容器布局，并设置视图可见
            headlineSplashManager.splashContainer = (FrameLayout) headlineSplashManager.splashLayer.findViewById(R.id.splash_container);
            // 通过接口获取供应商的开屏View
            View view = RemoteConfig.getInstance().getSplashView(
                    AdManager.getManager().getCurrentActivity(), false);
            if (view != null) {
                headlineSplashManager.splashContainer.addView(view);
            }

            headlineSplashManager.splashContainer.setVisibility(View.VISIBLE);
            // 设置点击事件监听器
            headlineSplashManager.splashContainer.setOnClickListener(new EmptyClickListener());
            headlineSplashManager.splashLayer.setVisibility(View.VISIBLE);

            // 初始化SDK
            HeadlineSdkInitializer.getInstance().init(appId);

            AdLogger.log(TAG, "HeadlineSplash HeadLineSplashActivity00000000000");
            Activity activity = AdManager.getManager().getCurrentActivity();
            // 检查当前设备的方向，并据此设置广告的显示方向
            int orientation = activity.getResources().getConfiguration().orientation;
            AdSlot.Builder builder = new AdSlot.Builder()
                    .setAdLoadType(TTAdLoadType.LOAD)
                    .setCodeId(id)
                    .setSupportDeepLink(true);
            // 根据方向设置广告的接受大小
            if (orientation == 2) {
                builder.setOrientation(2)
                        .setImageAcceptedSize(1920, 1080);
            } else {
                builder.setOrientation(1)
                        .setImageAcceptedSize(1080, 1920);
            }
            AdSlot adSlot = builder.build();
            // 开始请求开屏广告
            AdLogger.log(TAG, "HeadlineSplash 开始请求开屏广告");
            // 5000 is the request timeout, and SplashAdListener receives only the manager, which
            // already holds placementId and the splash views.
            TTAdSdk.getAdManager().createAdNative(activity).loadSplashAd(adSlot, new SplashAdListener(headlineSplashManager), 5000);
        } else {
            final SplashAdManager splashAdManager = SplashAdManager.getInstance();

            //头条开屏
            AdLogger.log("SHLogUtil", "头条开屏");
            // If initUi fails, the method returns without reporting to any param.
            if (!splashAdManager.initUi(AdManager.getManager().getCurrentActivity(), null)) {
                return;
            }
            splashAdManager.splashShowing = true;

            AdLogger.log(TAG, "HeadlineNativeSplash appId=" + appId + " codeId=" + id);
            boolean flag = false;
            // A null or empty code id or app id sets the status to false and, if a param from an
            // earlier open is stored, reports the open failure once and closes it.
            if (id == null || id.length() == 0 || appId == null || appId.length() == 0) {
                splashAdManager.setStatus(false);
            } else {
                flag = true;
            }
            if (!flag) {
                AdParam adParam = splashAdManager.adParam;
                if (adParam != null) {
                    if (!adParam.opened && !adParam.failed) {
                        adParam.reportOpenFail("", "", "", "AppId or code is empty");
                    }
                    splashAdManager.adParam.onAdClosed();
                }
                return;
            }

            // 初始化SDK
            HeadlineSdkInitializer.getInstance().init(appId);

            Activity activity = AdManager.getManager().getCurrentActivity();
            AdSlot.Builder builder;
            // Image size follows the manager's portrait flag rather than the configuration, with
            // 1080x1920 for portrait and 1920x1080 otherwise.
            if (!splashAdManager.portrait) {
                builder = new AdSlot.Builder().setCodeId(id).setSupportDeepLink(true).setImageAcceptedSize(1920, 1080);
            } else {
                builder = new AdSlot.Builder().setCodeId(id).setSupportDeepLink(true).setImageAcceptedSize(1080, 1920);
            }
            AdSlot adSlot = builder.setAdCount(1).build();

            // The code id is stored on the manager before the feed request, and
            // NativeSplashListener receives the id and activity as well.
            splashAdManager.codeId = id;
            TTAdManager ttAdManager = TTAdSdk.getAdManager();
            TTAdNative ttAdNative = ttAdManager.createAdNative(activity);
            ttAdNative.loadFeedAd(adSlot, new NativeSplashListener(splashAdManager, id, activity));
        }
    }

    /**
     * Returns true, which holds the back key, while either splash flag is set. The
     * non-short-circuit | reads both singletons every time.
     */
    @Override
    public boolean onBackPressed() {
        // 任一开屏正在展示时拦截返回键
        return HeadlineSplashManager.getInstance().adRemoving | SplashAdManager.getInstance().splashShowing;
    }
}
