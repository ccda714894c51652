/*
 * Forwards app lifecycle, event and payment calls to listener objects loaded by class name, and
 * checks per-tracker rules against counters kept in Preferences. applicationOnCreate must run
 * first: it reads XML files from an asset folder to collect agent class names and loads the
 * application agents at once. init later loads the remaining agents a single time and sets up
 * trackers, either as one tracker under id -1 or through the registry. trackEvent and the map form
 * of event bump counters under keys prefixed per tracker type, then call tracker.fire for each
 * rule whose threshold the running totals reach. Activity callbacks go to every listener and then
 * update each tracker's foreground, resume time and alive fields.
 */
package app.track.manager;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.appcompat.app.nat.vmn.TMNat;
import androidx.appcompat.app.nat.vmn.Utils;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import ad.log.AdLogger;
import app.ads.startup.storage.prefs.Preferences;
import app.track.core.config.assets.ConfigProvider;
import app.config.remote.state.store.RemoteConfig;
import app.util.text.concat.AdUtils;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.xml.sax.SAXException;

/**
 * Used as a singleton: getInstance asks the base class for the shared instance of this class.
 */
public class AdController extends ad.core.base.common.manager.ManagerBase {

    /**
     * Static, so shared across instances. applicationOnCreate clears it and refills it from each
     * <agentname> element, skipping duplicates. init consumes it.
     */
    public final static List<String> agentNames = new ArrayList<String>();
    /**
     * Holds only the TabHolder agents whose init(application) returned true, in load order. Every
     * forwarding method walks this list.
     */
    public final List<TabHolder> listeners = new ArrayList<TabHolder>();
    /**
     * Set on the first init call and never reset here, so agents are loaded and trackers set up at
     * most once.
     */
    public boolean initialized = false;
    /**
     * Expects applicationOnCreate to have run already, since it fills agentNames and sets the
     * application that loadAgent hands to each agent.
     */
    public void init() {
        AdLogger.log("track-manager"," init  ");
        if (initialized) {
            return;
        }
        initialized = true;
        TMNat.init();
        for (String agentName : agentNames) {
            loadAgent(agentName);
        }

        // With a config under key 0, a single tracker with id -1 is built over a TrackerStore,
        // registered and loaded. Otherwise "wb_channel_got" is set to 1 and the registry loads its
        // trackers itself.
        TrackerRegistry registry = TrackerRegistry.getInstance();
        if (registry.configs.containsKey(0)) {
            Tracker tracker = new Tracker(-1);
            tracker.store = new TrackerStore(registry);
            registry.trackers.put(-1, tracker);
            tracker.load();
            // The launch config is applied only when the stored flag for this tracker type is 0
            // (for example, trackType 3 reads "track_active_flag_3"). A cached "reyun_launch_cfg"
            // string is applied directly; with none cached, a ConfigLoader is started for the
            // tracker.
            int testAgentFlag = Preferences.getInt("track_active_flag_"+tracker.trackType, 0);
            if(testAgentFlag==0) {
                String str = Preferences.getString("reyun_launch_cfg", "");
                if (!TextUtils.isEmpty(str)) {
                    tracker.applyConfig(str);
                } else {
                    new ConfigLoader(tracker).start();
                }
            }
        } else {
            Preferences.putInt("wb_channel_got", 1);
            registry.loadTrackers();
        }
    }

    /**
     * Assigned by both applicationAttachBaseContext and applicationOnCreate. It stays null until
     * one of them runs, and loadAgent would then pass null to agents.
     */
    public Application application = null;

    /**
     * Filled from <applicationagentname> elements. Unlike agentNames, these agents are loaded
     * right away inside applicationOnCreate.
     */
    public final static List<String> applicationAgentNames = new ArrayList<String>();

    public void applicationAttachBaseContext(Application xApp, Context base) {
        application = xApp;
        AdLogger.log("track-manager"," applicationAttachBaseContext  ");
    }

    /**
     * Fallback for getActiveFlag when the remote "test_active" value is empty.
     */
    public int defaultActiveFlag = 0;
    public void setActiveFlag(int activeFlag) {
        defaultActiveFlag = activeFlag;
    }
    /**
     * A non-empty remote "test_active" wins and is parsed as an int, so "2" gives 2. A non-numeric
     * value throws NumberFormatException to the caller. An empty one returns defaultActiveFlag.
     */
    public int getActiveFlag() {
        String test_active = RemoteConfig.getInstance().getString("test_active");
        if(!TextUtils.isEmpty(test_active)) {
            return Integer.parseInt(test_active);
        }
        return defaultActiveFlag;
    }

    /**
     * A null or empty data map leaves attributes empty rather than null. Each listener gets its
     * own copy, so changes a listener makes do not reach other listeners or the rule checks below.
     */
    public void trackEvent(String arg0, HashMap<String, String> data) {
        AdLogger.log("track-manager"," trackEvent  eventId : "+arg0);
        HashMap<String, String> attributes = new HashMap<String, String>();
        if (data != null && data.size() > 0) {
            attributes.putAll(data);
        }

        for (TabHolder listener : listeners) {
            listener.trackEvent(getApplication(), arg0, new HashMap<String, String>(attributes));
        }

        TrackerRegistry registry = TrackerRegistry.getInstance();

        AdLogger.log("track-manager","trackEvent = "+arg0);
        if (registry.trackers.size() > 0) {
            for (Tracker tracker : registry.trackers.values()) {
                //check customer value
                {
                    AdLogger.log("track-manager","checkCustomer     event = "+arg0);
                    // Track type 0 uses the prefix "reyun_"; other types build a "track_type_"
                    // prefix joined with the type through AdUtils. The count is raised and stored
                    // before any rule is checked, so the first occurrence of an event sees count
                    // 1.
                    String hash_key = AdUtils.buildCustomerKey(
                            tracker.trackType!=0? AdUtils.joinKey(AdUtils.newBuilder("track_type_"),tracker.trackType,"_"):"reyun_",
                            "customer__",arg0);
                    int count = Preferences.getInt(hash_key,0);
                    count ++;
                    Preferences.putInt(hash_key, count);
                    // rules for custom events
                    Vector<Rule> list = tracker.rules.get(4);
                    // Rules under key 4 match on a case-insensitive event id and count >= times. A
                    // rule with times 3 therefore fires on the third occurrence and on every later
                    // one. fields is the shared attributes map, so the "param9" count written here
                    // is also seen by later rules and trackers in this call, but not by the
                    // listeners, which got their copies earlier.
                    if (list != null && list.size() > 0) {
                        Map<String, String> fields = attributes;
                        for (Rule rule : list) {
                            if (rule.eventId.equalsIgnoreCase(arg0) && count >= rule.times) {
                                if (fields == null) {
                                    fields = new HashMap<String, String>();
                                }
                                fields.put("param9", String.valueOf(count));
                                tracker.fire(rule.target, rule.action, rule.extra, fields, rule);
                            }
                        }
                    }
                }
                //check level
                {
                    int level_type = 0;
                    String s_lv = "";
                    // The match uses contains, not a prefix test, and the finish check comes
                    // first. For example, "sdk_finish_level_5" gives level_type 2 and s_lv "5".
                    // Events with none of these substrings leave s_lv empty and skip the level
                    // check.
                    if (arg0.contains("sdk_finish_level_")) {
                        level_type = 2;
                        s_lv = arg0.replace("sdk_finish_level_", "");
                    } else if (arg0.contains("sdk_fail_level_")) {
                        level_type = 3;
                        s_lv = arg0.replace("sdk_fail_level_", "");
                    } else if (arg0.contains("sdk_start_level_")) {
                        level_type = 1;
                        s_lv = arg0.replace("sdk_start_level_", "");
                    }
                    AdLogger.log("track-manager","checkLevel     s_lv = "+s_lv+" , level_type = "+level_type);
                    if (!TextUtils.isEmpty(s_lv)) {
                        try {
                            // rules for level events
                            Vector<Rule> rulelevels = tracker.rules.get(5);
                            // A rule matches when its levelType equals the event's, or when the
                            // rule's levelType is 4, which covers both finish (2) and fail (3).
                            // The level name must also match, ignoring case. The fired map carries
                            // only param9 set to the level name, not the event attributes.
                            for (Rule rulelevel : rulelevels) {
                                if ((level_type == rulelevel.levelType || (rulelevel.levelType == 4 && (level_type == 2 || level_type == 3)))
                                        && s_lv.equalsIgnoreCase(rulelevel.levelName)) {
                                    HashMap<String,String> map = new HashMap<>();
                                    map.put("param9",s_lv);
                                    tracker.fire(rulelevel.target, rulelevel.action, rulelevel.extra, map, rulelevel);
                                }
                            }
                        } catch (Throwable th) {

                        }
                    }
                }
            }
        }
    }

    /**
     * Only forwards to listeners; no counters or rules are involved.
     */
    public void event(String arg0, String arg1) {
        for (TabHolder listener : listeners) {
            listener.event(getApplication(), arg0, arg1);
        }
    }

    /**
     * attributes must be non-null, since toString and size are called on it first.
     */
    public void event(String arg0, HashMap<String, String> attributes) {
        AdLogger.log("track-manager"," eventId : "+ arg0+" ,attributes = "+attributes.toString());
        HashMap<String, String> feidlds = new HashMap<String, String>();
        if (attributes.size() > 0) {
            feidlds.putAll(attributes);
        }
        // Because the try wraps the whole loop, a listener that throws skips the remaining
        // listeners. Rule evaluation below still runs.
        try {
            for (TabHolder listener : listeners) {
                listener.event(getApplication(), arg0, new HashMap<String, String>(feidlds));
            }
        }catch (Throwable th) {

        }

        AdLogger.log("track-manager","end  eventId : "+ arg0);
        TrackerRegistry registry = TrackerRegistry.getInstance();
        // Only the exact, case-sensitive event id "dnwx_ad" drives the ad counters and rules.
        if (arg0.equals("dnwx_ad")) {
            AdUtils.logWithValue("event     eventId = ", arg0, "track-manager");
            if (registry.trackers.size() > 0) {
                for (Tracker tracker : registry.trackers.values()) {
                    // ad_type is required here. It is lower-cased and matched by substring in a
                    // fixed order, so "plaque_video" gives 2 and "rewardvideo" gives 1.
                    // "minivideo" is kept out of video and falls through to 6. An unrecognised
                    // name is logged and skipped for this tracker only.
                    String adTypeName = feidlds.get("ad_type").toLowerCase();
                    int adType;
                    if (adTypeName.contains("plaque")) {
                        adType = 2;
                    } else if (adTypeName.contains("splash")) {
                        adType = 3;
                    } else if (adTypeName.contains("banner")) {
                        adType = 4;
                    } else if (adTypeName.contains("video") && !adTypeName.contains("minivideo")) {
                        adType = 1;
                    } else if (adTypeName.contains("msg") || adTypeName.contains("yuans")) {
                        adType = 5;
                    } else if (adTypeName.contains("icon") || adTypeName.contains("minivideo")) {
                        adType = 6;
                    } else {
                        adType = -1;
                    }
                    if (adType == -1) {
                        AdUtils.logErrorWithValue("adType is error ,type is ", adTypeName, "track-manager");
                        continue;
                    }

                    //check ad counts
                    AdLogger.log("track-manager", "checkAD   ");
                    // Per tracker and ad type, this keeps a show count, a total count and a summed
                    // ecpm, plus one total_arpu summed across all types. A missing ecpm counts as
                    // 0, so counts still grow. A present ecpm must parse as an int. Example:
                    // prefix "reyun_", stored total_arpu 100, ecpm 50 → total_arpu becomes 150.
                    String prefix = tracker.trackType != 0
                            ? AdUtils.joinKey(AdUtils.newBuilder("track_type_"), tracker.trackType, "_") : "reyun_";
                    String typeKey = prefix + "wb_ad_type_" + adType;
                    int typeCount = Preferences.getInt(typeKey, 0) + 1;
                    int ecpm;
                    if (feidlds.containsKey("ecpm")) {
                        ecpm = Integer.parseInt(feidlds.get("ecpm"));
                    } else {
                        ecpm = 0;
                    }
                    String countsKey = prefix + "type_" + adType + "_total_counts";
                    String ecpmCountsKey = prefix + "type_" + adType + "_total_ecpm_counts";
                    int totalCounts = Preferences.getInt(countsKey, 0);
                    int totalEcpm = Preferences.getInt(ecpmCountsKey, 0);
                    Preferences.putInt(countsKey, totalCounts + 1);
                    Preferences.putInt(ecpmCountsKey, totalEcpm + ecpm);
                    String arpuPrefix = tracker.trackType != 0
                            ? AdUtils.joinKey(AdUtils.newBuilder("track_type_"), tracker.trackType, "_") : "reyun_";
                    int totalArpu = Preferences.getInt(arpuPrefix + "total_arpu", 0) + ecpm;
                    Preferences.putInt(arpuPrefix + "total_arpu", totalArpu);
                    Preferences.putInt(typeKey, typeCount);

                    //check arpu
                    if (feidlds.containsKey("ecpm")) {
                        AdLogger.log("track-manager", "checkArpu ");
                        Integer.parseInt(feidlds.get("ecpm"));
                        int arpu = Preferences.getInt((tracker.trackType != 0
                                ? AdUtils.joinKey(AdUtils.newBuilder("track_type_"), tracker.trackType, "_") : "reyun_")
                                + "total_arpu", 0);
                        // rules for total arpu
                        Vector<Rule> arpuRules = tracker.rules.get(6);
                        if (arpuRules != null && arpuRules.size() > 0) {
                            for (Rule rule : arpuRules) {
                                if (arpu >= rule.ecpmValue) {
                                    tracker.fire(rule.target, rule.action, rule.extra, feidlds, rule);
                                }
                            }
                        }
                    }

                    //check ad event
                    AdLogger.log("track-manager", "checkADEvent    ");
                    // rules for ad show counts
                    Vector<Rule> adRules = tracker.rules.get(3);
                    if (adRules != null && adRules.size() > 0) {
                        for (Rule rule : adRules) {
                            if (adType == rule.adType && typeCount >= rule.times) {
                                tracker.fire(rule.target, rule.action, rule.extra, feidlds, rule);
                            }
                        }
                    }

                    //check ecpm
                    AdLogger.log("track-manager", "checkEcpm      ");
                    // rules for ecpm values
                    Vector<Rule> ecpmRules = tracker.rules.get(2);
                    // Rules for other ad types, or events without ecpm, are skipped. Each
                    // remaining rule raises its own "<prefix><target>_counts" per ad of its type,
                    // so rules sharing a target share every counter below.
                    if (ecpmRules != null && ecpmRules.size() > 0) {
                        for (Rule rule : ecpmRules) {
                            if (adType != rule.adType || !feidlds.containsKey("ecpm")) {
                                continue;
                            }
                            try {
                                int eventEcpm = Integer.parseInt(feidlds.get("ecpm"));
                                String keyPrefix;
                                if (tracker.trackType != 0) {
                                    keyPrefix = "track_type_" + tracker.trackType + "_";
                                } else {
                                    keyPrefix = "reyun_";
                                }
                                int counts = Preferences.getInt(keyPrefix + rule.target + "_counts", 0) + 1;
                                Preferences.putInt(keyPrefix + rule.target + "_counts", counts);
                                boolean matched = false;
                                // The _ecpm_counts value -1 works as a lasting break. Once a lower
                                // ecpm stores -1, the >= 0 check blocks every later increment, so
                                // the rule can only match if times high ads arrive first in a row.
                                // Example with times 3 and value 100: 120, 150, 110 match on the
                                // third ad; 120, 80 never match.
                                switch (rule.ecpmCheckType) {
                                    case 1: {
                                        // consecutive ads at or above the value; a lower one resets the run
                                        if (eventEcpm >= rule.ecpmValue) {
                                            int ecpmCounts = Preferences.getInt(keyPrefix + rule.target + "_ecpm_counts", 0);
                                            if (ecpmCounts >= 0) {
                                                ecpmCounts++;
                                                Preferences.putInt(keyPrefix + rule.target + "_ecpm_counts", ecpmCounts);
                                                matched = ecpmCounts >= rule.times;
                                            }
                                        } else {
                                            Preferences.putInt(keyPrefix + rule.target + "_ecpm_counts", -1);
                                            Preferences.putInt(keyPrefix + rule.target, 1);
                                        }
                                        break;
                                    }
                                    // High ads need not be consecutive. Once the count reaches
                                    // times, every further high ad matches again, while a low ad
                                    // leaves matched false.
                                    case 2: {
                                        // any ads at or above the value
                                        if (eventEcpm >= rule.ecpmValue) {
                                            int anyCounts = Preferences.getInt(keyPrefix + rule.target + "_any_counts", 0) + 1;
                                            Preferences.putInt(keyPrefix + rule.target + "_any_counts", anyCounts);
                                            matched = anyCounts >= rule.times;
                                        }
                                        break;
                                    }
                                    // Sums ecpm only while counts <= times and always divides by
                                    // times, not by counts. For example, times 5 and value 100
                                    // need a sum of 500 within the first five ads. After the fifth
                                    // ad nothing is evaluated, so the rule cannot match later.
                                    case 3: {
                                        // average ecpm over the first ads
                                        AdLogger.log("track-manager",
                                                "checkEcpm     totalCounts = " + counts + " ,getTimes = " + rule.times);
                                        if (counts <= rule.times) {
                                            int sumEcpm = Preferences.getInt(keyPrefix + rule.target + "_ecpm", 0) + eventEcpm;
                                            AdLogger.log("track-manager",
                                                    "checkEcpm   AVGRAGE   totalEcpm = " + sumEcpm
                                                    + " totalCounts = " + counts + " times = " + rule.times
                                                    + " ,getEcpmValue = " + rule.ecpmValue);
                                            Preferences.putInt(keyPrefix + rule.target + "_ecpm", sumEcpm);
                                            matched = sumEcpm * 1.0F / rule.times >= rule.ecpmValue;
                                        }
                                        break;
                                    }
                                    // Sums every ad of this type and matches on each event once
                                    // the total reaches ecpmValue.
                                    case 4: {
                                        // total ecpm
                                        int sumEcpm = Preferences.getInt(keyPrefix + rule.target + "_ecpm", 0) + eventEcpm;
                                        Preferences.putInt(keyPrefix + rule.target + "_ecpm", sumEcpm);
                                        matched = sumEcpm >= rule.ecpmValue;
                                        break;
                                    }
                                    // Once _ecpm_counts has reached times, a low ad no longer
                                    // breaks the run, and matching then depends only on counts >=
                                    // minCounts. Example with times 2 and minCounts 5: two high
                                    // ads build the run, and the fifth ad of the type matches
                                    // whatever its ecpm.
                                    case 11: {
                                        // like 1, but also needs a minimum number of ads
                                        int ecpmCounts = Preferences.getInt(keyPrefix + rule.target + "_ecpm_counts", 0);
                                        if (eventEcpm >= rule.ecpmValue) {
                                            if (ecpmCounts >= 0) {
                                                ecpmCounts++;
                                                Preferences.putInt(keyPrefix + rule.target + "_ecpm_counts", ecpmCounts);
                                                AdLogger.log("track-manager",
                                                        "checkEcpm     any_counts = " + ecpmCounts + " ,times " + rule.times);
                                                matched = ecpmCounts >= rule.times && counts >= rule.minCounts;
                                            }
                                        } else if (ecpmCounts >= rule.times) {
                                            matched = counts >= rule.minCounts;
                                        } else {
                                            Preferences.putInt(keyPrefix + rule.target + "_ecpm_counts", -1);
                                        }
                                        break;
                                    }
                                    // matched is evaluated on every event, whatever its ecpm, so a
                                    // low ad can trigger the match once counts reaches minCounts
                                    // after enough high ads were seen.
                                    case 12: {
                                        // like 2, but also needs a minimum number of ads
                                        int anyCounts = Preferences.getInt(keyPrefix + rule.target + "_any_counts", 0);
                                        if (eventEcpm >= rule.ecpmValue) {
                                            anyCounts++;
                                            Preferences.putInt(keyPrefix + rule.target + "_any_counts", anyCounts);
                                        }
                                        matched = anyCounts >= rule.times && counts >= rule.minCounts;
                                        break;
                                    }
                                    // The sum freezes after the first times ads, but the match is
                                    // still checked on every event. Example with times 3,
                                    // minCounts 10 and value 100: 120, 90 and 150 give an average
                                    // of 120, and the rule matches on the tenth ad.
                                    case 13: {
                                        // like 3, but also needs a minimum number of ads
                                        int sumEcpm = Preferences.getInt(keyPrefix + rule.target + "_ecpm", 0);
                                        if (counts <= rule.times) {
                                            sumEcpm += eventEcpm;
                                            AdLogger.log("track-manager",
                                                    "checkECPM   _COUNTS_AVGRAGE  totalEcpm = " + sumEcpm
                                                    + " totalCounts = " + counts + " times = " + rule.times);
                                            Preferences.putInt(keyPrefix + rule.target + "_ecpm", sumEcpm);
                                        }
                                        matched = counts >= rule.minCounts && sumEcpm * 1.0F / rule.times >= rule.ecpmValue;
                                        break;
                                    }
                                    // A running total like type 4, which can match only once
                                    // counts has also reached minCounts.
                                    case 14: {
                                        // like 4, but also needs a minimum number of ads
                                        int sumEcpm = Preferences.getInt(keyPrefix + rule.target + "_ecpm", 0) + eventEcpm;
                                        Preferences.putInt(keyPrefix + rule.target + "_ecpm", sumEcpm);
                                        matched = counts >= rule.minCounts && sumEcpm >= rule.ecpmValue;
                                        break;
                                    }
                                    // Any other check type only raises _counts and never matches.
                                    default:
                                        break;
                                }
                                if (matched) {
                                    tracker.fire(rule.target, rule.action, rule.extra, feidlds, rule);
                                }
                            } catch (Exception e) {

                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Payments are only forwarded to listeners; no rules are checked.
     */
    public void pay(double arg0, String arg1, int arg2, double arg3, int arg4) {
        for (TabHolder listener : listeners) {
            listener.pay(arg0, arg1, arg2, arg3, arg4);
        }
    }

    public void pay(double arg0, double arg1, int arg2) {
        for (TabHolder listener : listeners) {
            listener.pay(arg0, arg1, arg2);
        }
    }

    public void activityOnActivityResult(Activity xActivity, int arg0, int arg1, Intent arg2) {
        for (TabHolder listener : listeners) {
            listener.onActivityResult(xActivity, arg0, arg1, arg2);
        }
    }

    /**
     * Listeners are called before the trackers are marked foreground.
     */
    public void activityOnCreate(Activity xActivity) {
        for (TabHolder listener : listeners) {
            listener.onCreate(xActivity);
        }
        AdLogger.log("track-manager"," activityOnCreate  ");
        TrackerRegistry registry = TrackerRegistry.getInstance();
        if (registry.trackers.size() > 0) {
            for (Tracker tracker : registry.trackers.values()) {
                tracker.foreground = true;
            }
        }
    }

    public void activityOnResume(Activity xActivity) {
        for (TabHolder listener : listeners) {
            listener.onResume(xActivity);
        }
        AdLogger.log("track-manager"," activityOnResume  ");
        TrackerRegistry registry = TrackerRegistry.getInstance();
        if (registry.trackers.size() > 0) {
            for (Tracker tracker : registry.trackers.values()) {
                    // Stores the elapsed-realtime clock from Utils as the tracker's resume time
                    // and marks it foreground.
                    tracker.resumedAt = Utils.getElapsedRealtime();
                    tracker.foreground = true;
            }
        }
    }

    public void activityOnPause(Activity xActivity) {
        for (TabHolder listener : listeners) {
            listener.onPause(xActivity);
        }
        AdLogger.log("track-manager"," activityOnPause  ");
        TrackerRegistry registry = TrackerRegistry.getInstance();
        if (registry.trackers.size() > 0) {
            for (Tracker tracker : registry.trackers.values()) {
                    // tracker.pause() runs while foreground is still true; the flag is cleared
                    // afterwards.
                    tracker.pause();
                    tracker.foreground = false;
            }
        }
    }

    /**
     * Marks trackers not alive, but leaves listeners and the registry in place.
     */
    public void activityOnDestroy(Activity xActivity) {
        for (TabHolder listener : listeners) {
            listener.onDestroy(xActivity);
        }
        TrackerRegistry registry = TrackerRegistry.getInstance();
        if (registry.trackers.size() > 0) {
            for (Tracker tracker : registry.trackers.values()) {
                tracker.alive = false;
            }
        }
    }

    /**
     * Both static lists are cleared and rebuilt on each call. The do/while(false) lets a null
     * application skip the asset scan and fall through to the load step, which then finds nothing
     * to load.
     */
    public void applicationOnCreate(Application xApp) {
        application = xApp;
        agentNames.clear();
        applicationAgentNames.clear();
        do {
            if (application == null) {
                break;
            }
        try {
            // The asset folder name comes from the "wbTrackFiles" config entry, and only files
            // ending in ".xml" are read. getElementsByTagName searches the whole document, and
            // only the first match of each tag is used, with its text taken as a class name. An IO
            // or parse error ends the scan but keeps the names already collected.
            String filePath = ConfigProvider.getInstance().getString("wbTrackFiles");
            AdLogger.log("track-manager"," loadAgents   filePath  = "+filePath);
            String []files = application.getAssets().list(filePath);
            if(files!=null && files.length>0) {
                for (String file : files) {
                    if (file.endsWith(".xml")) {
                        InputStream in = application.getAssets().open(filePath + "/" + file);
                        DocumentBuilderFactory docBuilderFactory = DocumentBuilderFactory.newInstance();
                        DocumentBuilder docBuilder = docBuilderFactory.newDocumentBuilder();
                        Document doc = docBuilder.parse(in);
                        Element element = doc.getDocumentElement();
                        if(element != null){
                            Element agent_elem = (Element)element.getElementsByTagName("agentname").item(0);
                            if(agent_elem!=null){
                                if(!agentNames.contains(agent_elem.getTextContent())){
                                    agentNames.add(agent_elem.getTextContent());
                                }
                            }

                            Element application_agent_elem = (Element)element.getElementsByTagName("applicationagentname").item(0);
                            if(application_agent_elem!=null){
                                if(!applicationAgentNames.contains(application_agent_elem.getTextContent())){
                                    applicationAgentNames.add(application_agent_elem.getTextContent());
                                }
                            }
                        }
                    }
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ParserConfigurationException e) {
            e.printStackTrace();
        } catch (SAXException e) {
            e.printStackTrace();
        }

        }while(false);
        AdLogger.log("track-manager"," applicationOnCreate  "+applicationAgentNames.toString());
        // Application agents are loaded now. Names in agentNames wait until init.
        for (String applicationAgentName : applicationAgentNames) {
            loadAgent(applicationAgentName);
        }
        AdLogger.log("track-manager"," applicationOnCreate  "+applicationAgentNames.size()+" , "+agentNames.size());

    }

    /**
     * Loads a class by its fully qualified name and needs a public no-argument constructor.
     * TabHolder is checked before Plugin. A TabHolder is kept only if its init returns true, yet
     * the method returns true either way. A Plugin is attached but not stored. A null name or any
     * exception returns false.
     */
    public final boolean loadAgent(String name) {
        if (name == null) {
            return false;
        }
        AdLogger.logDebug("TrackManager", name);
        try {
            Class<? extends TabHolder> TabHolderClass = TabHolder.class;
            Class<?> cls = Class.forName(name);
            if (TabHolderClass.isAssignableFrom(cls)) {
                TabHolder listener = (TabHolder) cls.newInstance();
                if (listener.init(application)) {
                    listeners.add(listener);
                }
                return true;
            } else if (Plugin.class.isAssignableFrom(cls)) {
                Plugin plugin = (Plugin) cls.newInstance();
                plugin.attach(application);
                return true;
            }
        } catch (Exception ex) {

        }
        return false;
    }

    public static AdController getInstance() {
        return (AdController) getInstance(AdController.class);
    }

    /**
     * The same Application passed to agents and listener calls; null until an application callback
     * has set it.
     */
    public Application getApplication() {
        return application;
    }
}
