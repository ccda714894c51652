package ad.core.base.util;

import android.app.Activity;

import ad.core.base.config.state.StateHolder;

/** Activity helpers of the ad layer. */
public class ActivityHelper {
    /** The current activity, read afresh on each getInstance(). */
    public static class ActivityState {
        private static final ActivityState INSTANCE = new ActivityState();
        public Activity currentActivity;

        public static ActivityState getInstance() {
            INSTANCE.currentActivity = StateHolder.getInstance().getActivity();
            return INSTANCE;
        }
    }
}
