/*
 * Holds one ad's key/value parameters and tracks its lifecycle through the ad source's callbacks:
 * load success or failure, self-render, show, click, close and reward. Two status values move
 * together. The AdStatus enum only moves forward by ordinal, through advanceStatus or
 * reportLoadFail. The integer status code is mirrored into params and pushed to native code by
 * setStatusCode. Each AdStatus change builds an event map from params, extras and error fields and
 * sends it as JSON to ANat.nativeEventChanged. Click and show handlers also update shared counters
 * on CameraStateListener.instance, and a static splash tracker reports timed events using sid and
 * ecpm looked up in a lazily cached AdConfig.
 */
package ad.sdk.manager.param;

import android.content.Context;
import android.text.TextUtils;
import android.util.ArrayMap;

import androidx.appcompat.app.nat.vm.ANat;
import androidx.appcompat.app.nat.vmn.Utils;

import ad.log.AdLogger;
import ad.sdk.common.config.event.EventReporter;
import ad.sdk.common.config.parse.AdConfig;
import app.sdk.common.core.task.ExecutorHolder;
import ad.core.base.common.manager.ManagerBase;
import ad.manager.AdManager;
import ad.manager.AdManager2;
import ad.core.base.common.thread.ThreadUtils;
import app.track.manager.AdController;
import app.util.text.concat.AdUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import javax.xml.parsers.DocumentBuilderFactory;

import nativead.feed.FeedAdContainer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.w3c.dom.Element;

public class AdParam implements Serializable {

    /**
     * Elapsed-realtime stamp set when trackSplash sees LOADING. LOADSUCC and LOADFAIL durations
     * are measured from it, and a value of zero or less yields a duration of 0.
     */
    public static long splashLoadTime;

    /**
     * Changed by setStatusCode and reset from the "status" param whenever params are loaded.
     */
    public int statusCode;
    /**
     * Moves only forward, by enum ordinal, through advanceStatus or reportLoadFail.
     */
    public AdStatus status = AdStatus.LOADING;
    public AdStatusListener statusListener;
    /**
     * Null until a constructor, setParams or loadFromJson supplies a map; getParam and getIntParam
     * treat null as every key missing.
     */
    public HashMap<String, String> params = null;

    /**
     * One-shot guard for markSelfShow.
     */
    public boolean selfShowStarted = false;

    public boolean invalidated = false;

    public BiddingCallback biddingCallback = null;
    /**
     * Set once by reportOpenSuccess; while it is true, reportOpenFail and onAdRewarded do nothing.
     */
    public boolean opened = false;
    /**
     * Set by reportOpenFail so a second open failure is not reported.
     */
    public boolean failed = false;
    /**
     * One-shot guard for onAdShown; startAutoDismiss also checks it before posting its delayed
     * task.
     */
    public boolean shown = false;

    /**
     * reportOpenSuccess reads this: 1 selects ad_plaque_swich_video, and 2 to 4 select
     * ad_video_award_phase with phase adPhase - 1.
     */
    public int adPhase = 0;

    public AdFailInfo lastFailInfo = null;

    public NativeCloseListener nativeCloseListener;
    public AdEventCallback eventCallback;
    /**
     * Created lazily by putExtra. It is merged last into event maps, so its keys override the same
     * keys from params, and its "ecpm" takes priority in getEcpm.
     */
    public ArrayMap<String, String> extraParams = null;

    /**
     * Start time for load-duration events, reset by updateShowDuration.
     */
    public long createTime = 0;

    /**
     * Equal to statusCode except while a setStatusCode call is in progress. updateStatus uses the
     * difference to defer nested updates to the executor.
     */
    public int lastStatusCode = 0;

    /**
     * Counts every click on this instance; the warning event fires only when it reaches exactly 3.
     */
    public int clickCount = 0;

    /**
     * True until the first click, so the daily and ring-buffer click monitoring runs once per
     * instance.
     */
    public boolean clickPending = true;

    /**
     * Built by reportLoadFail and sent as "err"; advanceStatus clears it before each event.
     */
    public String errorCode = "";
    public String errorDetail = "";

    /**
     * Accumulated by updateShowDuration as the sum of the gaps between its calls.
     */
    public int showDuration = 0;

    /**
     * Selects fail_reason "2" in reportBiddingResult.
     */
    public boolean biddingRejected = false;

    /**
     * checkNotDestroyed only prints a stack trace when this is true; callers keep running.
     */
    public boolean destroyed = false;

    /**
     * Maps the status to two event names. Only eventId is sent, while eventId2 decides whether
     * anything is reported and is logged. Statuses with no branch, such as LOADTIMEOUT or CLOSE,
     * report nothing. SHOW first recurses with SELFSHOW, so every show event is preceded by a
     * self-show event with the same agent and code.
     */
    public static void trackSplash(String agent, AdStatus status, String code) {
        long duration;
        String eventId;
        String eventId2;
        if (status == AdStatus.LOADSUCC) {
            eventId = "dnwx_loaded_ad";
            eventId2 = "reportSuccess";
            if (splashLoadTime <= 0) {
                duration = 0;
            } else {
                duration = Utils.getElapsedRealtime() - splashLoadTime;
            }
        } else if (status == AdStatus.LOADFAIL) {
            eventId2 = "reportFail";
            eventId = "dnwx_load_fail";
            if (splashLoadTime <= 0) {
                duration = 0;
            } else {
                duration = Utils.getElapsedRealtime() - splashLoadTime;
            }
        } else if (status == AdStatus.SHOW) {
            trackSplash(agent, AdStatus.SELFSHOW, code);
            eventId2 = "show";
            eventId = "dnwx_ad";
            duration = 0;
        } else if (status == AdStatus.SELFSHOW) {
            eventId2 = "selfShow";
            eventId = "dnwx_self_ad";
            duration = 0;
        } else if (status == AdStatus.CLICKED) {
            eventId2 = "clicked";
            eventId = "dnwx_clicked_ad";
            duration = 0;
        } else if (status == AdStatus.LOADING) {
            // Recording the start here is what later LOADSUCC and LOADFAIL calls measure against;
            // without a LOADING call first their duration stays 0.
            splashLoadTime = Utils.getElapsedRealtime();
            eventId2 = "report";
            eventId = "dnwx_load_ad";
            duration = 0;
        } else {
            eventId2 = "";
            eventId = "";
            duration = 0;
        }
        AdLogger.debug("splashTrack", "eventId : " + eventId + "\uff0ceventId2 : " + eventId2);
        if (eventId2.length() > 0) {
            AdConfigHolder holder = (AdConfigHolder) ManagerBase.getInstance(AdConfigHolder.class);
            Context context = AdManager.getManager().application;
            // The parsed config is cached in the shared holder. Because a null result is stored as
            // null, the next call tries loading again.
            if (holder.config == null) {
                // Read the ad config from assets, falling back to the saved prefs
                String json;
                try {
                    // Listing the asset root first means a missing ConfigAD.json gives a null json
                    // instead of an exception from open.
                    String[] files = context.getAssets().list("");
                    boolean found = false;
                    if (files != null) {
                        for (String name : files) {
                            if (name.equals("ConfigAD.json")) {
                                found = true;
                                break;
                            }
                        }
                    }
                    if (found) {
                        InputStream stream = context.getAssets().open("ConfigAD.json");
                        byte[] bytes = new byte[stream.available()];
                        stream.read(bytes);
                        stream.close();
                        json = new String(bytes, StandardCharsets.UTF_8);
                    } else {
                        json = null;
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    json = null;
                }
                AdConfig config = AdConfig.parse(json);
                // When the asset config is missing or invalid, the text of the first ConfigAD2
                // element in VigamePrefs.xml under the files directory is parsed instead. Any
                // exception there yields null text. The prefs result replaces the asset result
                // only when it parses to non-null, so an invalid asset config can still be cached.
                if (config == null || !config.valid) {
                    String path = context.getFilesDir().getAbsolutePath() + File.separator + "VigamePrefs.xml";
                    File file = new File(path);
                    DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
                    // Entity references are left unexpanded while the prefs file is parsed.
                    factory.setExpandEntityReferences(false);
                    String textContent;
                    try {
                        FileInputStream stream = new FileInputStream(file);
                        Element element = (Element) factory.newDocumentBuilder().parse(stream).getDocumentElement()
                                .getElementsByTagName("ConfigAD2").item(0);
                        if (element != null) {
                            textContent = element.getTextContent();
                        } else {
                            textContent = null;
                        }
                    } catch (Exception e) {
                        textContent = null;
                    }
                    AdConfig prefsConfig = AdConfig.parse(textContent);
                    if (prefsConfig != null) {
                        config = prefsConfig;
                    }
                }
                holder.config = config;
            }
            AdConfig config = holder.config;
            if (config != null) {
                AdConfig.CodeConfig codeConfig = null;
                // Group names and codes are both matched ignoring case. Only the first group whose
                // name matches is searched, so a code missing from that group leaves codeConfig
                // null even if a later group has it.
                if (config.groups.size() > 0 && !TextUtils.isEmpty(agent) && !TextUtils.isEmpty(code)) {
                    for (int i = 0; i < config.groups.size(); i++) {
                        if (config.groups.get(i) != null
                                && config.groups.get(i).name.toLowerCase().equals(agent.toLowerCase())) {
                            AdConfig.AgentGroup group = config.groups.get(i);
                            for (int j = 0; j < group.codes.size(); j++) {
                                if (group.codes.get(j).code.equalsIgnoreCase(code)) {
                                    codeConfig = group.codes.get(j);
                                    break;
                                }
                            }
                            break;
                        }
                    }
                }
                // Nothing is reported unless a matching code entry with a non-empty sid was found.
                if (codeConfig != null && !TextUtils.isEmpty(codeConfig.sid)) {
                    HashMap<String, String> map = new HashMap<>();
                    map.put("ad_type", "splash");
                    map.put("ad_sid", codeConfig.sid);
                    map.put("open_type", "splash");
                    map.put("ad_pos", "splash");
                    map.put("ecpm", "" + codeConfig.ecpm);
                    // A negative duration is turned into 1 so it is still reported. Positive
                    // values are capped at 100000, so 250000 is sent as "100000" under a key like
                    // agent "a" and code "7" giving "a_7_duration"; a zero duration adds no key.
                    if (duration < 0) {
                        duration = 1;
                    }
                    if (duration > 0) {
                        long capped = duration > 100000 ? 100000 : duration;
                        map.put(codeConfig.agent + "_" + codeConfig.code + "_duration", String.valueOf(capped));
                    }
                    // Errors from the event reporter are swallowed so tracking never breaks the
                    // caller.
                    try {
                        AdController.getInstance().event(eventId, map);
                    } catch (Throwable e) {
                    }
                }
            }
        }
    }

    /**
     * A missing "bidding" param gives -1 and so false; a non-numeric value throws
     * NumberFormatException from getIntParam.
     */
    public boolean isBidding() {
        return getIntParam("bidding") == 1;
    }

    public String getStrategyName() {
        return getParam("strategyName");
    }

    /**
     * setStatusCode casts any assigned listener to CoverViewModel.BaseScanStatusView, so only that
     * type may be stored in statusListener.
     */
    public interface AdStatusListener {

    }

    public interface NativeCloseListener {
        void nativeClose();
    }

    public interface AdEventCallback {

        void onReport(String p0, String p1);

        void onNativeLoaded(FeedAdContainer container);
    }

    public interface BiddingCallback {
        void onWin();

        void onFail();
    }

    /**
     * Declaration order is behavior. advanceStatus and buildEventParams compare ordinals, and the
     * ordinal is reported as ad_status, so reordering changes both which transitions are allowed
     * and the reported numbers.
     */
    public enum AdStatus {
        LOADING,
        LOADTIMEOUT,
        LOADDATAFAIL,
        LOADDATA,
        // 加载失败
        LOADFAIL,
        // 加载成功
        LOADSUCC,
        // 开始自渲染
        SELFSHOW,
        // 开始展示
        SHOW,
        // 点击
        CLICKED,
        // 关闭
        CLOSE;

        AdStatus() {

        }

    }

    /**
     * Builds the map used by every status event. For LOADFAIL and LOADSUCC it adds the time since
     * createTime, clamped to the range 0 to 300000, under both the agent_code_duration key and
     * ad_load_duration; 400000 becomes "300000". subStyle is added only for msg, yuans and banner
     * types at SELFSHOW or later.
     */
    public HashMap<String, String> buildEventParams(AdStatus status) {
        HashMap<String, String> params = new HashMap<>();
        params.put("ad_sid", getSid());
        params.put("ad_pos", getPositionName());
        if (status == AdStatus.LOADFAIL || status == AdStatus.LOADSUCC) {
            long time = Utils.getElapsedRealtime() - createTime;

            if (time < 0) {
                time = 0;
            } else if (time > 300000L) {
                time = 300000L;
            }
            params.put(getAgent() + "_" + getCode() + "_duration", "" + time);
            params.put("ad_load_duration", time + "");
        }

        // This is the enum ordinal, so SHOW is sent as "7" and LOADING as "0".
        params.put("ad_status", "" + status.ordinal());
        params.put("ad_type", getType());
        params.put("open_type", getOpenType());
        params.put("adsource_type", getType());
        params.put("strategyType", getParam("strategyType"));
        params.put("ecpm", "" + getEcpm());

        if ((getType().equals("msg") || getType().equals("yuans") || getType().equals("banner"))) {
            if (status.ordinal() >= AdStatus.SELFSHOW.ordinal()) {
                params.put("subStyle", "" + getIntParam("subStyle"));
            }
        }
        // Adds the native ad title when the manager holds native data for this ad.
        FeedAdContainer nativeContainer = AdManager.getManager().getNativeData(this);
        if (nativeContainer != null) {
            params.put("stitle", nativeContainer.getTitle());
        }

        if (!TextUtils.isEmpty(errorCode)) {
            params.put("err", errorCode);
        }

        if (!TextUtils.isEmpty(errorDetail)) {
            params.put("err2", errorDetail);
        }

        // Extras go in last, so they override any earlier key with the same name.
        if (extraParams != null) {
            params.putAll(extraParams);
        }

        return params;
    }

    /**
     * The "extra" argument overwrites any extra param also named "extra".
     */
    public final String buildEventJson(AdStatus status, String extra) {
        HashMap<String, String> params = buildEventParams(status);
        params.put("extra", extra);
        return new JSONObject(params).toString();
    }

    /**
     * params stays null here, so getters return "" or -1 until setParams or loadFromJson runs.
     */
    public AdParam() {
        createTime = Utils.getElapsedRealtime();
    }

    /**
     * statusCode and lastStatusCode start equal, taken from the "status" param, or -1 when it is
     * missing.
     */
    public AdParam(HashMap<String, String> params) {
        this.params = params;
        this.lastStatusCode = this.statusCode = getIntParam("status");
        createTime = Utils.getElapsedRealtime();
    }

    public String getType() {
        return getParam("type");
    }

    public String getSid() {
        return getParam("sid");
    }

    /**
     * Extras live apart from params, so setParams and loadFromJson do not erase them.
     */
    public void putExtra(String key, String value) {
        if (extraParams == null) {
            extraParams = new ArrayMap<>();
        }
        extraParams.put(key, value);
    }

    public void setNativeCloseListener(NativeCloseListener listener) {
        AdLogger.debug("ad-manager", "setmNativeDataColseListener  id : " + getId() + " " + this);
        nativeCloseListener = listener;
    }

    /**
     * The close listener fires at most once because it is cleared after use. For video, plaque and
     * splash open types, the banner is re-shown if visible and clearFinishedAds is posted to the
     * UI thread; msg only re-shows the banner. Status 8 is set only when it is not already
     * current, and then the float view is removed and the param is released.
     */
    public void onAdClosed() {
        AdLogger.debug("ad-manager", "setStatusClosed  id : " + getId() + " " + this);
        if (nativeCloseListener != null) {
            nativeCloseListener.nativeClose();
            nativeCloseListener = null;
        }
        if (AdManager.getManager().enabled) {
            String openType = getOpenType();
            if (TextUtils.equals("video", openType) || TextUtils.equals("plaque", openType)
                    || TextUtils.equals("splash", openType)) {
                if (ANat.isBannerVisible()) {
                    AdManager.getManager().showBanner();
                }
                AdManager manager = AdManager.getManager();
                Objects.requireNonNull(manager);
                ThreadUtils.UiHandler.post(manager::clearFinishedAds);
            } else if (TextUtils.equals("msg", openType)) {
                if (ANat.isBannerVisible()) {
                    AdManager.getManager().showBanner();
                }
            }
        }
        if (statusCode != 8) {
            updateStatus(8);
        }

        AdManager2.getInstance().onRemoveFloatView(getType());
        AdManager.getManager().releaseAdParam(this);
    }

    public String getOpenType() {
        return getParam("openType");
    }


    /**
     * Adds the time since createTime to showDuration and restarts the clock: createTime 1000, now
     * 4000 and showDuration 500 give 3500. When createTime is 0, nothing is added and a non-banner
     * ad advances to LOADING instead.
     */
    public void updateShowDuration() {
        if (createTime != 0) {
            showDuration = (int) (Utils.getElapsedRealtime() - createTime + showDuration);
        } else {
            if (!getAdSourceType().equals("banner")) {
                advanceStatus(AdStatus.LOADING);
            }
        }
        createTime = Utils.getElapsedRealtime();
    }

    /**
     * Only a later ordinal is accepted, except that LOADING may repeat while the status is still
     * LOADING. So SHOW to CLICKED is sent, CLICKED to SHOW is ignored, and a duplicate LOADING
     * event is sent again. errorCode is cleared before the map is built, so the event carries no
     * "err" key.
     */
    public void advanceStatus(AdStatus adStatus) {
        if (status.ordinal() < adStatus.ordinal() || (AdStatus.LOADING == status && status.ordinal() == adStatus.ordinal())) {
            status = adStatus;
            errorCode = "";
            ANat.nativeEventChanged(new JSONObject(buildEventParams(adStatus)).toString());
        }
    }

    /**
     * The exception is thrown and caught locally only to print a stack trace showing the caller.
     */
    public final void checkNotDestroyed() {
        if (destroyed) {
            try {
                throw new Exception("ADParam is destoryed,please check the caller");
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    public String getCode() {
        return getParam("code");
    }

    /**
     * Returns "" for a null map or a missing key.
     */
    public String getParam(String name) {
        if (params != null && params.containsKey(name)) {
            return params.get(name);
        }
        return "";
    }

    /**
     * A null or empty map is ignored, keeping the current params and status codes.
     */
    public void setParams(HashMap<String, String> map) {
        if (map != null && map.size() > 0) {
            this.params = map;
            this.lastStatusCode = this.statusCode = getIntParam("status");
        }
    }

    /**
     * Compares the "id" params, so two ads that both lack an id (-1) count as the same.
     */
    public boolean isSameAd(AdParam adParam) {
        return adParam != null && adParam.getId() == getId();
    }

    public String getTradeId() {
        return getParam("trade_id");
    }

    /**
     * Returns -1 when the key is missing or its value is empty; a non-numeric value throws
     * NumberFormatException.
     */
    public int getIntParam(String name) {
        String value = "";
        if (params != null && params.containsKey(name)) {
            value = params.get(name);
        }
        if (value.length() > 0) {
            return Integer.parseInt(value);
        }
        return -1;
    }

    public String getAgent() {
        return getParam("agent");
    }

    /**
     * params must be non-null because the code is written into it. lastStatusCode is updated last
     * on purpose: any updateStatus call made from the native, manager or listener callbacks sees a
     * mismatch and is queued on the executor instead of running nested. For the listener, status 3
     * shows the banner, 4 reports an open failure with reason "-11", and 6 reports open success.
     */
    public void setStatusCode(int status) {
        statusCode = status;
        String s = "" + status;

        checkNotDestroyed();
        params.put("status", s);
        ANat.nativeSetSourceItemStatus(getId(), status);
        AdManager2.getInstance().changeStatus(this);
        if (statusListener != null) {
            CoverViewModel.BaseScanStatusView baseScanStatusView = (CoverViewModel.BaseScanStatusView) statusListener;
            AdLogger.debug("ad-manager", "BannerStatusListener  onStatus   status : " + status);
            if (status == 3) {
                CoverViewModel view = baseScanStatusView.view;
                view.bannerPresenter.showBanner(view.bannerContainer);
            } else if (status == 4) {
                baseScanStatusView.view.bannerParam.reportOpenFail("-11", "LoadFail", "", "");
            } else if (status == 6) {
                baseScanStatusView.view.bannerParam.reportOpenSuccess();
            }
        }
        lastStatusCode = status;
    }

    /**
     * Every value is stored as a string, so {"id":5,"status":1} gives id "5" and statusCode 1. A
     * parse error is printed and leaves whatever keys were read. The map is accepted only if it
     * contains "id"; otherwise params stay unchanged and false is returned.
     */
    public boolean loadFromJson(String json) {
        JSONObject jsonObject = null;
        HashMap<String, String> parmsMap = new HashMap<>();
        try {
            jsonObject = new JSONObject(json);
            JSONArray names = jsonObject.names();
            for (int i = 0; i < names.length(); i++) {
                parmsMap.put(names.getString(i), jsonObject.getString(names.getString(i)));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        if (parmsMap.containsKey("id")) {
            this.params = parmsMap;
            this.lastStatusCode = this.statusCode = getIntParam("status");
            return true;
        }
        return false;
    }

    /**
     * The old code is read before advanceStatus runs. Only a status of 1 moves on to 3, and banner
     * types skip the enum step.
     */
    public void onLoadSuccess() {
        int old = statusCode;
        if (!getType().toLowerCase().equals("banner")) {
            advanceStatus(AdStatus.LOADSUCC);
        }
        if (old == 1) {
            updateStatus(3);
        }
    }

    /**
     * The && binds tighter than ||, so plaque and splash always match, while video matches only
     * without minivideo: "minivideo" is false and "video_plaque" is true.
     */
    public boolean isVideoType() {
        String lowerType = getType().toLowerCase();
        return lowerType.contains("plaque") || lowerType.contains("video") && !lowerType.contains("minivideo") || lowerType.contains("splash");
    }

    /**
     * Runs inline when no setStatusCode is in progress. Otherwise it is queued on the shared
     * executor, so it runs later on another thread.
     */
    public void updateStatus(int status) {
        if (lastStatusCode == statusCode) {
            setStatusCode(status);
        } else {
            final int newStatus = status;
            ExecutorHolder.Holder.INSTANCE.executor.execute(new Runnable() {
                @Override
                public void run() {
                    setStatusCode(newStatus);
                }
            });
        }
    }

    /**
     * Acts only from status 3. A full-screen type that has not been shown gets an
     * AppRemovePopupScenes task posted to the UI thread after 6000, and the status then becomes 5.
     * Here only a type exactly equal to minivideo is excluded, unlike isVideoType, which excludes
     * any type containing it.
     */
    public void startAutoDismiss() {
        if (statusCode == 3) {
            String lowerType = getType().toLowerCase();
            // Post a delayed task for full-screen types that have not been shown yet
            if ((lowerType.contains("plaque") || lowerType.contains("splash") || (lowerType.contains("video") && !lowerType.equals("minivideo"))) && !shown) {
                AppRemovePopupScenes selfRender = new AppRemovePopupScenes(this);
                ThreadUtils.UiHandler.postDelayed(selfRender, 6000);
            }
            updateStatus(5);
        }
    }

    /**
     * Writes the lock status into params and passes it to native code; params must be non-null.
     */
    public void setLockStatus(int status) {
        checkNotDestroyed();
        params.put("lockStatus", status + "");
        ANat.nativeLockStatusChange(getId(), status);
    }

    /**
     * Runs once per instance. adPhase 3, for example, reports ad_video_award_phase with phase "2",
     * and an adPhase of 0 or above 4 sends no event. The status moves to 6 only from 3 or 5.
     */
    public void reportOpenSuccess() {
        if (!opened) {
            opened = true;
            String tag = "";
            String eventName = "";

            if (adPhase == 1) {
                eventName = "ad_plaque_swich_video";
            } else if (adPhase >= 2 && adPhase <= 4) {
                tag = "" + (adPhase - 1);
                eventName = "ad_video_award_phase";
            }

            if (!TextUtils.isEmpty(eventName)) {
                HashMap<String, String> mapEvent = new HashMap<>();
                mapEvent.put("appid", Utils.get_appid());
                mapEvent.put("buy_act", Utils.getBuyChannel2());
                mapEvent.put("buy_id", Utils.getBuyChannel());
                mapEvent.put("lsn", "" + Utils.get_lsn());
                mapEvent.put("pid", Utils.get_prjid());

                mapEvent.put("ecpm", getEcpm() + "");
                mapEvent.put("ad_type", getType());
                mapEvent.put("open_type", getOpenType());
                mapEvent.put("adsource_type", getType());
                mapEvent.put("ad_pos", getPositionName());
                mapEvent.put("ad_sid", getSid());
                mapEvent.put("ad_status", statusCode + "");
                if (!TextUtils.isEmpty(tag)) {
                    mapEvent.put("phase", tag);
                }
                mapEvent.put("strategyType", getParam("strategyType"));
                EventReporter.report(eventName, mapEvent);
            }

            if (statusCode == 3 || statusCode == 5) {
                updateStatus(6);
            }
            AdManager2.getInstance().openSuccess(this);
        }
    }

    /**
     * Ignored after a success or an earlier failure. Only banner source types move the enum to
     * LOADFAIL here; other types get it in reportLoadFail. failed is set afterwards so repeat
     * calls do nothing.
     */
    public void reportOpenFail(String reason, String errCode, String errCode2, String message) {
        if (!opened && !failed) {
            AdFailInfo failInfo = new AdFailInfo(reason, errCode, errCode2, message);
            checkNotDestroyed();
            if (!opened && !failed) {
                if (getAdSourceType().toLowerCase().equals("banner")) {
                    advanceStatus(AdStatus.LOADFAIL);
                }
                failInfo.adSid = getSid();
                failInfo.agent = getAgent();
                failInfo.adType = getType();
                failInfo.adId = getId();
                AdLogger.debug("ad-" + getAgent(), "openFail -- " + failInfo.getErrorMessage());
                AdManager2.getInstance().openFail(this, failInfo);
            }

            failed = true;
        }
    }

    /**
     * Runs once per instance. Banners step through LOADSUCC and SELFSHOW first so their events
     * arrive in order before SHOW. Video, plaque and splash open types post clearFinishedAds and
     * hide the banner; msg only hides the banner.
     */
    public void onAdShown() {
        if (!shown) {
            shown = true;
            String adSourceType = getAdSourceType();
            if (adSourceType.equals("banner")) {
                advanceStatus(AdStatus.LOADSUCC);
                advanceStatus(AdStatus.SELFSHOW);
            }
            CameraStateListener monitor = CameraStateListener.instance;
            if (monitor.isMonitoredType(getType())) {
                synchronized (monitor.clickShowHistory) {
                    AdLogger.debug("ad_monitor", "monitorShow   clickAndShowCounts = " + monitor.clickAndShowCounts
                            + " , clickCounts = " + monitor.clickCounts);
                    int count = monitor.clickAndShowCounts;
                    // Slot that drops out of the last 16 clicks and shows
                    int oldest = count >= 16 ? (count + 1) % 16 : 0;
                    // History slots hold 1 for a show and 2 for a click. With count 20, slot 5 is
                    // checked and the show goes into slot 4; before 16 entries, slot 0 is checked.
                    // A click found in the checked slot lowers clickCounts.
                    int[] history = monitor.clickShowHistory;
                    if (history[oldest] == 2) {
                        monitor.clickCounts--;
                    }
                    history[count % 16] = 1;
                    monitor.clickAndShowCounts = count + 1;
                }
            }
            advanceStatus(AdStatus.SHOW);

            AdManager2.getInstance().onShow(this);

            if (AdManager.getManager().enabled) {
                String openType = getOpenType();
                if (TextUtils.equals("video", openType) || TextUtils.equals("plaque", openType)
                        || TextUtils.equals("splash", openType)) {
                    AdManager manager = AdManager.getManager();
                    Objects.requireNonNull(manager);
                    ThreadUtils.UiHandler.post(manager::clearFinishedAds);
                    AdManager.getManager().hideBanner();
                } else if (TextUtils.equals("msg", openType)) {
                    AdManager.getManager().hideBanner();
                }
            }
        }
    }

    public void onBannerReady() {
        if (getAdSourceType().equals("banner")) {
            advanceStatus(AdStatus.LOADSUCC);
        }
    }

    /**
     * The clickCount warning and the AdManager2 notice happen on every click; the monitoring block
     * below runs only on the first click of this instance.
     */
    public void onAdClicked() {
        clickCount++;
        if (clickCount == 3) {
            HashMap<String, String> map = new HashMap<>();
            map.put("sid", getSid());
            map.put("pos", getPositionName());
            map.put("clickNum", clickCount + "");
            map.put("type", getType());
            CameraStateListener.instance.reportEvent("ad_monitor_click_warn_one", map);
            AdLogger.warn("ad_monitor", "clickWarnOne ");
        }

        AdManager2.getInstance().onClicked(this);

        if (clickPending) {
            clickPending = false;
            CameraStateListener monitor = CameraStateListener.instance;
            String type = getType();
            monitor.dayClickCount++;
            if (type.equals("video")) {
                monitor.dayVideoClickCount++;
            }
            // Keeps the times of the most recent clicks
            if (monitor.recentClickTimes.size() >= 9) {
                if (monitor.recentClickTimes.size() == 9) {
                    long elapsed = Utils.getElapsedRealtime() - monitor.recentClickTimes.get(0).longValue();
                    ArrayList<Long> clickTimes = monitor.recentClickTimes;
                    if (elapsed <= 180L) {
                        clickTimes.clear();
                        monitor.reportEvent("ad_monitor_click_warn_three_ten", null);
                    } else {
                        clickTimes.remove(0);
                        monitor.recentClickTimes.add(Long.valueOf(Utils.getElapsedRealtime()));
                    }
                }
            } else {
                monitor.recentClickTimes.add(Long.valueOf(Utils.getElapsedRealtime()));
            }
            // Daily warnings fire only when a count lands exactly on 20, 30, 40 or 50, or on 10,
            // 20 or 30 for video clicks.
            int dayClicks = monitor.dayClickCount;
            if (dayClicks == 20) {
                monitor.reportEvent("ad_monitor_click_warn_day_twenty", null);
            } else if (dayClicks == 30) {
                monitor.reportEvent("ad_monitor_click_warn_day_thirty", null);
            } else if (dayClicks == 40) {
                monitor.reportEvent("ad_monitor_click_warn_day_forty", null);
            } else if (dayClicks == 50) {
                monitor.reportEvent("ad_monitor_click_warn_day_fifty", null);
            }
            int dayVideoClicks = monitor.dayVideoClickCount;
            if (dayVideoClicks == 10) {
                monitor.reportEvent("ad_monitor_click_warn_day_video_ten", null);
            } else if (dayVideoClicks == 20) {
                monitor.reportEvent("ad_monitor_click_warn_day_video_twenty", null);
            } else if (dayVideoClicks == 30) {
                monitor.reportEvent("ad_monitor_click_warn_day_video_thirty", null);
            }
            // A click raises clickCounts unless the checked slot already held a click, then is
            // written as 2. At 6 or more, a warning is reported, both counters reset and the
            // history is zeroed by copying a fresh array over it.
            if (monitor.isMonitoredType(type)) {
                synchronized (monitor.clickShowHistory) {
                    AdLogger.debug("ad_monitor", "first monitorClick   clickAndShowCounts = " + monitor.clickAndShowCounts
                            + " , clickCounts = " + monitor.clickCounts);
                    int count = monitor.clickAndShowCounts;
                    int oldest = count >= 16 ? (count + 1) % 16 : 0;
                    int[] history = monitor.clickShowHistory;
                    if (history[oldest] != 2) {
                        monitor.clickCounts++;
                    }
                    history[count % 16] = 2;
                    count++;
                    monitor.clickAndShowCounts = count;
                    AdLogger.debug("ad_monitor", "monitorClick   clickAndShowCounts = " + monitor.clickAndShowCounts
                            + " , clickCounts = " + monitor.clickCounts);
                    if (monitor.clickCounts >= 6) {
                        monitor.reportEvent("ad_monitor_click_warn", null);
                        AdLogger.warn("ad_monitor", "clickWarn ");
                        monitor.clickAndShowCounts = 0;
                        monitor.clickCounts = 0;
                        System.arraycopy(new int[16], 0, monitor.clickShowHistory, 0, 16);
                    }
                }
            }

            // CLICKED is advanced only on the first click, so later clicks send no status event.
            advanceStatus(AdStatus.CLICKED);
        }
    }

    /**
     * Reward is forwarded only while opened is false.
     */
    public void onAdRewarded() {
        if (!opened) {
            AdManager2.getInstance().onADReward(this);
        }
    }

    public int getId() {
        return getIntParam("id");
    }

    /**
     * Falls back to "type" when "adsource_type" is missing or empty.
     */
    public String getAdSourceType() {
        String adSourcetype = getParam("adsource_type");
        if (TextUtils.isEmpty(adSourcetype)) {
            adSourcetype = getType();
        }
        return adSourcetype;
    }

    /**
     * Logs the position on every call, including each event build.
     */
    public String getPositionName() {
        String postionName = getParam("positionName");
        AdUtils.logWithValue("getPositionName pos = ", postionName, "ad_skay");
        return postionName;
    }

    /**
     * For non-banner types, the enum moves to LOADFAIL only from an earlier status. errorCode is
     * built from errCode2 when given: agent "x", type "video" and errCode2 "204" give
     * "x_video_204" and sid + "_204". Otherwise it uses "_self_" plus the reason, or "99999999".
     * Fail info and status 4 follow only from status 1 or 3, while the event callback and release
     * run on every call.
     */
    public void reportLoadFail(String reason, String errCode, String errCode2, String message) {
        checkNotDestroyed();
        int oldStatusCode = statusCode;
        if (!getType().toLowerCase().equals("banner")) {
            if (status.ordinal() < AdStatus.LOADFAIL.ordinal()) {
                status = AdStatus.LOADFAIL;
                if (!TextUtils.isEmpty(errCode2)) {
                    errorCode = getAgent() + "_" + getType() + "_" + errCode2;
                    errorDetail = getSid() + "_" + errCode2;
                } else if (!TextUtils.isEmpty(reason)) {
                    errorCode = getAgent() + "_" + getType() + "_self_" + reason;
                    errorDetail = getSid() + "_self_" + reason;
                } else {
                    errorCode = getAgent() + "_" + getType() + "_99999999";
                    errorDetail = getSid() + "_99999999";
                }
                ANat.nativeEventChanged(new JSONObject(buildEventParams(status)).toString());
            }
        }
        if (oldStatusCode == 1 || oldStatusCode == 3) {
            AdFailInfo failInfo = new AdFailInfo(reason, errCode, errCode2, message);
            lastFailInfo = failInfo;
            failInfo.adSid = getSid();
            failInfo.agent = getAgent();
            failInfo.adType = getType();
            failInfo.adId = getId();
            updateStatus(4);
            AdLogger.debug("ad-" + getAgent(), "loadFail -- " + lastFailInfo.getErrorMessage());
            AdManager2.getInstance().onLoadFail(this, lastFailInfo);
        }

        if (eventCallback != null) {
            eventCallback.onReport(errCode2, message);
        }
        AdManager.getManager().releaseAdParam(this);
    }

    /**
     * Passes errCode as the second error code with an empty reason and first code.
     */
    public void reportFail(String errCode, String message) {
        if (!opened && !failed) {
            reportOpenFail("", "", errCode, message);
        }
    }

    /**
     * A loss sends fail_reason "2" when bidding was rejected, otherwise "1" when ecpm is positive
     * and "3" when it is 0.
     */
    public final void reportBiddingResult(boolean win) {
        HashMap<String, String> map = new HashMap<>();
        map.put("ad_sid", getSid());
        map.put("ad_type", getType());
        map.put("adsource_type", getType());
        map.put("strategyType", getParam("strategyType"));
        map.put("ecpm", "" + getEcpm());
        String eventName;
        if (!win) {
            map.put("fail_reason", biddingRejected ? "2" : getEcpm() > 0 ? "1" : "3");
            eventName = "ad_bidding_fail";
        } else {
            eventName = "ad_bidding_succ";
        }
        EventReporter.report(eventName, map);
    }

    /**
     * Stored as an extra so getEcpm and event maps prefer it over the "ecpm" param.
     */
    public void setEcpm(int ecpm) {
        putExtra("ecpm", "" + ecpm);
        ANat.biddingEcpm(getId(), ecpm);
    }

    /**
     * The extra wins over the param; a missing param gives 0, and a non-numeric value throws
     * NumberFormatException.
     */
    public int getEcpm() {
        if (extraParams != null && extraParams.containsKey("ecpm")) {
            return Integer.parseInt(extraParams.get("ecpm"));
        }

        int ecpm = getIntParam("ecpm");
        return ecpm == -1 ? 0 : ecpm;
    }

    /**
     * A missing subStyle reads as 0 rather than -1.
     */
    public int getSubStyle() {
        int subStyle = getIntParam("subStyle");
        return subStyle == -1 ? 0 : subStyle;
    }

    /**
     * Runs once per instance. For banners it requests LOADING, which advanceStatus accepts only
     * while the status is still LOADING.
     */
    public void markSelfShow() {
        if (!selfShowStarted) {
            selfShowStarted = true;
            advanceStatus(getAdSourceType().equals("banner") ? AdStatus.LOADING : AdStatus.SELFSHOW);
        }
    }

    /**
     * The order is the event callback, the manager notice, then onLoadSuccess, which may advance
     * the enum and move status 1 to 3.
     */
    public void onNativeDataLoaded(FeedAdContainer native1) {
        if (eventCallback != null) {
            eventCallback.onNativeLoaded(native1);
        }
        AdManager2.getInstance().onNativeLoaded(this);

        onLoadSuccess();
    }

    /**
     * Drops the callbacks and nulls the error fields; buildEventParams then skips err and err2
     * because TextUtils.isEmpty accepts null.
     */
    public void release() {
        if (eventCallback != null) {
            eventCallback = null;
        }

        if (nativeCloseListener != null) {
            nativeCloseListener = null;
        }
        if (statusListener != null) {
            statusListener = null;
        }
        errorCode = null;
        errorDetail = null;
    }

}
