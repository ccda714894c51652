package ad.util;

import android.content.Context;
import android.view.ViewGroup;

import com.tencent.mmkv.MMKV;

import ad.log.AdLogger;

/** The GDT template loader's helpers: its log, the sizes it keeps between loads (MMKV by file and key), dp. */
public class CommonUtils {
    public static void log(String tag, String msg) { AdLogger.log(tag, msg); }

    public static void logError(String tag, String msg) { AdLogger.logError(tag, msg); }

    public static int getInt(String name, String key, int def) { return MMKV.mmkvWithID(name).decodeInt(key, def); }

    public static void putInt(String name, String key, int value) { MMKV.mmkvWithID(name).encode(key, value); }

    public static int px2dp(Context context, int px) {
        return (int) (px / context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** Empties the container an ad was shown in. */
    public static void clearViews(ViewGroup container) {
        if (container != null) container.removeAllViews();
    }
}
