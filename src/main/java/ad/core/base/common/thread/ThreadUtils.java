package ad.core.base.common.thread;

import android.os.Handler;
import android.os.Looper;

public class ThreadUtils {
    /** Runs posted work on the main thread. */
    public static final Handler UiHandler = new Handler(Looper.getMainLooper());
    /** The same handler under the name the Pangle splash manager gives it. */
    public static final Handler handler = UiHandler;
}
