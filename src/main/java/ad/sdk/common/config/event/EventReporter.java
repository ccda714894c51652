package ad.sdk.common.config.event;

import java.util.HashMap;

import app.track.manager.AdController;

/** Sends an ad event with its attributes to the track manager. */
public class EventReporter {
    public static void report(String eventId, HashMap<String, String> attributes) {
        AdController.getInstance().event(eventId, attributes != null ? attributes : new HashMap<String, String>());
    }
}
