package ad.core.base.common.thread;

import android.os.Handler;
import android.os.Looper;

public class ThreadUtils {
    /** Runs posted work on the main thread. */
    public static final Handler UiHandler = new Handler(Looper.getMainLooper());
}
