package ad.core.base.config.state;

import android.app.Activity;

import java.lang.ref.WeakReference;

import app.cache.throttle.AppInitializer;

/** The ad layer's view of the app state: the activity the app's tracker last saw resumed. */
public class StateHolder {
    private static final StateHolder INSTANCE = new StateHolder();

    public static StateHolder getInstance() {
        return INSTANCE;
    }

    public Activity getActivity() {
        WeakReference<Activity> current = AppInitializer.INSTANCE.activityTracker().currentActivity;
        return current == null ? null : current.get();
    }
}
