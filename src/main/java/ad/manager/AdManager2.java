/*
 * Coordinates ad loading, opening, closing and lifecycle bookkeeping on top of ANat calls and the
 * AdManager singleton. openAD turns a position name into a cached parameter string, maps it to an
 * AdParam, writes the requested geometry into its params and hands it to AdManager.openAdInternal
 * with a view callback. Status, show, open, click and load events arrive through changeStatus,
 * onShow, openSuccess, openFail, onClicked, onLoadEnd and onNativeLoaded. These pass them on to
 * ClickHandler listeners, the AdParamCallback list and the AdController entries in renders.
 * Application hooks build the platform list from asset XML, forward lifecycle calls to each
 * platform, and count started activities so that a return from the background can open the
 * "game_awaken" position.
 */
package ad.manager;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.nat.vm.ANat;
import androidx.appcompat.app.nat.vmn.Utils;

import app.ad.nativeyuans.view.BaseAdView;
import app.ad.nativeyuans.view.FeedAdHolder;
import ad.core.api.view.MsgAdView;
import ad.core.api.view.NativeAdRenderer;
import ad.core.api.view.NativeViewUtils;
import app.picture.cache.ImageLoader;
import ad.core.base.common.image.NativeImageCallback;
import app.picture.cache.PictureLoader;
import ad.core.base.common.manager.ManagerBase;
import ad.core.base.common.thread.ThreadUtils;
import ad.core.base.util.ActivityHelper;
import app.track.core.config.assets.ConfigProvider;
import ad.core.res.lib.R;
import app.text.builder.core.ConcatHelper;
import ad.log.AdLogger;
import ad.sdk.manager.param.AdParam;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import nativead.feed.FeedAdContainer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.w3c.dom.Element;
import org.xml.sax.SAXException;

public class AdManager2 extends ManagerBase {
    /**
     * Controllers waiting for, or bound to, an AdParam. Event handlers scan it in insertion order.
     * Only onLoadEnd synchronizes on it; the other methods iterate without the lock.
     */
    public final ArrayList<AdController> renders = new ArrayList<>();
    /**
     * While true, onActivityStopped will not mark the app as backgrounded even when no counted
     * activity is left. It changes only through setIconDialog.
     */
    public boolean iconDialogShowing;
    public Callback2 adInitListener;

    /**
     * Replays each stored name and state to the new listener before storing it, so a listener
     * added after initialization still learns the earlier results. The replay order follows
     * HashMap iteration and is not defined. Passing null skips the replay and clears the listener.
     */
    public void setADInitListener(Callback2 paramCallback) {
        if (paramCallback != null) {
            if (this.initStates.size() > 0) {
                Iterator<Map.Entry<String, Boolean>> iterator = this.initStates.entrySet().iterator();
                while (iterator.hasNext()) {
                    Map.Entry<String, Boolean> entry = iterator.next();
                    paramCallback.onInitState(entry.getValue(), entry.getKey());
                }
            }

        }
        this.adInitListener = paramCallback;
    }

    /**
     * Keeps only the latest state per name, overwriting any earlier entry, then notifies the
     * current listener if there is one.
     */
    public void setADInitState(boolean paramBoolean, String paramString) {
        AdManager2.this.initStates.put(paramString, paramBoolean);
        if (AdManager2.this.adInitListener != null) {
            AdManager2.this.adInitListener.onInitState(paramBoolean, paramString);
        }
    }

    /**
     * Returns the live map rather than a copy, so changes made by callers affect later replays in
     * setADInitListener.
     */
    public HashMap getInitState() {
        return this.initStates;
    }


    /**
     * Entries of the "list" array in the white-list asset. It stays null when the asset has no
     * "list" or fails to parse, and then isActivityAllowed returns true for every name.
     */
    public JSONArray whiteList = null;
    public HashMap<String, Boolean> initStates = new HashMap<>();
    /**
     * Set when the last counted activity stops while no dialog ad or icon dialog is showing. It is
     * cleared by openGameAwaken, by creating a white-listed activity, or by any destroy while the
     * count is zero.
     */
    public boolean intoBackground;
    /**
     * Incremented in onShow and decremented in changeStatus, both only for video-type ads; the
     * decrement happens only while the value is positive. isDialogADShowing reads it.
     */
    public int dialogAdCount = 0;
    /**
     * Number of started activities that are not white-listed, maintained by the lifecycle
     * callbacks registered in applicationOnCreate.
     */
    public int activityCount = 0;

    /**
     * Returns the instance ManagerBase holds for this class, cast to AdManager2.
     */
    public static AdManager2 getInstance() {
        return (AdManager2) ManagerBase.getInstance(AdManager2.class);
    }

    /**
     * Returns false when the activity name matches an entry of the white list, true otherwise.
     */
    public static boolean isActivityAllowed(AdManager2 manager, String paramString) {
        // Matching is case-insensitive substring containment in both directions. With the entry
        // "splash", the name "ui.SplashActivity" matches because its lower-case form contains
        // "splash". The entry "ui.splashactivity.extra" also matches because it contains that
        // lower-cased name. An empty or null name, or a null list, gives true, and an entry whose
        // lookup throws JSONException is logged and skipped.
        AdLogger.log("kkk", "checkActivityName  name : " + paramString);
        if (!TextUtils.isEmpty(paramString)) {
            if (manager.whiteList != null) {
                for (int i = 0; i < manager.whiteList.length(); i++) {
                    try {
                        paramString = paramString.toLowerCase();
                        String str1 = manager.whiteList.getString(i).toLowerCase();
                        // Empty entries are skipped because every string contains the empty
                        // string, so an empty entry would match any name.
                        if (!TextUtils.isEmpty(str1)) {
                            if (paramString.contains(str1)) {
                                return false;
                            }
                            if (str1.contains(paramString)) {
                                return false;
                            }
                        }
                    } catch (JSONException jSONException) {
                        jSONException.printStackTrace();
                    }
                }
            }

        }
        return true;
    }



    public void init() {
        ANat.init();
    }


    public boolean isADLimit(String paramString) {
        return ANat.isADLimit(paramString);
    }

    /**
     * true is passed to ANat as 1 and false as 0.
     */
    public void closeBanner(boolean paramBoolean) {
        ANat.closeBanner(paramBoolean ? 1 : 0);
    }

    /**
     * Closes the banner with the false flag, passed on as 0.
     */
    public void closeBanner() {
        closeBanner(false);
    }

    public void setIconDialog(boolean paramBoolean) {
        this.iconDialogShowing = paramBoolean;
    }

    /**
     * Returns -1 without loading when ANat does not know the position; otherwise it returns what
     * ANat.loadAD returns.
     */
    public int loadAD(String paramString) {
        if (ANat.isAdPositionExist(paramString)) {
            return ANat.loadAD(paramString);
        }
        AdLogger.log("ad-manager", "loadAD  error ------------ position not exist");

        return -1;
    }

    /**
     * Same position check as above, with both ints passed unchanged to loadAD3.
     */
    public int loadAD(String paramString, int paramInt1, int paramInt2) {
        if (ANat.isAdPositionExist(paramString)) {
            return ANat.loadAD3(paramString, paramInt1, paramInt2);
        }
        AdLogger.log("ad-manager", "loadAD  error ------------ position not exist");

        return -1;
    }

    public void loadAllAD() {
        ANat.loadAllAD();
    }

    /**
     * Opens with all-zero geometry.
     */
    public boolean openAD(String paramString) {
        return openAD(paramString, 0, 0, 0, 0);
    }

    /**
     * Height is fixed at 0. For example, openAD("p", 300, 10, 20) opens with width 300, height 0,
     * x 10 and y 20.
     */
    public boolean openAD(String paramString, int paramInt1, int paramInt2, int paramInt3) {
        return openAD(paramString, paramInt1, 0, paramInt2, paramInt3);
    }



    public boolean openAD(final String positionName, int width, int height, int x, int y) {
        AdLogger.log("ad-manager", "openAD  positionName = " + positionName);

        // A flag of 0 blocks every open, banners included, and returns false.
        if (Utils.getAFlag() == 0) {

            AdLogger.log("ad-manager", "openAD  limit flag ");
            return false;
        }
        // Any name containing "banner", such as "top_banner", only tells ANat that a banner was
        // opened and reports success, with no cache lookup and no geometry.
        if (positionName.contains("banner")) {
            ANat.openedBanner();

            AdLogger.log("ad-manager", "openAD  openedBanner ");

            return true;
        } else {
            // An empty or null cache string, or one findAdParam cannot resolve, falls through to
            // the failure log and a false result.
            String adparam = ANat.getADCache(positionName, width, height, x, y, 0);
            if (adparam != null && adparam.length() > 0) {
                final AdParam param = AdManager.getManager().findAdParam(adparam);
                if (param != null) {
                    AdLogger.log("ad-manager", "openAD  param = " + param);

                    // Icon and mini-video ads first close whatever is open at this position, then
                    // take the requested geometry as decimal strings; for example, width 300 is
                    // stored as "300".
                    if ("icon".equals(param.getType()) || "miniVideo".equals(param.getType()) || positionName.equals("mini_video")) {
                        closeAD(positionName);
                        Log.i("xxxx", "open mini_video 4");

                        param.checkNotDestroyed();
                        param.params.put("width", width + "");
                        param.checkNotDestroyed();
                        param.params.put("height", height + "");
                        param.checkNotDestroyed();
                        param.params.put("x", x + "");
                        param.checkNotDestroyed();
                        param.params.put("y", y + "");
                    }

                    // Ads whose open type is "msg", compared case-insensitively, get the same four
                    // values. An icon ad that is also "msg" has them written twice with identical
                    // text.
                    if (param.getOpenType().equalsIgnoreCase("msg")) {
                        param.checkNotDestroyed();
                        param.params.put("width", String.valueOf(width));
                        param.checkNotDestroyed();
                        param.params.put("height", String.valueOf(height));
                        param.checkNotDestroyed();
                        param.params.put("x", String.valueOf(x));
                        param.checkNotDestroyed();
                        param.params.put("y", String.valueOf(y));
                    }
                    // true only means the param was handed to openAdInternal, not that a view
                    // appeared.
                    AdManager.getManager().openAdInternal(param, new AdViewCallback() {
                        public void addADView(View paramAnonymousView, String paramAnonymousString) {
                            // Icon-type ads are marked shown when their view is added, just before
                            // AdManager.addAdView attaches it.
                            if (param != null && (param.getType().equals("icon") || param.getType().equals("minivideo") || param.getOpenType().equals("icon")))
                                param.onAdShown();
                            AdManager.getManager().addAdView(paramAnonymousView, paramAnonymousString);
                        }

                        public Activity getActivity() {
                            return AdManager.getManager().getCurrentActivity();
                        }

                        public ViewGroup getParentView() {
                            // The parent container is picked by the param's open type.
                            return AdManager.getManager().getBannerLayout(param.getOpenType());
                        }
                    });
                    return true;
                }
            }

            AdLogger.log("ad-manager", "openAD  " + "positionName" + " = " + positionName + " fail, " + "ADCache" + "  error");

        }
        return false;
    }


    /**
     * Follows the same steps as the overload above, with three differences. The caller's callback
     * receives the view. Utils.getAFlag is not read. The position name is stored in params as
     * "positionName".
     */
    public boolean openAD(final String positionName, int width, int height, int x, int y, AdViewCallback callback) {
        AdLogger.log("ad-manager", "openAD  positionName = " + positionName);
        if (positionName.contains("banner")) {
            ANat.openedBanner();
            AdLogger.log("ad-manager", "openAD  openedBanner ");
            return true;
        } else {
            String adparam = ANat.getADCache(positionName, width, height, x, y, 0);
            if (adparam != null && adparam.length() > 0) {
                final AdParam param = AdManager.getManager().findAdParam(adparam);
                if (param != null) {
                    AdLogger.log("ad-manager", "openAD  param = " + param);

                    if ("icon".equals(param.getType()) || "miniVideo".equals(param.getType()) || positionName.equals("mini_video")) {
                        closeAD(positionName);
                        Log.i("xxxx", "open mini_video 4");

                        param.checkNotDestroyed();
                        param.params.put("width", width + "");
                        param.checkNotDestroyed();
                        param.params.put("height", height + "");
                        param.checkNotDestroyed();
                        param.params.put("x", x + "");
                        param.checkNotDestroyed();
                        param.params.put("y", y + "");
                    }
                    // Written for every non-banner open, before the "msg" geometry block.
                    param.params.put("positionName", positionName);
                    if (param.getOpenType().equalsIgnoreCase("msg")) {
                        param.checkNotDestroyed();
                        param.params.put("width", String.valueOf(width));
                        param.checkNotDestroyed();
                        param.params.put("height", String.valueOf(height));
                        param.checkNotDestroyed();
                        param.params.put("x", String.valueOf(x));
                        param.checkNotDestroyed();
                        param.params.put("y", String.valueOf(y));
                    }
                    AdManager.getManager().openAdInternal(param, callback);
                    return true;
                }
            }
            AdLogger.log("ad-manager", "openAD  " + "positionName" + " = " + positionName + " fail, " + "ADCache" + "  error");

            return false;
        }
    }

    /**
     * Opens an already resolved param, with no ANat cache lookup or position checks. The four
     * geometry values are written for every type. A null param is logged and gives false.
     */
    public boolean openAD(final AdParam param, int width, int height, int x, int y) {

        AdLogger.log("ad-manager", "openAD  param  ");


        if(param!=null){

            AdLogger.log("ad-manager", "openAD  param = " + param);

            param.checkNotDestroyed();
            param.params.put("width", width + "");
            param.checkNotDestroyed();
            param.params.put("height", height + "");
            param.checkNotDestroyed();
            param.params.put("x", x + "");
            param.checkNotDestroyed();
            param.params.put("y", y + "");
            AdManager.getManager().openAdInternal(param, new AdViewCallback() {
                @Override
                public void addADView(View view, String openType) {
                    AdManager.getManager().addAdView(view,openType);
                }

                @Override
                public Activity getActivity() {
                    return AdManager.getManager().getCurrentActivity();
                }

                @Override
                public ViewGroup getParentView() {
                    return AdManager.getManager().getBannerLayout(param.getOpenType());
                }
            });
            return true;

        }

        AdLogger.log("ad-manager", "openAD  param  fail, " + "param" + "  is  null  "  );

        return false;
    }


    /**
     * Looks up the cache with all-zero geometry, parses the cache string into a key-value map and
     * installs it on the matching AdParam. It returns null when the cache is empty or no param
     * matches.
     */
    public AdParam getReadyParam(String paramString) {
        String str = ANat.getADCache(paramString, 0, 0, 0, 0, 0);
        if (str != null && str.length() > 0) {
            HashMap<String, String> hashMap = AdManager.getManager().parseParams(str);
            AdParam adParam = AdManager.getManager().findAdParam(str);
            if (adParam != null)
                adParam.setParams(hashMap);
            return adParam;
        }
        return null;
    }

    public boolean isAdBeOpenInLevel(String paramString, int paramInt) {
        return ANat.isAdBeOpenInLevel(paramString, paramInt);
    }

    /**
     * Returns false while the flag is 0, so openGameAwaken cannot open the awaken ad in that
     * state.
     */
    public boolean isADReady(String paramString) {
        if (Utils.getAFlag() == 0) {
            AdLogger.log("ad-manager", "isADReady " + "flag limit");
            return false;
        }
        return ANat.isADReady(paramString);
    }

    /**
     * Passes the position name straight to ANat.closeAD.
     */
    public void closeAD(String paramString) { ANat.closeAD(paramString);
    }

    /**
     * Ignores a null controller or one without a bound param.
     */
    public void closeAD(AdController adController) {
        if (adController != null && adController.param != null) {
            AdManager.getManager().closeAd(adController.param);
        }
    }

    /**
     * Rewards for "natVideo" and "video" ads remove the float view added in onShow; other types
     * leave it. A null type makes the string switch throw NullPointerException.
     */
    public void onADReward(AdParam paramAdParam) {
        String str = paramAdParam.getType();
        switch (str) {
            case "natVideo":
            case "video":
                AdLogger.removeFloatView(this.floatView);
                break;
        }

    }

    /**
     * Same removal as onADReward, keyed directly by the type string.
     */
    public void onRemoveFloatView(String paramString) {
        switch (paramString) {
            case "natVideo":
            case "video":
                AdLogger.removeFloatView(this.floatView);
                break;
        }

    }

    /**
     * True while at least one video ad counted by onShow has not yet been closed through
     * changeStatus.
     */
    public boolean isDialogADShowing() {
        return dialogAdCount > 0;
    }

    /**
     * Consumes the background flag on every call, so a second call without a new trip to the
     * background does nothing. The awaken ad opens only if it is ready and ANat reports it
     * suitable, and all positions are then reloaded.
     */
    public void openGameAwaken() {
        AdLogger.log("kkk", ConcatHelper.newBuilder("openGameAwaken   intoBackground ").append(intoBackground).toString());
        if (intoBackground) {
            intoBackground = false;
            if (isADReady("game_awaken") && ANat.nativeIsAwakenADSuitable()) {
                openAD("game_awaken");
                loadAllAD();
            }
        }
    }

    public void openResultNative(AdParam adParam, int result) {}

    /**
     * Finds the first activity record of the current ActivityThread that is not paused.
     */
    public Activity getActivity() {
        // Any of the five caught reflection failures, such as a field missing on the running
        // platform, yields null, as does a map in which every record is paused. Which unpaused
        // activity is found first depends on the map's iteration order.
        try {
            Class activityThreadClass = Class.forName("android.app.ActivityThread");
            Object activityThread = activityThreadClass.getMethod("currentActivityThread").invoke(null);
            Field activitiesField = activityThreadClass.getDeclaredField("mActivities");
            activitiesField.setAccessible(true);
            Map activities = (Map) activitiesField.get(activityThread);
            for(Object activityRecord : activities.values()){
                Class activityRecordClass = activityRecord.getClass();
                Field pausedField = activityRecordClass.getDeclaredField("paused");
                pausedField.setAccessible(true);
                if(!pausedField.getBoolean(activityRecord)){
                    Field activityField = activityRecordClass.getDeclaredField("activity");
                    activityField.setAccessible(true);
                    Activity activity = (Activity)activityField.get(activityRecord);
                    return activity;
                }
            }
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * Appends without a duplicate check, so one controller can appear in renders more than once.
     */
    public void addRender(AdController paramAdController) { this.renders.add(paramAdController);
    }

    /**
     * Only calls AdManager.getManager() and discards the result.
     */
    public void activityOnCreate(Activity activity) {
        AdManager.getManager();
    }

    public void activityOnStop(Activity activity) {
    }

    /**
     * Forwards the pause to every non-null platform in list order.
     */
    public void activityOnPause(Activity activity) {
        AdManager adManager = AdManager.getManager();
        int n = adManager.platforms.size();
        for(int i = 0; i < n; ++i) {
            Session adPlatform = (Session)adManager.platforms.get(i);
            if(adPlatform != null) {
                adPlatform.onPause();
            }
        }
    }

    /**
     * Forwards destroy to each non-null platform, then removes the bannerLayouts entry whose key
     * is the activity's hash code written as a decimal string.
     */
    public void activityOnDestory(Activity activity) {
        AdManager adManager = AdManager.getManager();
        int n = adManager.platforms.size();
        for(int i = 0; i < n; ++i) {
            Session adPlatform = (Session)adManager.platforms.get(i);
            if(adPlatform != null) {
                adPlatform.onDestroy();
            }
        }
        String string = "" + ((Object)activity).hashCode();
        if(adManager.bannerLayouts.contains(string)) {
            adManager.bannerLayouts.remove(string);
        }
    }

    /**
     * Only platforms already in the list receive applicationOnCreate. applicationAttachBaseContext
     * adds them, so it has to run first for them to get this call.
     */
    public void applicationOnCreate(Application application) {
        AdManager adManager = AdManager.getManager();
        adManager.application = application;
        if(adManager.platforms.size() > 0) {
            int n = 0;
            while(n < adManager.platforms.size()) {
                ((Session)adManager.platforms.get(n)).applicationOnCreate(application);
                ++n;
            }
        }
        // The asset should hold an object with a "list" array of activity name fragments. On a
        // parse error, whiteList keeps its previous value.
        String string = AdLogger.readAsset("wb/adwhitelist.json", application);
        JSONObject  jSONObject;
        try {
            jSONObject = new JSONObject(string);
            if (jSONObject.has("list"))
                this.whiteList = jSONObject.getJSONArray("list");
        } catch(JSONException jSONException) {
            jSONException.printStackTrace();
        }
        // These callbacks maintain activityCount and intoBackground. Example: A started (count 1),
        // B started (2), A stopped (1), B stopped (0) with no dialog ad and no icon dialog sets
        // intoBackground, so the next openGameAwaken may show the awaken ad.
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            public void onActivityCreated(Activity param1Activity, Bundle param1Bundle) {
                // A white-listed activity created while the app is flagged as backgrounded clears
                // the flag, so no awaken ad opens for that return.
                if(!AdManager2.isActivityAllowed(AdManager2.this, param1Activity.getLocalClassName()) &&
                        AdManager2.this.intoBackground)
                    AdManager2.this.intoBackground = false;
            }

            public void onActivityDestroyed(Activity param1Activity) {
                // Destroying any activity while nothing is counted also clears the flag.
                if(AdManager2.this.activityCount == 0)
                    AdManager2.this.intoBackground = false;
            }

            public void onActivityPaused(Activity param1Activity) {}

            public void onActivityResumed(Activity param1Activity) {}

            public void onActivitySaveInstanceState(Activity param1Activity, Bundle param1Bundle) {}

            public void onActivityStarted(Activity param1Activity) {
                if(isActivityAllowed(AdManager2.this, param1Activity.getLocalClassName()))
                    ++AdManager2.this.activityCount;
            }

            public void onActivityStopped(Activity param1Activity) {
                // The count check keeps the counter from going negative when a stop arrives for an
                // activity that was started before these callbacks were registered.
                if(AdManager2.this.activityCount > 0 && AdManager2.isActivityAllowed(AdManager2.this, param1Activity.getLocalClassName())) {
                    AdManager2 adManager2 = AdManager2.this;
                    adManager2.activityCount--;
                    if(AdManager2.this.activityCount == 0 &&
                            AdManager2.this.dialogAdCount == 0 &&
                            !AdManager2.this.iconDialogShowing) {
                        AdManager2.this.intoBackground = true;
                    }
                }
            }
        }
        );
    }

    /**
     * Every registered callback hears each status change before the status-specific handling
     * below. Any status other than 3 or 8 ends after that notification.
     */
    public void changeStatus(AdParam param) {

        if (paramCallbacks.size() > 0) {
            for (AdParamCallback callback : paramCallbacks) {
                callback.onStatusChanged(param, param.statusCode);
            }
        }

        AdLogger.log("ad-manager", ConcatHelper.newBuilder("changeStatus   ").append(param.statusCode).toString());
        switch (param.statusCode) {
            case 3:
                // For status 3, the load listener gets the param first. Controllers are touched
                // only if the param's sessionId is -1: then the first non-null controller is bound
                // when it has no param, and the loop returns there, so at most one controller
                // changes.
                ClickHandler.AdLoadListener loadListener = ClickHandler.getInstance().getLoadListener(param);
                if (loadListener != null) {
                    loadListener.onLoaded(param);
                }

                Iterator<AdController> it = renders.iterator();
                while (it.hasNext()) {
                    AdController render = it.next();
                    if (render != null && param.getIntParam("sessionId") == -1) {
                        if (render.param == null) {
                            render.bindParam(param);
                        }
                        return;
                    }
                }
                return;
            case 8:
                // For status 8, the count is decremented only while positive, so a close without a
                // matching onShow cannot push dialogAdCount below zero.
                if (param.isVideoType() && dialogAdCount > 0) {
                    dialogAdCount--;
                }
                ClickHandler stateListeners = ClickHandler.getInstance();
                AdLogger.log("ad-manager", "close   " + stateListeners.stateListeners.size());
                ClickHandler.AdStateListener stateListener = stateListeners.getStateListener(param);
                if (stateListener != null) {
                    AdLogger.log("ad-manager", "close  111111 ");
                    stateListener.closeAd(param);
                    if (stateListeners.closedIds.size() > 0) {
                        stateListeners.closedIds.remove(Integer.valueOf(param.getId()));
                    }
                }

                // The first controller bound to the same ad is removed from renders, its param's
                // lock status is reset to 0 and its binding is cleared. Returning right after the
                // removal keeps the iterator from advancing over the modified list, which would
                // throw ConcurrentModificationException.
                Iterator<AdController> it2 = renders.iterator();
                while (it2.hasNext()) {
                    AdController render2 = it2.next();
                    if (render2 == null || !param.isSameAd(render2.param)) {
                        continue;
                    } else {
                        getInstance().removeRender(render2);
                        if (render2.param != null) {
                            render2.param.setLockStatus(0);
                        }
                        render2.param = null;
                        return;
                    }
                }
                return;
            default:
                return;
        }
    }

    /**
     * Notifies the state listener and counts video ads in dialogAdCount. For "natVideo" and
     * "video" ads with a non-empty "videoTitle" param, it overlays a full-size float view showing
     * that title; onADReward or onRemoveFloatView removes it.
     */
    public void onShow(AdParam adParam) {
        ClickHandler.AdStateListener stateListener = ClickHandler.getInstance().getStateListener(adParam);
        if (stateListener != null) {
            stateListener.onShow(adParam);
        }

        Iterator<AdController> it = renders.iterator();
        while (it.hasNext()) {
            AdController render = it.next();
            if (render != null && adParam.isSameAd(render.param)) {
                break;
            }
        }

        if (adParam != null && adParam.isVideoType()) {
            dialogAdCount++;
        }

        if (adParam != null && !TextUtils.isEmpty(adParam.getParam("videoTitle"))) {
            switch (adParam.getType()) {
                case "natVideo":
                case "video":
                    // The reflective lookup comes first, with ActivityHelper's tracked current
                    // activity as the fallback. When neither yields an activity, no overlay is
                    // added.
                    Activity activity = getActivity();
                    if (activity == null) {
                        activity = ActivityHelper.ActivityState.getInstance().currentActivity;
                    }

                    AdLogger.log("ADManager", "onshow activity:" + activity);
                    if (activity == null) {
                        return;
                    }

                    RelativeLayout.LayoutParams p = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

                    // Each overlay replaces floatView, so only the latest one can later be removed
                    // through this field.
                    floatView = activity.getLayoutInflater().inflate(R.layout.video_float_view, null);
                    TextView tv = (TextView) floatView.findViewById(R.id.tv_tip);
                    activity.addContentView(floatView, p);
                    tv.setText(adParam.getParam("videoTitle"));
                    break;
            }
        }
    }

    /**
     * Overlay added by onShow, kept so AdLogger.removeFloatView can remove it.
     */
    public View floatView;


    /**
     * Forwards resume to each non-null platform in list order.
     */
    public void activityOnResume(Activity activity) {
        Session adPlatform;
        AdManager adManager = AdManager.getManager();

        AdLogger.log("ad-manager", "activityOnResume   ------------   ");

        for (int i = 0, n = adManager.platforms.size(); i < n; ++i) {
            adPlatform = adManager.platforms.get(i);
            if (adPlatform != null) {
                adPlatform.onResume();
            }
        }
    }

    /**
     * Collects the adapter class names declared in the XML files of the configured asset folder,
     * instantiates every adapter that is a {@link Session} and forwards the base context to them.
     */
    public void applicationAttachBaseContext(Application application, Context context) {
        AdManager adManager = AdManager.getManager();
        adManager.application = application;
        // The adapter name list is rebuilt from scratch on each call.
        AdManager.adapterNames.clear();
        int i = 0;
        try {
            // The folder name comes from the "wbADFiles" config key. Only files ending in ".xml"
            // are read; each gives the text of its first adaptername element, and duplicate names
            // are skipped.
            String folder = ConfigProvider.getInstance().getString("wbADFiles");
            String[] files = adManager.application.getAssets().list(folder);
            if (files != null && files.length > 0) {
                for (String file : files) {
                    if (file.endsWith(".xml")) {
                        InputStream stream = adManager.application.getAssets().open(folder + "/" + file);
                        Element documentElement = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                                .parse(stream).getDocumentElement();
                        if (documentElement != null) {
                            Element element = (Element) documentElement.getElementsByTagName("adaptername").item(0);
                            if (element != null) {
                                List<String> adapterNames = AdManager.adapterNames;
                                if (!adapterNames.contains(element.getTextContent())) {
                                    adapterNames.add(element.getTextContent());
                                }
                            }
                        }
                    }
                }
            }
        } catch (IOException | ParserConfigurationException | SAXException e) {
            // One try block covers the whole scan, so an I/O or parse error in one file skips the
            // files after it. Names collected before the error are kept and still loaded below.
            e.printStackTrace();
        }
        // Each name is loaded with AdManager's class loader and instantiated through its
        // no-argument constructor, but only if it is an AdSourceLoader. It joins platforms only
        // when init with the current activity returns true. Any failure for one adapter, such as
        // an unknown class, is logged and the next name is tried.
        for (String adapterName : AdManager.adapterNames) {
            if (adapterName == null) {
                continue;
            }
            ClassLoader classLoader = AdManager.class.getClassLoader();
            try {
                Class<AdSourceLoader> sessionClass = AdSourceLoader.class;
                Class adapterClass = classLoader.loadClass(adapterName);
                if (sessionClass.isAssignableFrom(adapterClass)) {
                    AdSourceLoader adPlatform = (AdSourceLoader) adapterClass.newInstance();
                    if (adPlatform.init(adManager.getCurrentActivity())) {
                        adManager.platforms.add(adPlatform);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Attach-base-context is then forwarded to every platform in the list, including any added
        // before this call.
        if (adManager.platforms.size() > 0) {
            for (; i < adManager.platforms.size(); i++) {
                adManager.platforms.get(i).applicationAttachBaseContext(application, context);
            }
        }
    }

    /**
     * openSuccess passes 0 to ANat.nativeOpenResult while openFail passes 1. The state listener
     * and every AdParamCallback are then told of success.
     */
    public void openSuccess(AdParam adParam) {
        ANat.nativeOpenResult(adParam.getId(), 0);

        ClickHandler.AdStateListener stateListener = ClickHandler.getInstance().getStateListener(adParam);
        if (stateListener != null) {
            stateListener.onOpenSuccess(adParam);
        }

        Iterator<AdController> it = renders.iterator();
        while (it.hasNext()) {
            AdController render = it.next();
            if (render != null && adParam.isSameAd(render.param)) {
                break;
            }
        }

        Iterator<AdParamCallback> it2 = paramCallbacks.iterator();
        while (it2.hasNext()) {
            it2.next().onOpenResult(adParam, BaseScanStatusView.SUCCESS, null);
        }

        adParam.getType().hashCode();
    }


    /**
     * The work runs 10 ms later on the UI handler. Only when paramInt is -1 are controllers
     * touched: each non-null one not yet loaded is marked loaded and, if unbound, bound to this
     * same param, so several waiting controllers can receive one param. The load listener
     * registered under paramString gets onFinished whatever paramInt was.
     */
    public void onLoadEnd(int paramInt, String paramString, final AdParam param) {
        Runnable runnable = new Runnable() {
            public void run() {
                synchronized (AdManager2.this.renders) {
                    Iterator<AdController> iterator = AdManager2.this.renders.iterator();
                    while (true) {
                        if (!iterator.hasNext())
                            break;
                        AdController adController = (AdController)iterator.next();
                        if (adController != null && -1 == paramInt) {
                            AdParam adParam = param;
                            if (!adController.loaded) {
                                adController.loaded = true;
                                if (adParam != null && adController.param == null)
                                    adController.bindParam(adParam);
                            }
                        }
                    }
                }
                ClickHandler.AdLoadListener listener = ClickHandler.getInstance().loadListeners.get(paramString);
                if (listener != null)
                    listener.onFinished();
            }
        };
        ThreadUtils.UiHandler.postDelayed(runnable, 10L);
    }

    /**
     * Passes the error to the load listener registered for this param, if there is one.
     */
    public void onLoadFail(AdParam param, AdError adError) {

        Iterator<AdController> it = renders.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            AdController render = it.next();
            if (render != null && param.isSameAd(render.param)) {
                break;
            }
        }

        ClickHandler.AdLoadListener loadListener = ClickHandler.getInstance().getLoadListener(param);
        if (loadListener != null) {
            loadListener.onError(param, adError);
        }
    }

    /**
     * Reports 1 to ANat, then passes the error to the state listener and to every AdParamCallback
     * with FAIL.
     */
    public void openFail(AdParam adParam, AdError adError) {
        ANat.nativeOpenResult(adParam.getId(), 1);

        ClickHandler.AdStateListener stateListener = ClickHandler.getInstance().getStateListener(adParam);
        if (stateListener != null) {
            stateListener.onOpenFail(adParam, adError);
        }

        Iterator<AdController> it = renders.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            AdController render = it.next();
            if (render != null && adParam.isSameAd(render.param)) {
                break;
            }
        }

        for (AdParamCallback callback : paramCallbacks) {
            callback.onOpenResult(adParam, BaseScanStatusView.FAIL, adError);
        }
    }

    /**
     * Removes only the first equal entry, so a controller added twice stays once.
     */
    public void removeRender(AdController paramAdController) { renders.remove(paramAdController); }

    /**
     * Registered callbacks, notified in registration order; the same callback may be registered
     * twice.
     */
    public List<AdParamCallback> paramCallbacks = new ArrayList<>();

    public interface AdParamCallback {

        void onClicked(AdParam adParam);

        void onNativeLoaded(AdParam adParam);

        void onOpenResult(AdParam adParam, BaseScanStatusView status, AdError adError);

        void onStatusChanged(AdParam adParam, int statusCode);
    }

    /**
     * Appends like addADParamCallback and keeps earlier callbacks; setSingleADParamCallback
     * replaces them.
     */
    public void setADParamCallback(AdParamCallback adParamCallback) {
        addADParamCallback(adParamCallback);
    }

    /**
     * Drops every earlier callback, leaving only this one.
     */
    public void setSingleADParamCallback(AdParamCallback adParamCallback) {
        if (paramCallbacks != null) {
            paramCallbacks.clear();
        }
        addADParamCallback(adParamCallback);
    }

    public void addADParamCallback(AdParamCallback adParamCallback) {
        paramCallbacks.add(adParamCallback);
    }

    public void removeADParamCallback(AdParamCallback adParamCallback) {
        paramCallbacks.remove(adParamCallback);
    }

    /**
     * Needs a holder with a param, and the holder must also be a FeedAdHolder. Otherwise the cast
     * below throws ClassCastException, the catch swallows it and nothing is shown.
     */
    public void showMsgAD(FeedAdContainer adHolder, String adTemplate) {

        AdLogger.log("ad-manager", "showMsgAD  param  ");
        AdParam adParam;

        if((adHolder==null)||(adHolder.mADParam==null)  ){
            AdLogger.log("ad-manager", "showMsgAD  param  fail, " + "param" + "  is  null  "  );
            return;
        }

        adParam = adHolder.mADParam;
        AdLogger.log("ad-manager", "openAD  param = " + adParam);

        adParam.checkNotDestroyed();
        // The template is stored under "view_json" and read back from there for showAd.
        adParam.params.put("view_json", adTemplate);
        AdManager adManager = AdManager.getManager();
        if (adParam != null)
            try {
                // The manager's own copy of the param, found by id, receives the holder param's
                // params. If no copy is stored under that id, setParams throws
                // NullPointerException and the catch ends the display.
                AdParam adParam1 = adManager.getAdParamById(adParam.getId());
                HashMap<String, String> hashMap = adParam.params;
                if (!adParam.getOpenType().equals("banner"))
                    AdLogger.logParams(hashMap);
                adParam1.setParams(adParam.params);
                // Once the manager holds more than 30 params, finished ones are cleared before
                // another is shown.
                if (adManager.adParams.size() > 30)
                    adManager.clearFinishedAds();
                AdLogger.log("ad-manager", "SDKManager openAD  " + "param" + " = " + adParam);
                adParam.startAutoDismiss();
                adParam.markSelfShow();
                MsgAdView lastView = new MsgAdView(adManager.getCurrentActivity(), (FeedAdHolder) adHolder);
                lastView.setOnCloseListener(new CountdownFragment(adManager, adParam));
                lastView.showAd(adParam.getParam("view_json"), new AdViewCallback() {
                    public void addADView(View param1View, String param1String) {
                        AdManager.getManager().addAdView(param1View, param1String);
                    }

                    public Activity getActivity() {
                        return AdManager.getManager().getCurrentActivity();
                    }

                    public ViewGroup getParentView() {
                        return AdManager.getManager().getBannerLayout("msg");
                    }
                });
                // Storing the view under the param id lets closeMSGAD find and close it later.
                adManager.adViews.put(adParam.getId(), lastView);
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }
    }

    /**
     * Null params are ignored. Otherwise ANat, every AdParamCallback and the state listener learn
     * of the click, in that order.
     */
    public void onClicked(AdParam adParam) {
        if (adParam != null) {
            ANat.nativeOnAdClicked(adParam.getId());
            if (paramCallbacks.size() > 0) {
                for (AdParamCallback mCallback : paramCallbacks) {
                    mCallback.onClicked(adParam);
                }
            }
            Iterator<AdController> it = renders.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                AdController render = it.next();
                if (render != null && adParam.isSameAd(render.param)) {
                    break;
                }
            }
            ClickHandler.AdStateListener stateListener = ClickHandler.getInstance().getStateListener(adParam);
            if (stateListener != null) {
                stateListener.onClicked(adParam);
            }
        }
    }

    /**
     * All the work happens inside the callback loop. With no registered callbacks nothing is
     * rendered, and with two callbacks the container lookup and image download run twice.
     */
    public void onNativeLoaded(AdParam param ){


        if (paramCallbacks.size() > 0) {
            for (AdParamCallback callback : paramCallbacks) {

                callback.onNativeLoaded(param);

                if(param!=null){
                    NativeViewUtils.getInstance();
                    FeedAdContainer adContainer = AdManager.getManager().getNativeData(param);
                    // A missing native container is reported as an open failure with code "-19",
                    // and the loop moves on to the next callback.
                    if (adContainer == null) {
                        param.reportOpenFail("-19", "NativeData is null", "", "");
                        continue;
                    }
                    List<String> imgList = adContainer.mImageList;
                    // Every image URL is logged, but only the first is downloaded, with a
                    // NativeImageCallback wrapping a NativeAdRenderer for this container.
                    if (imgList != null && imgList.size() > 0) {
                        List<String> list = new ArrayList<>();
                        String str2 = adContainer.mImageList.get(0);
                        for (String str3 : adContainer.mImageList) {
                            Log.i("AdNativeRend", ConcatHelper.newBuilder("code:").append(param.getCode()).append(" -- download image url = ").append(str3).toString());
                        }
                        ImageLoader.getInstance();
                        Application application = AdManager.getManager().application;


                        NativeAdRenderer adRenderer = new NativeAdRenderer(adContainer,param);


                        PictureLoader.getLoader().downloadBitmap(application, str2, new NativeImageCallback(adRenderer));
                        continue;
                    }

                    // Without images, a big bitmap's pixel size is copied into the container's
                    // param as "width" and "height". An icon URL, a native view or the render type
                    // "model" are accepted without further work here. Only a container with none
                    // of these reports a load failure with "-19".
                    if (adContainer.bigBitmap != null) {
                        AdParam adParam2 = adContainer.mADParam;
                        if (adParam2 != null) {
                            HashMap<String, String> params = adParam2.params;
                            if (params != null) {
                                params.put("width", String.valueOf(adContainer.bigBitmap.getWidth()));
                                adContainer.mADParam.params.put("height", String.valueOf(adContainer.bigBitmap.getHeight()));
                            }
                        }

                    } else if (!TextUtils.isEmpty(adContainer.mIconUrl)) {


                    } else if (adContainer.getNativeView() != null) {



                    } else if (TextUtils.equals(adContainer.renderType, "model")) {



                    } else {
                        param.reportLoadFail("-19", "NativeAd load failed.", "", "");
                    }
                }

            }
        }
    }

    /**
     * Copies these params onto the manager's stored param with the same id and closes the view
     * showMsgAD registered under that id. Nothing happens if no param is stored under it.
     */
    public void closeMSGAD(AdParam adParam) {
        AdManager  adManager = AdManager.getManager();

        AdParam param = adManager.getAdParamById(adParam.getId());
        if (param != null) {
            param.setParams(adParam.params);
            BaseAdView view = adManager.adViews.get(adParam.getId());
            if (view != null) {
                view.closeAd();
            }
        }
    }


}
