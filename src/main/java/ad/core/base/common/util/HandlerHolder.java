package ad.core.base.common.util;

import android.os.Handler;
import android.os.Looper;

/** The main thread's handler for the ad layer's delayed work. */
public class HandlerHolder {
    public static final Handler handler = new Handler(Looper.getMainLooper());
}
