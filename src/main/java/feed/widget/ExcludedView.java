package feed.widget;

/** A view of an ad's layout that handles its own taps, so it is left out of the ad's click views. */
public interface ExcludedView {
}
