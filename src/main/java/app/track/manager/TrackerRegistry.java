package app.track.manager;

import java.util.HashMap;
import java.util.Map;

/**
 * The trackers by key and their launch configs by tracker type (0 the launch tracker). The configs come with the
 * ad SDK's config, which its native library fetches; without that library there are none.
 */
public class TrackerRegistry {
    private static final TrackerRegistry INSTANCE = new TrackerRegistry();

    public final Map<Integer, String> configs = new HashMap<>();
    public final Map<Integer, Tracker> trackers = new HashMap<>();

    public static TrackerRegistry getInstance() {
        return INSTANCE;
    }

    /** Makes and loads one tracker per config type. */
    public void loadTrackers() {
        for (Integer type : configs.keySet()) {
            Tracker tracker = new Tracker(type);
            tracker.store = new TrackerStore(this);
            trackers.put(type, tracker);
            tracker.load();
        }
    }
}
