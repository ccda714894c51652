package ad.core.base.common.util;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.WindowManager;

/** Screen size and main-thread posting for the ad views. */
public class DisplayUtil {
    public static void post(Runnable runnable) {
        HandlerHolder.handler.post(runnable);
    }

    /** The real size of the default display that the context's window manager reports. */
    public static ScreenSize getScreenSize(Context context) {
        DisplayMetrics metrics = new DisplayMetrics();
        ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRealMetrics(metrics);
        return new ScreenSize(metrics.widthPixels, metrics.heightPixels);
    }

    /** The display's height in pixels, from the system resources. */
    public static int getHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }
}
