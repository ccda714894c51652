package app.track.manager;

import android.text.TextUtils;

import androidx.appcompat.app.nat.vmn.Utils;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

import ad.log.AdLogger;
import app.ads.startup.storage.prefs.Preferences;

/**
 * One conversion tracker: the rules of its launch config by rule type (1 active minutes, 2 ecpm, 3 ad show counts,
 * 4 custom events, 5 levels, 6 total arpu) and the app's foreground time. A matched rule is reported once per
 * target; the report goes to the attribution service, which is remote, so it is logged here.
 */
public class Tracker {
    public final int id;
    /** 0 for the launch tracker (keys "reyun_"), else the tracker type (keys "track_type_N_"). */
    public int trackType;
    public TrackerStore store;
    public final Map<Integer, Vector<Rule>> rules = new HashMap<>();
    public boolean foreground;
    public boolean alive = true;
    public long resumedAt;

    public Tracker(int id) {
        this.id = id;
    }

    private String prefix() {
        return trackType != 0 ? "track_type_" + trackType + "_" : "reyun_";
    }

    public void load() {
        trackType = Math.max(id, 0);
        resumedAt = Utils.getElapsedRealtime();
        String config = store.registry.configs.get(trackType);
        if (!TextUtils.isEmpty(config)) {
            applyConfig(config);
        }
    }

    /** Reads the rules of a launch config: {"rules":[{"type":N, field: value...}]}, fields as in {@link Rule}. */
    public void applyConfig(String config) {
        try {
            JSONArray list = new JSONObject(config).optJSONArray("rules");
            rules.clear();
            for (int i = 0; list != null && i < list.length(); i++) {
                JSONObject o = list.getJSONObject(i);
                Rule rule = new Rule();
                rule.target = o.optString("target");
                rule.action = o.optInt("action");
                rule.extra = o.optString("extra");
                rule.eventId = o.optString("eventId");
                rule.times = o.optInt("times");
                rule.levelType = o.optInt("levelType");
                rule.levelName = o.optString("levelName");
                rule.adType = o.optInt("adType");
                rule.ecpmCheckType = o.optInt("ecpmCheckType");
                rule.ecpmValue = o.optInt("ecpmValue");
                rule.minCounts = o.optInt("minCounts");
                int type = o.optInt("type");
                Vector<Rule> typed = rules.get(type);
                if (typed == null) {
                    typed = new Vector<>();
                    rules.put(type, typed);
                }
                typed.add(rule);
            }
        } catch (Exception e) {
            AdLogger.logError("track-manager", "applyConfig " + e);
        }
    }

    /** Adds the time since the last resume to the stored active seconds and checks the active-minute rules. */
    public void pause() {
        if (!foreground) {
            return;
        }
        int seconds = Preferences.getInt(prefix() + "active_seconds", 0)
                + (int) ((Utils.getElapsedRealtime() - resumedAt) / 1000);
        Preferences.putInt(prefix() + "active_seconds", seconds);
        Vector<Rule> list = rules.get(1);
        if (list != null) {
            for (Rule rule : list) {
                if (seconds / 60 >= rule.times) {
                    fire(rule.target, rule.action, rule.extra, new HashMap<String, String>(), rule);
                }
            }
        }
    }

    public void fire(String target, int action, String extra, Map<String, String> fields, Rule rule) {
        String key = prefix() + target + "_fired";
        if (Preferences.getInt(key, 0) != 0) {
            return;
        }
        Preferences.putInt(key, 1);
        AdLogger.log("track-manager", "fire target = " + target + " ,action = " + action + " ,extra = " + extra
                + " ,fields = " + fields);
    }
}
