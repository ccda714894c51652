package ad.config;

import android.app.Activity;
import android.view.View;

/**
 * The ad layer's display settings: the orientation the app's screens run in (0 landscape, 1 portrait), whether a
 * banner is wrapped in its own frame (0 wraps it), and the vendor's own splash view. Nothing in the first commit
 * loads them from a server, so they keep the values of this portrait phone app.
 */
public class RemoteConfig {
    private static final RemoteConfig instance = new RemoteConfig();

    public int screenOrientation = 1;
    public int bannerWrap = 0;

    public static RemoteConfig getInstance() {
        return instance;
    }

    public static RemoteConfig getConfig() {
        return instance;
    }

    /** The vendor's own view over the splash, if it gives one; this app gives none. */
    public View getSplashView(Activity activity, boolean landscape) {
        return null;
    }
}
