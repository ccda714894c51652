package ad.sdk.manager.param;

import java.util.ArrayList;
import java.util.HashMap;

import ad.sdk.common.config.event.EventReporter;

/**
 * The ad click monitor: counts clicks per day and over the last shows and clicks of full-screen ads, and reports
 * a warning event when they pass the limits checked by AdParam.
 */
public class CameraStateListener {
    public static final CameraStateListener instance = new CameraStateListener();

    /** The last 16 shows (1) and clicks (2) of monitored types. */
    public final int[] clickShowHistory = new int[16];
    public int clickAndShowCounts;
    public int clickCounts;
    public int dayClickCount;
    public int dayVideoClickCount;
    public final ArrayList<Long> recentClickTimes = new ArrayList<>();

    /** Full-screen types are monitored, as AdParam counts them (plaque, video but not minivideo, splash). */
    public boolean isMonitoredType(String type) {
        String t = type == null ? "" : type.toLowerCase();
        return t.contains("plaque") || t.contains("video") && !t.contains("minivideo") || t.contains("splash");
    }

    public void reportEvent(String eventId, HashMap<String, String> attributes) {
        EventReporter.report(eventId, attributes);
    }
}
