/*
 * Keeps a registry of ad parameters by id, the native feed data waiting to be shown, and the views
 * currently on screen, and decides how each ad is displayed. A JSON string is flattened by
 * parseParams, matched to a stored AdParam by its "id", and openAdInternal then routes by type and
 * openType: "yuans" and "msg" ads are drawn with built-in views, other native kinds build views
 * here, and the rest go to the AdSourceLoader whose name matches the agent. getBannerLayout lazily
 * adds container frames to the current activity and caches them per activity. closeAd undoes a
 * show along the same routes, and finished parameters are purged once more than 30 are registered.
 */
package ad.manager;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.appcompat.app.nat.vm.ANat;

import com.qq.e.base.IInApp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import app.util.text.concat.AdUtils;
import ad.core.ads.view.BannerAdView;
import app.ad.nativeyuans.view.BaseAdView;
import ad.core.ads.view.BottomMsgCloseListener;
import ad.core.ads.view.BottomMsgView;
import ad.core.ads.view.DefaultPlaqueAdView;
import ad.core.ads.view.FullScreenMsgCloseListener;
import ad.core.ads.view.FullScreenMsgView;
import ad.core.ads.view.IconAdView;
import ad.core.ads.view.LargeBannerAdView;
import ad.core.ads.view.MainPictureMsgCloseListener;
import ad.core.ads.view.MainPictureMsgView;
import ad.core.ads.view.ModelMsgCloseListener;
import app.ad.nativeyuans.view.FeedAdHolder;
import ad.core.ads.view.NativeViewManager;
import app.ad.nativeyuans.view.NativeYuansView;
import ad.core.ads.view.NewMsgCloseListener;
import ad.core.ads.view.NewMsgView;
import ad.core.ads.view.RightBottomMsgCloseListener;
import ad.core.ads.view.SplashAdView;
import ad.core.base.common.manager.ManagerBase;
import ad.core.base.common.util.DisplayUtil;
import ad.core.base.common.util.HandlerHolder;
import ad.core.base.common.util.ScreenSize;
import app.config.remote.state.store.RemoteConfig;
import ad.core.base.config.state.StateHolder;
import ad.core.res.lib.R;
import ad.log.AdLogger;
import ad.sdk.manager.param.AdParam;
import nativead.feed.FeedAdContainer;
import nativead.plaque.PlaqueFactory;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class AdManager extends ManagerBase {
    /**
     * Outer key is the activity's hashCode as a string; the inner map goes from a container name
     * to its frame, and several names point at the same frame (icon/miniVideo, banner/natBanner,
     * msg/yuans, splash/natSplash).
     */
    public ConcurrentHashMap<String, HashMap<String, FrameLayout>> bannerLayouts = new ConcurrentHashMap<String, HashMap<String, FrameLayout>>();
    public Application application = null;
    public final static List<String> adapterNames = new ArrayList<String>();
    /**
     * Searched in list order by findPlatform, so when two loaders share a name the earlier one
     * wins.
     */
    public List<AdSourceLoader> platforms = new ArrayList<>();
    /**
     * Registered parameters by ad id; openAdInternal and closeAd ignore any id not present here,
     * and releaseAdParam and clearFinishedAds are the places that remove entries.
     */
    public ConcurrentHashMap<Integer, AdParam> adParams = new ConcurrentHashMap<Integer, AdParam>();
    /**
     * Feed data waiting to be shown, keyed by ad id; each open that reaches a display route
     * removes the entry, so the same data is never shown twice without being stored again.
     */
    public SparseArray<FeedAdContainer> nativeDataArray = new SparseArray<FeedAdContainer>();
    /**
     * Built-in views currently shown, keyed by ad id; the close listeners set in openAdInternal
     * remove their own entry, which lets the next open build a fresh view.
     */
    public SparseArray<BaseAdView> adViews = new SparseArray<>();
    /**
     * Recomputed each time a new activity's frames are built; -1 is the value of MATCH_PARENT, so
     * the banner frame then spans the full width.
     */
    public int bannerWidth = -1;
    public boolean enabled = true;

    /**
     * Close hook for views opened on the "yuans" route; it takes the entry out of yuansViews by
     * position name so a later closeYuansAd does not close the view a second time.
     */
    private class YuansClickCallback implements BaseAdView.OnCloseListener {
        private AdParam adParam;

        public YuansClickCallback(AdParam adParam) {
            this.adParam = adParam;
        }

        @Override
        public void onClose() {
            takeYuansView(adParam.getPositionName());
        }
    }

    /**
     * Written at once by showBanner and hideBanner, before their posted UI work runs, so it always
     * shows the most recent request.
     */
    public int bannerVisibility = 1;//0=隐藏banner  1=显示banner

    /**
     * Returns the single instance kept by the ManagerBase registry for this class.
     */
    public static AdManager getManager() {
        return (AdManager) getInstance(AdManager.class);
    }

    public AdManager() {
        new Handler(Looper.getMainLooper());
    }

    /**
     * Flag first, then the UI-thread work: if the yuans frame (shared with "msg") or the plaque
     * frame holds any child, the banner is hidden instead of shown. "plaque" is not one of the
     * preset names, so the first call creates a dedicated full-screen frame for it.
     */
    public void showBanner() {
        AdLogger.info("ad-manager", "showBanner -- ");
        bannerVisibility = 1;
        DisplayUtil.post(new Runnable() {
            @Override
            public void run() {
                FrameLayout bannerYuans = getBannerLayout("yuans");
                FrameLayout bannerPlaque = getBannerLayout("plaque");
                if (bannerYuans != null && bannerYuans.getChildCount() > 0
                        || bannerPlaque != null && bannerPlaque.getChildCount() > 0) {
                    hideBanner();
                    return;
                }

                FrameLayout banner = getBannerLayout("banner");
                if (banner != null) {
                    banner.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * 把广告视图加入对应类型的容器
     */
    public void addAdView(View view, String type) {
        // Does nothing when no container is found, for example with no current activity or
        // "banner" on an activity that is not IInApp. icon and miniVideo keep earlier children so
        // several views stack; every other type holds one view at a time. If the view already has
        // a parent, that parent is added instead, so any wrapper around the view goes with it.
        FrameLayout containerView = getBannerLayout(type);
        if (containerView != null) {
            if (!"icon".equals(type) && !"miniVideo".equals(type)) {
                containerView.removeAllViews();
            }

            if ("banner".equals(type) || "natBanner".equals(type)) {
                try {
                    // The cast throws ClassCastException when the view carries layout params of
                    // another ViewGroup type; the catch logs it and the view is added with its
                    // params unchanged.
                    FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) view.getLayoutParams();
                    if (lp == null) {
                        lp = new FrameLayout.LayoutParams(
                                FrameLayout.LayoutParams.MATCH_PARENT,
                                FrameLayout.LayoutParams.MATCH_PARENT);
                    }
                    lp.gravity = Gravity.CENTER;
                    view.setLayoutParams(lp);
                } catch (Exception e) {
                    AdLogger.debug("为什么", e.getMessage());
                }
            } else if ("splash".equals(type) || "natSplash".equals(type)) {
                // The empty listener takes up taps on the splash so they do not reach the content
                // underneath.
                view.setOnClickListener(new NoOpClickListener());
            }
            containerView.addView(view.getParent() != null ? (View) view.getParent() : view);
        }
    }

    /**
     * 隐藏banner
     */
    public void hideBanner() {
        AdLogger.info("ad-manager", "hideBanner -- ");
        // The flag is set synchronously, while GONE is applied later on the UI thread.
        bannerVisibility = 0;
        DisplayUtil.post(new Runnable() {
            @Override
            public void run() {
                FrameLayout banner = getBannerLayout("banner");
                if (banner != null) {
                    banner.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Returns the cached frame for this activity and name, creating it when needed. On the first
     * call for an activity, four shared frames are added in order: icon, banner, msg, splash.
     * Because addContentView stacks each new view above the previous one, splash ends up on top. A
     * name that is not preset gets its own full-screen frame, added above all of them. Returns
     * null only when there is no activity, or when "banner" is asked for on an activity that is
     * not IInApp.
     */
    public FrameLayout getBannerLayout(String name) {
        Activity activity = getCurrentActivity();
        if (activity == null) {
            return null;
        }
        if (name.equals("banner")) {
            if (!(activity instanceof IInApp)) {
                return null;
            }
        }

        // Activities are told apart by identity hash, so a recreated activity gets a new set of
        // frames.
        String key = activity.hashCode() + "";
        HashMap<String, FrameLayout> bannerTypeLayout = bannerLayouts.get(key);
        FrameLayout banner;
        if (bannerTypeLayout != null) {
            // A known activity with an unknown name falls through to the dedicated-frame code at
            // the end.
            if (bannerTypeLayout.containsKey(name)) {
                banner = bannerTypeLayout.get(name);
                return banner;
            }
        } else {
            bannerTypeLayout = new HashMap<>();
            FrameLayout mFlPlaqueRootView = new FrameLayout(activity);
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            layoutParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
            // Full-screen frame anchored bottom-centre, shared by icon and miniVideo views.
            activity.addContentView(mFlPlaqueRootView, layoutParams);
            bannerTypeLayout.put("icon", mFlPlaqueRootView);
            bannerTypeLayout.put("miniVideo", mFlPlaqueRootView);

            FrameLayout mFlBannerRootView = new FrameLayout(activity);
            WindowManager manager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
            DisplayMetrics outMetrics = new DisplayMetrics();
            manager.getDefaultDisplay().getMetrics(outMetrics);
            int w = outMetrics.widthPixels;
            int h = outMetrics.heightPixels;
            // w 取短边，h 取长边
            if (w >= h) {
                int tmp = h;
                h = w;
                w = tmp;
            }
            float ratio = (float)w / h;
            // Example: 1080x2340 gives ratio 0.46, so the banner is full width unless bannerType
            // is 0. 1200x1440 gives ratio 0.83, so bannerWidth = 1440/2 = 720 px.
            if (ratio > 0.8 || RemoteConfig.getInstance().bannerType == 0){
                bannerWidth = h / 2;
            } else {
                bannerWidth = -1;
            }
            AdLogger.info("ad-manager", AdUtils.newBuilder("create bannerLayout bannerW=").append(bannerWidth).append(" -- h=").append(outMetrics.heightPixels).toString());
            // Width comes from the rule above; the height wraps the banner, and the frame sits at
            // the bottom centre.
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                    bannerWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
            activity.addContentView(mFlBannerRootView, lp);

            bannerTypeLayout.put("banner", mFlBannerRootView);
            bannerTypeLayout.put("natBanner", mFlBannerRootView);

            FrameLayout mFlMsgRootView = new FrameLayout(activity);
            activity.addContentView(mFlMsgRootView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            bannerTypeLayout.put("msg", mFlMsgRootView);
            bannerTypeLayout.put("yuans", mFlMsgRootView);

            FrameLayout mFlSplashRootView = new FrameLayout(activity);
            activity.addContentView(mFlSplashRootView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            bannerTypeLayout.put("splash", mFlSplashRootView);
            bannerTypeLayout.put("natSplash", mFlSplashRootView);

            bannerLayouts.put(key, bannerTypeLayout);
            // Satisfied for the eight preset names; any other name continues below and gets its
            // own frame.
            if (bannerTypeLayout.get(name) != null) {
                return bannerTypeLayout.get(name);
            }
        }

        // Reached for a name that is not preset, on either a new or an already-known activity; the
        // frame is cached so later calls with the same name return it.
        FrameLayout containerView = new FrameLayout(activity);
        activity.addContentView(containerView,
                new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.MATCH_PARENT));
        bannerTypeLayout.put(name, containerView);
        bannerLayouts.put(key, bannerTypeLayout);
        return containerView;
    }

    /**
     * Negative ids are rejected before the lookup; an id that is not registered also yields null.
     */
    public AdParam getAdParamById(int cur_id) {
        if (cur_id < 0) {
            return null;
        }
        AdParam adParam = adParams.get(cur_id);
        return adParam;
    }

    /**
     * Prefers the activity from StateHolder and falls back to AdManager2 only when that is null;
     * the result can still be null.
     */
    public Activity getCurrentActivity() {
        Activity activity = StateHolder.getInstance().getActivity();
        if (activity == null) {
            activity = AdManager2.getInstance().getActivity();
        }
        return activity;
    }

    /**
     * Flattens the top-level keys into strings: getString turns numbers and booleans into text,
     * and a nested object or array into its JSON text. Empty or malformed input gives an empty
     * map, never null.
     */
    public HashMap<String, String> parseParams(String paramsJson) {
        HashMap<String, String> params = new HashMap<String, String>();
        try {
            if (!TextUtils.isEmpty(paramsJson)) {
                JSONObject obj = new JSONObject(paramsJson);
                JSONArray array = obj.names();
                for (int i = 0; array != null && i < array.length(); i++) {
                    String key = array.getString(i);
                    params.put(key, obj.getString(key));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return params;
    }

    /**
     * Returns null when the map or its "id" is missing; a non-numeric "id" throws
     * NumberFormatException from parseInt. The stored params are replaced only when the map has
     * more than 5 entries, so {"id":"3"} alone is just a lookup.
     */
    public final AdParam findAdParamByMap(HashMap<String, String> params, boolean replaceParam) {
        AdParam adParam = null;
        if (params == null) {
            return adParam;
        }
        String param = params.get("id");
        if (param == null) {
            return adParam;
        }
        adParam = adParams.get(Integer.parseInt(param));

        if (replaceParam) {
            if (adParam != null && params.size() > 5) {
                adParam.setParams(params);
            }
        }
        return adParam;
    }

    /**
     * Empty input returns null without parsing.
     */
    public AdParam findAdParam(String paramsJson) {
        AdParam adParam = null;
        if (TextUtils.isEmpty(paramsJson)) {
            return adParam;
        }
        HashMap<String, String> params = parseParams(paramsJson);
        adParam = findAdParamByMap(params, true);

        return adParam;
    }

    /**
     * The stored param gets the parsed map here even when findAdParamByMap skipped replacing it
     * because the map was small. The lock only covers posting the runnable; the open itself runs
     * later on the UI thread without it.
     */
    public void openAd(final String paramsJson) {
        HashMap<String, String> params = parseParams(paramsJson);
        final AdParam adParam = findAdParamByMap(params, true);
        if(adParam!= null) {
            adParam.setParams(params);
            synchronized (AdManager.this) {
                DisplayUtil.post(new Runnable() {
                    @Override
                    public void run() {
                        openAdInternal(adParam, new DefaultTabHolder(AdManager.this, adParam));
                    }
                });
            }
        }
    }

    /**
     * Removes the id from the registry, then runs the same teardown clearFinishedAds applies to
     * each finished entry: marked destroyed, extras cleared and dropped, released.
     */
    public void releaseAdParam(AdParam adParam2) {
        int id = adParam2.getId();
        boolean containId = adParams.containsKey(id);
        if (containId) {
            adParams.remove(adParam2.getId());
        }
        adParam2.destroyed = true;
        if (adParam2.extraParams != null) {
            adParam2.extraParams.clear();
            adParam2.extraParams = null;
        }
        adParam2.release();
    }

    /**
     * Works on the registered param for the incoming id, and first overwrites its params with the
     * incoming ones. Routes are tried in order: type "yuans", then openType "msg", then a loader
     * lookup that every other kind needs, including native banner, plaque, splash and icon.
     * Returns false when the id is not registered, when feed data is missing on the yuans or msg
     * route, or when no loader matches the agent; otherwise returns true, even when a sub-route
     * declines to show.
     */
    public boolean openAdInternal(AdParam nextadParam, AdContainer containerCallback) {
        AdParam adParam = getAdParamById(nextadParam.getId());
        if (adParam != null) {
            HashMap<String, String> parMap = adParam.params;
            String openType = nextadParam.getOpenType();
            if (!openType.equals("banner")) {
                AdLogger.printMap(parMap);
            }
            adParam.setParams(nextadParam.params);
            String agent = adParam.getAgent();
            // Above 30 entries, finished params are purged before opening. The local adParam is
            // still used even if the purge removes it from the map.
            if (adParams.size() > 30) {
                clearFinishedAds();
            }
            AdLogger.info("ad-manager", "SDKManager openAD  param = " + adParam);

            // Plaque and video opens also queue an OpenAlreTecTask on the shared handler, to run
            // 2000 ms later.
            if (adParam.getOpenType().equals("plaque")
                    || adParam.getOpenType().equals("video")) {
                OpenAlreTecTask delayTask = new OpenAlreTecTask(this);
                HandlerHolder.handler.postDelayed(delayTask, 2000L);
            }

            if (adParam.getType().equalsIgnoreCase("yuans")) {
                final FeedAdContainer yuanData = getNativeData(adParam);
                if (yuanData == null) {
                    AdLogger.debug("SDKManager", "--原生广告打开失败--");
                    return false;
                }
                // The view is keyed by the incoming param in yuansViews, and its close callback
                // removes it by position name; subStyle is forced to "-1" before showAd reads the
                // params.
                NativeYuansView loadYuansView = new NativeYuansView(getCurrentActivity(), (FeedAdHolder) yuanData);
                loadYuansView.setOnCloseListener(new YuansClickCallback(nextadParam));
                nextadParam.checkNotDestroyed();
                nextadParam.params.put("subStyle", "-1");
                nextadParam.markSelfShow();
                adParam.startAutoDismiss();
                loadYuansView.showAd(nextadParam, containerCallback == null ? new DefaultTabHolder(this, nextadParam) : containerCallback);
                yuansViews.put(nextadParam, loadYuansView);

                // The feed data is used up; opening the same id again fails until new data is
                // stored.
                nativeDataArray.remove(adParam.getId());
                return true;
            }

            //新信息流广告特殊处理
            if (adParam.getOpenType().equalsIgnoreCase("msg")) {
                // If ANat reports this position as already open and new data exists, the existing
                // native view and the AdManager2 ad at that position are closed first, so only one
                // is shown.
                String positionName = adParam.getPositionName();
                final FeedAdContainer bean = getNativeData(adParam);
                if (ANat.isAdOpen(positionName) && bean != null) {
                    NativeViewManager.getInstance().closeNativeAd(positionName);
                    AdManager2.getInstance().closeAD(positionName);
                }

                if (bean == null) {
                    AdLogger.debug("SDKManager", "--原生广告打开失败--");
                    return false;
                }
                nextadParam.markSelfShow();
                NativeViewManager viewManager = NativeViewManager.getInstance();
                // Geometry must be in the params as integers; a missing or non-numeric value makes
                // parseInt throw NumberFormatException out of this method.
                int width = Integer.parseInt(nextadParam.getParam("width"));
                int height = Integer.parseInt(nextadParam.getParam("height"));
                int x = Integer.parseInt(nextadParam.getParam("x"));
                int y = Integer.parseInt(nextadParam.getParam("y"));
                // A zero height becomes 16:9 of the width, e.g. width 640 gives height 360.
                if (height == 0) {
                    height = width * 9 / 16;
                }
                AdParam beanParam = bean.mADParam;
                if (bean.renderType.equals("model")) {
                    AdUtils.appendAndLog(AdUtils.buildPairs("openNativeMsgWithModel:width=",
                            width, ",height=", height, ",x="), x, ",y=", y, "AdNativeRend");
                    if (bean.renderType.equals("model")) {
                        if (viewManager.shownViews.get(bean.mADParam) != null) {
                            AdLogger.removeView(viewManager.shownViews.get(bean.mADParam));
                        }
                        Application app = getManager().application;
                        ScreenSize screenSize = DisplayUtil.getScreenSize(getManager().getCurrentActivity());
                        int screenHeight = screenSize.height;
                        // When the square would run past the bottom, it shrinks to the space left
                        // and is centred. Example: screen 1080x1920, y=1500, width=600 gives 2100
                        // > 1920, so width = height = 420 and x = (1080-420)/2 = 330.
                        if (y + width > screenHeight) {
                            width = screenHeight - y;
                            x = (screenSize.width - width) / 2;
                            height = width;
                        }
                        // Built with the application context rather than the activity, and any
                        // earlier view for the same param is removed before the new one is
                        // recorded in shownViews.
                        NativeYuansView modelView = new NativeYuansView(app, (FeedAdHolder) bean);
                        modelView.setOnCloseListener(new ModelMsgCloseListener(viewManager, bean));
                        modelView.showAd(bean.mADParam, null);
                        AdUtils.appendIntAndLog(new StringBuilder()
                                .append("openNativeMsgWithModel2:width=").append(width).append(",height=")
                                .append(height).append(",x=").append(x).append(",y=").append(y)
                                .append(",windowWith=").append(screenSize.width).append(",windowHeight="), screenSize.height,
                                "AdNativeRend");
                        viewManager.shownViews.put(bean.mADParam, modelView);
                    } else {
                        Log.i("AdNativeRend", AdUtils.newBuilder("openNativeMsgWithModel openFail ")
                                .append(bean.mADParam.params.toString()).toString());
                        AdParam failParam = bean.mADParam;
                        if (!failParam.opened && !failParam.failed) {
                            failParam.reportOpenFail("", "", "", "openNativeMsgWithModel open fail");
                        }
                    }
                } else {
                    // The sub-style picks the layout: 1 full-screen, 2 main picture, 3 bottom view
                    // without the all-type flag, 4 to 6 NewMsgView, anything else the default
                    // bottom view.
                    switch (beanParam.getSubStyle()) {
                        case 1: {
                            AdUtils.appendAndLog(AdUtils.buildPairs("openMsgWithBottomButton:width=",
                                    width, ",height=", height, ",x="), x, ",y=", y, "AdNativeRend");
                            if (viewManager.shownViews.get(bean.mADParam) != null) {
                                AdLogger.removeView(viewManager.shownViews.get(bean.mADParam));
                            }
                            // Reports a failure, at most once per param, only when there is no big
                            // bitmap, no image list, no image and no icon URL. The break skips the
                            // view, but the data is still removed below and the method returns
                            // true.
                            if (bean.bigBitmap == null) {
                                List<String> imageList = bean.mImageList;
                                if ((imageList == null || imageList.size() <= 0) && bean.getImage() == null
                                        && TextUtils.isEmpty(bean.mIconUrl)) {
                                    AdParam failParam = bean.mADParam;
                                    if (!failParam.opened && !failParam.failed) {
                                        failParam.reportOpenFail("", "", "", "Bitmap is null");
                                    }
                                    break;
                                }
                            }
                            FullScreenMsgView fullScreenView = new FullScreenMsgView(getManager().getCurrentActivity(), (FeedAdHolder) bean);
                            fullScreenView.setOnCloseListener(new FullScreenMsgCloseListener(viewManager, bean));
                            fullScreenView.setId(R.id.dn_id_msg_FullScreen);
                            fullScreenView.showAd(bean.mADParam, null);
                            viewManager.shownViews.put(bean.mADParam, fullScreenView);
                            break;
                        }
                        case 2: {
                            AdUtils.appendAndLog(AdUtils.buildPairs("openNativeMsgWithMainPicture:width=",
                                    width, ",height=", height, ",x="), x, ",y=", y, "AdNativeRend");
                            if (bean.bigBitmap == null) {
                                List<String> imageList = bean.mImageList;
                                if ((imageList == null || imageList.size() <= 0) && bean.getImage() == null
                                        && !bean.renderType.equals("model")
                                        && TextUtils.isEmpty(bean.mIconUrl)) {
                                    Log.i("AdNativeRend", AdUtils.newBuilder("openNativeMsgWithMainPicture openFail ")
                                            .append(bean.mADParam.params.toString()).toString());
                                    AdParam failParam = bean.mADParam;
                                    if (!failParam.opened && !failParam.failed) {
                                        failParam.reportOpenFail("", "", "", "Not bitmap");
                                    }
                                    break;
                                }
                            }
                            if (viewManager.shownViews.get(bean.mADParam) != null) {
                                AdLogger.removeView(viewManager.shownViews.get(bean.mADParam));
                            }
                            ScreenSize screenSize = DisplayUtil.getScreenSize(getManager().getCurrentActivity());
                            int screenHeight = screenSize.height;
                            // The main picture is sized 16:9 from the height left below y.
                            // Example: screen 1080x1920, y=1400, width=800 gives 2200 > 1920, so
                            // width = (int)(520 × 1.7777778) = 924 and x = (1080-924)/2 = 78.
                            if (y + width > screenHeight) {
                                width = (int) ((screenHeight - y) * 1.7777778F);
                                x = (screenSize.width - width) / 2;
                            } else if (y > screenHeight) {
                                bean.mADParam.reportOpenFail("-19", "y值大于屏幕高", "", "");
                                break;
                            }
                            StringBuilder builder = AdUtils.buildPairs("openMsgWithBottomButton2:width=",
                                    width, ",height=", height, ",x=");
                            AdUtils.appendPairs(builder, x, ",y=", y, ",windowWith=");
                            AdUtils.appendIntAndLog(builder.append(screenSize.width)
                                    .append(",windowHeight="), screenSize.height, "AdNativeRend");
                            // The adjusted geometry is written back into the data's own param map
                            // before showAd is called.
                            HashMap<String, String> viewParams = bean.mADParam.params;
                            viewParams.put("width", String.valueOf(width));
                            viewParams.put("height", String.valueOf(height));
                            viewParams.put("x", String.valueOf(x));
                            viewParams.put("y", String.valueOf(y));
                            MainPictureMsgView mainPictureView = new MainPictureMsgView(getManager().getCurrentActivity(), (FeedAdHolder) bean);
                            mainPictureView.setOnCloseListener(new MainPictureMsgCloseListener(viewManager, bean));
                            mainPictureView.showAd(bean.mADParam, null);
                            viewManager.shownViews.put(bean.mADParam, mainPictureView);
                            Log.i("AdNativeRend",
                                    "openNativeMsgWithMainPicture success  id is " + bean.mADParam.getId());
                            break;
                        }
                        case 3: {
                            AdUtils.appendAndLog(AdUtils.buildPairs("openMsgWithBottomButton:width=",
                                    width, ",height=", height, ",x="), x, ",y=", y, "AdNativeRend");
                            if (viewManager.shownViews.get(bean.mADParam) != null) {
                                AdLogger.removeView(viewManager.shownViews.get(bean.mADParam));
                            }
                            if (bean.bigBitmap == null) {
                                List<String> imageList = bean.mImageList;
                                if ((imageList == null || imageList.size() <= 0) && bean.getImage() == null
                                        && TextUtils.isEmpty(bean.mIconUrl)) {
                                    AdParam failParam = bean.mADParam;
                                    if (!failParam.opened && !failParam.failed) {
                                        failParam.reportOpenFail("", "", "", "Bitmap is null");
                                    }
                                    break;
                                }
                            }
                            BottomMsgView rightBottomView = new BottomMsgView(getManager().getCurrentActivity(),
                                    BottomMsgView.NATIVE_MAG_ALL_NO_TYPE, (FeedAdHolder) bean);
                            ScreenSize screenSize = DisplayUtil.getScreenSize(getManager().getCurrentActivity());
                            int screenHeight = screenSize.height;
                            if (y + width > screenHeight) {
                                // Same clamp with a 4:3 width, e.g. 520 px left gives width
                                // (int)(520 × 1.3333334) = 693 and x = 193 on a 1080 px wide
                                // screen.
                                width = (int) ((screenHeight - y) * 1.3333334F);
                                x = (screenSize.width - width) / 2;
                            } else if (y > screenHeight) {
                                bean.mADParam.reportOpenFail("-19", "y值大于屏幕高", "", "");
                                break;
                            }
                            StringBuilder builder = AdUtils.buildPairs("openMsgWithBottomButton2:width=",
                                    width, ",height=", height, ",x=");
                            AdUtils.appendPairs(builder, x, ",y=", y, ",windowWith=");
                            AdUtils.appendIntAndLog(builder.append(screenSize.width)
                                    .append(",windowHeight="), screenSize.height, "AdNativeRend");
                            HashMap<String, String> viewParams = bean.mADParam.params;
                            viewParams.put("width", String.valueOf(width));
                            viewParams.put("height", String.valueOf(height));
                            viewParams.put("x", String.valueOf(x));
                            viewParams.put("y", String.valueOf(y));
                            // Records which BottomMsgView variant was used, next to the geometry.
                            viewParams.put("defStyleAttr", String.valueOf(BottomMsgView.NATIVE_MAG_ALL_NO_TYPE));
                            rightBottomView.setOnCloseListener(new RightBottomMsgCloseListener(viewManager, bean));
                            rightBottomView.setId(R.id.dn_id_msg_RightBottom);
                            rightBottomView.showAd(bean.mADParam, null);
                            viewManager.shownViews.put(bean.mADParam, rightBottomView);
                            break;
                        }
                        case 4:
                        case 5:
                        case 6: {
                            AdUtils.appendAndLog(AdUtils.buildPairs("openNewMsg:width=",
                                    width, ",height=", height, ",x="), x, ",y=", y, "AdNativeRend");
                            if (bean.bigBitmap == null) {
                                List<String> imageList = bean.mImageList;
                                if ((imageList == null || imageList.size() <= 0) && bean.getImage() == null
                                        && !bean.renderType.equals("model")
                                        && TextUtils.isEmpty(bean.mIconUrl)) {
                                    Log.i("AdNativeRend", AdUtils.newBuilder("openNewMsg openFail ")
                                            .append(bean.mADParam.params.toString()).toString());
                                    AdParam failParam = bean.mADParam;
                                    if (!failParam.opened && !failParam.failed) {
                                        failParam.reportOpenFail("", "", "", "Not bitmap");
                                    }
                                    break;
                                }
                            }
                            if (viewManager.shownViews.get(bean.mADParam) != null) {
                                AdLogger.removeView(viewManager.shownViews.get(bean.mADParam));
                            }
                            ScreenSize screenSize = DisplayUtil.getScreenSize(getManager().getCurrentActivity());
                            int screenHeight = screenSize.height;
                            // Width is cut to the space left below y and the view is re-centred,
                            // while the height keeps its value. Example: screen 1080x1920, y=1600,
                            // width=500 gives width 320 and x = 380.
                            if (y + width > screenHeight) {
                                width = screenHeight - y;
                                x = (screenSize.width - width) / 2;
                            } else if (y > screenHeight) {
                                bean.mADParam.reportOpenFail("-19", "y值大于屏幕高", "", "");
                                break;
                            }
                            StringBuilder builder = AdUtils.buildPairs("openMsgWithBottomButton2:width=",
                                    width, ",height=", height, ",x=");
                            AdUtils.appendPairs(builder, x, ",y=", y, ",windowWith=");
                            AdUtils.appendIntAndLog(builder.append(screenSize.width)
                                    .append(",windowHeight="), screenSize.height, "AdNativeRend");
                            HashMap<String, String> viewParams = bean.mADParam.params;
                            viewParams.put("width", String.valueOf(width));
                            viewParams.put("height", String.valueOf(height));
                            viewParams.put("x", String.valueOf(x));
                            viewParams.put("y", String.valueOf(y));
                            // Uses StateHolder's activity directly, without the AdManager2
                            // fallback, and passes the geometry to showAd as arguments.
                            NewMsgView newMsgView = new NewMsgView(StateHolder.getInstance().getActivity(), (FeedAdHolder) bean);
                            newMsgView.setOnCloseListener(new NewMsgCloseListener(viewManager, bean));
                            newMsgView.showAd(bean.mADParam, width, height, x, y);
                            viewManager.shownViews.put(bean.mADParam, newMsgView);
                            Log.i("AdNativeRend", "openNewMsg success  id is " + bean.mADParam.getId());
                            break;
                        }
                        default: {
                            AdUtils.appendAndLog(AdUtils.buildPairs("openMsgWithBottomButton:width=",
                                    width, ",height=", height, ",x="), x, ",y=", y, "AdNativeRend");
                            if (viewManager.shownViews.get(bean.mADParam) != null) {
                                AdLogger.removeView(viewManager.shownViews.get(bean.mADParam));
                            }
                            if (bean.bigBitmap == null) {
                                List<String> imageList = bean.mImageList;
                                if ((imageList == null || imageList.size() <= 0) && bean.getImage() == null
                                        && TextUtils.isEmpty(bean.mIconUrl)) {
                                    AdParam failParam = bean.mADParam;
                                    if (!failParam.opened && !failParam.failed) {
                                        failParam.reportOpenFail("", "", "", "Bitmap is null");
                                    }
                                    break;
                                }
                            }
                            BottomMsgView bottomView = new BottomMsgView(getManager().getCurrentActivity(), (FeedAdHolder) bean);
                            ScreenSize screenSize = DisplayUtil.getScreenSize(getManager().getCurrentActivity());
                            int screenHeight = screenSize.height;
                            if (y + width > screenHeight) {
                                width = screenHeight - y;
                                x = (screenSize.width - width) / 2;
                            } else if (y > screenHeight) {
                                bean.mADParam.reportOpenFail("-19", "y值大于屏幕高", "", "");
                                break;
                            }
                            StringBuilder builder = AdUtils.buildPairs("openMsgWithBottomButton2:width=",
                                    width, ",height=", height, ",x=");
                            AdUtils.appendPairs(builder, x, ",y=", y, ",windowWith=");
                            AdUtils.appendIntAndLog(builder.append(screenSize.width)
                                    .append(",windowHeight="), screenSize.height, "AdNativeRend");
                            HashMap<String, String> viewParams = bean.mADParam.params;
                            viewParams.put("width", String.valueOf(width));
                            viewParams.put("height", String.valueOf(height));
                            viewParams.put("x", String.valueOf(x));
                            viewParams.put("y", String.valueOf(y));
                            // Marks the default bottom view as the all-type variant, unlike case
                            // 3.
                            viewParams.put("defStyleAttr", String.valueOf(BottomMsgView.NATIVE_MAG_ALL_TYPE));
                            bottomView.setOnCloseListener(new BottomMsgCloseListener(viewManager, bean));
                            bottomView.setId(R.id.dn_id_msg_Bottom);
                            bottomView.showAd(bean.mADParam, null);
                            viewManager.shownViews.put(bean.mADParam, bottomView);
                            break;
                        }
                    }
                }
                nativeDataArray.remove(adParam.getId());
                return true;
            }

            // Every route left after this point needs a loader whose name matches the agent,
            // ignoring case.
            AdSourceLoader platform = findPlatform(agent);

            AdLogger.debug("SDKManager", AdUtils.newBuilder("openType:").append(adParam.getOpenType()).append(",type:").append(adParam.getType()).toString());
            if (platform == null) {
                String errorMsg = AdUtils.concat("not find this platform : ", agent);
                // The failure is reported only if the param has not already opened or failed, so
                // one param never reports twice.
                if (adParam.opened == false && adParam.failed == false) {
                    adParam.reportOpenFail("", "", "", errorMsg);
                }
                AdUtils.logWithTag("openAD  not find this platform : ", agent, "ad-manager");
                nativeDataArray.remove(adParam.getId());
                return false;
            } else {
                AdLogger.debug("SDKManager", AdUtils.newBuilder("openAD:   getId ").append(adParam.getId()).toString());
                // Native banner: an existing view for the id is reused, otherwise one is built,
                // large when subStyle is 5. With no feed data nothing is shown, yet true is still
                // returned.
                if (adParam.getOpenType().equalsIgnoreCase("banner")
                        && adParam.getType().equalsIgnoreCase("msg")) {
                    FeedAdHolder data = (FeedAdHolder) getNativeData(adParam);
                    if (data != null) {
                        adParam.markSelfShow();
                        adParam.startAutoDismiss();
                        BaseAdView baseAdView = null;
                        if(adViews.get(adParam.getId()) != null) {
                            baseAdView = adViews.get(adParam.getId());
                        } else {
                            Activity activity = getCurrentActivity();
                            AdLogger.debug("SDKManager", "context:" + activity);
                            if(data.mADParam.getSubStyle() == 5){
                                baseAdView = new LargeBannerAdView(activity, data);
                            } else {
                                baseAdView = new BannerAdView(activity, data);
                            }
                            adViews.put(adParam.getId(), baseAdView);
                        }
                        // The listener is replaced on each open; on close it drops the cached view
                        // so the next open builds a new one.
                        baseAdView.setOnCloseListener(new BaseAdView.OnCloseListener() {
                            @Override
                            public void onClose() {
                                adViews.remove(adParam.getId());
                            }
                        });
                        if (containerCallback != null) {
                            baseAdView.showAd(data.mADParam, containerCallback);
                        } else {
                            baseAdView.showAd(data.mADParam, new DefaultTabHolder(this, nextadParam));
                        }
                    }
                } else if (TextUtils.equals(adParam.getType(), "msg")
                        && TextUtils.equals(adParam.getOpenType(), "plaque")) {
                    BaseAdView nativePlaqueView;
                    if (adViews.get(adParam.getId()) == null) {
                        adParam.startAutoDismiss();
                        switch (adParam.getSubStyle()) {
                            case 16:
                            case 17:
                            case 18:
                                // Sub-styles 16 to 18 use the PlaqueFactory layout; every other
                                // value uses the default plaque view.
                                nativePlaqueView = new PlaqueFactory.PlaqueAdView(getCurrentActivity(), (FeedAdHolder) getNativeData(adParam));
                                break;
                            default:
                                nativePlaqueView = new DefaultPlaqueAdView(getCurrentActivity(), (FeedAdHolder) getNativeData(adParam));
                                break;
                        }
                        nativePlaqueView.setOnCloseListener(new BaseAdView.OnCloseListener() {
                            @Override
                            public void onClose() {
                                adViews.remove(adParam.getId());
                            }
                        });
                        adViews.put(adParam.getId(), nativePlaqueView);
                        adParam.markSelfShow();
                        AdLogger.verbose("Test_dev", "onSelfShow -- id:" + nextadParam.getId() + " -- adparam:" + adParam + " -- substyle:" + adParam.getSubStyle());
                        if (containerCallback != null) {
                            nativePlaqueView.showAd(adParam, containerCallback);
                        } else {
                            nativePlaqueView.showAd(adParam, new DefaultTabHolder(this, nextadParam));
                        }
                    } else {
                        BaseAdView nativePlaqueAdView = adViews.get(nextadParam.getId());
                        if (adParam.opened == false && adParam.failed == false) {
                            adParam.reportOpenFail("", "", "", "NewNativePlaqueView is showing");
                        }
                        nativePlaqueAdView.closeAd();
                        AdLogger.info("ad-manager", "NewNativePlaqueView is showing");
                    }
                } else if (getNativeData(nextadParam) != null && (TextUtils.equals(adParam.getOpenType(), "splash") && TextUtils.equals(adParam.getType(), "msg") || TextUtils.equals("natSplash", adParam.getType()))) {
                    adParam.startAutoDismiss();
                    SplashAdView nativeSplashView = new SplashAdView(StateHolder.getInstance().getActivity(), (FeedAdHolder) getNativeData(nextadParam));
                    nativeSplashView.setOnCloseListener(new BaseAdView.OnCloseListener() {
                        @Override
                        public void onClose() {
                            adViews.remove(nextadParam.getId());
                        }
                    });
                    AdContainer containerCtrl = (containerCallback == null ? new DefaultTabHolder(this, nextadParam) : containerCallback);
                    adParam.markSelfShow();
                    adViews.put(nextadParam.getId(), nativeSplashView);
                    nativeSplashView.showAd(adParam, containerCtrl);
                } else if (TextUtils.equals(adParam.getOpenType(), "icon") && TextUtils.equals(adParam.getType(), "msg")) {
                    adParam.startAutoDismiss();
                    // The icon view's showAd takes only the container; the param is not passed on
                    // this route.
                    IconAdView iconView = new IconAdView(StateHolder.getInstance().getActivity(), (FeedAdHolder) getNativeData(nextadParam));
                    AdContainer containerCtrl = containerCallback == null ? (new DefaultTabHolder(this, nextadParam)) : containerCallback;
                    adParam.markSelfShow();
                    adViews.put(nextadParam.getId(), iconView);
                    iconView.showAd(containerCtrl);
                } else {
                    // Every other combination is handed to the loader, with a DefaultTabHolder
                    // when the caller gave no container.
                    adParam.markSelfShow();
                    adParam.startAutoDismiss();
                    AdContainer tabHolder = (containerCallback == null ? new DefaultTabHolder(this, nextadParam) : containerCallback);
                    platform.openAD(adParam, tabHolder);
                }
                // Reached on every loader route, so stale feed data for this id is dropped even if
                // the loader shows its own ad.
                nativeDataArray.remove(adParam.getId());
                return true;
            }
        }
        // Reached only when the incoming id is not registered.
        return false;
    }

    /**
     * Keyed by the incoming AdParam object but searched by position name, so lookup cost grows
     * with the number of open views.
     */
    public Map<AdParam, BaseAdView> yuansViews = new HashMap<>();

    /**
     * Removes and returns the first entry whose position name matches; HashMap order decides which
     * one when several share a name, and null means none matched.
     */
    public final BaseAdView takeYuansView(String positionKey) {
        Iterator<Map.Entry<AdParam, BaseAdView>> iter = yuansViews.entrySet()
                .iterator();
        while (iter.hasNext()) {
            Map.Entry<AdParam, BaseAdView> val = iter.next();
            AdParam adParam = val.getKey();
            if (adParam != null && TextUtils.equals(adParam.getPositionName(), positionKey)) {
                Log.i("SHLog", AdUtils.newBuilder("adParam.getId() = ").append(adParam.getId()).toString());
                BaseAdView baseAdView = val.getValue();
                iter.remove();
                return baseAdView;
            }
        }
        return null;
    }

    /**
     * Taking the view out before closing means a close listener that calls takeYuansView again
     * finds nothing.
     */
    public void closeYuansAd(String positionName) {
        Log.i("SHLog", AdUtils.newBuilder("yuansMap.size = ").append(yuansViews.size()).toString());
        final BaseAdView nativeYuansView = takeYuansView(positionName);
        if (nativeYuansView != null) {
            nativeYuansView.closeAd();
        }
    }

    /**
     * Reads without removing. The holder's param is made to share the caller's params map (same
     * object), and the status code is written into it as a string, so the caller's map gets
     * "status" too. checkNotDestroyed runs between those two steps.
     */
    public FeedAdContainer getNativeData(AdParam param) {
        FeedAdContainer feedAdHolder = null;
        if (param != null) {
            AdLogger.debug("ad-manager", AdUtils.newBuilder("get id:").append(param.getId()).append(",name:").append(param.getType()).toString());
            AdLogger.debug("ad-manager", "nativeDataArray:" + nativeDataArray.toString());
            feedAdHolder = nativeDataArray.get(param.getId());
            if (feedAdHolder != null && param != null) {
                AdParam mADParam = feedAdHolder.mADParam;
                mADParam.params = param.params;
                String status = "" + mADParam.statusCode;
                mADParam.checkNotDestroyed();
                mADParam.params.put("status", status);
            }
        } else {
            AdLogger.info("ad-manager", "getNativeData error1 :  param is null");
        }
        return feedAdHolder;
    }

    /**
     * A null agent never matches, because equalsIgnoreCase(null) is false, so null is returned.
     */
    public final AdSourceLoader findPlatform(String agent) {
        for (AdSourceLoader platform : platforms) {
            if (platform != null && platform.getName().equalsIgnoreCase(agent)) {
                return platform;
            }
        }
        return null;
    }

    /**
     * The position's native view is always closed first. For msg ads a view held in adViews is
     * closed and the method returns at once. Otherwise yuans, natSplash and msg plaque/icon views
     * are closed here, and every other type is passed to the loader's closeAD. Nothing happens for
     * an unregistered id, and with no loader the entry is only logged and dropped.
     */
    public void closeAd(AdParam nextAdParam) {
        AdLogger.info("ad-manager", "closeAD   adParam = " + nextAdParam);
        AdParam adParam2 = getAdParamById(nextAdParam.getId());
        if (adParam2 != null) {
            adParam2.setParams(nextAdParam.params);
            String agent = adParam2.getAgent();
            AdSourceLoader platform = findPlatform(agent);

            NativeViewManager.getInstance().closeNativeAd(nextAdParam.getPositionName());

            AdLogger.info("ad-manager", "closeAD   platform : " + agent
                    + "  positionName = " + nextAdParam.getPositionName()
                    + " type = " + nextAdParam.getType()
                    + " openType = " + nextAdParam.getOpenType());
            //新信息流广告特殊处理
            if (adParam2.getType().equalsIgnoreCase("msg")) {
                if (adParam2.getType().equalsIgnoreCase("msg")) {
                    if (adViews.get(adParam2.getId()) != null) {
                        adViews.get(adParam2.getId()).closeAd();
                        adViews.remove(nextAdParam.getId());
                        return;
                    }
                }
            }

            // For msg types this branch finds no adViews entry, since one would have caused the
            // early return above.
            if (platform != null) {
                if (TextUtils.equals(adParam2.getType(), "msg")) {
                    if (TextUtils.equals(adParam2.getOpenType(), "plaque")) {
                        if (adViews.get(adParam2.getId()) != null) {
                            adViews.get(adParam2.getId()).closeAd();
                        }
                    } else if (TextUtils.equals(adParam2.getOpenType(), "icon")) {
                        if (adViews.get(adParam2.getId()) != null) {
                            adViews.get(adParam2.getId()).closeAd();
                        }
                    }
                } else if (TextUtils.equals(adParam2.getType(), "yuans")) {
                    closeYuansAd(nextAdParam.getPositionName());
                } else if (TextUtils.equals(adParam2.getType(), "natSplash")) {
                    if (adViews.get(adParam2.getId()) != null) {
                        adViews.get(adParam2.getId()).closeAd();
                    }
                } else {
                    platform.closeAD(adParam2);
                }
            } else {
                AdUtils.logWithTag("closeAD  not find this platform : ", agent, "ad-manager");
            }
            // Removes the id's view entry even when no view was closed.
            adViews.remove(nextAdParam.getId());
        }
    }

    /**
     * Drops every entry whose status code is 8 or 4 and gives it the same teardown as
     * releaseAdParam. The ConcurrentHashMap key iterator allows iter.remove during the loop, and
     * the lock on this object keeps two purges from running together.
     */
    public void clearFinishedAds() {
        synchronized (this) {
            Iterator<Integer> iter = adParams.keySet().iterator();
            while (iter.hasNext()) {
                Integer key = iter.next();
                AdParam adParam = adParams.get(key);
                if (adParam == null) {
                    continue;
                }
                int statusCode = adParam.statusCode;
                if (statusCode != 8
                        && statusCode != 4) {
                    continue;
                }
                adParam.destroyed = true;
                if (adParam.extraParams != null) {
                    adParam.extraParams.clear();
                    adParam.extraParams = null;
                }
                adParam.release();
                iter.remove();
            }
        }
    }
}
