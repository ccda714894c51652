package adlib.ads.core.util;

import ad.manager.AdManager;

/** The device's screen, as the ad adapters size their requests. */
public class DeviceUtils {
    /** The screen width in pixels. */
    public static int getScreenWidth() {
        return AdManager.getManager().application.getResources().getDisplayMetrics().widthPixels;
    }
}
