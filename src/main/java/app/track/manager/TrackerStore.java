package app.track.manager;

/** Ties a tracker to the registry whose configs it loads from. */
public class TrackerStore {
    public final TrackerRegistry registry;

    public TrackerStore(TrackerRegistry registry) {
        this.registry = registry;
    }
}
