// Stand-in for com.tencent.mars.xlog.Log (Tencent Mars xlog, not served): writes through android.util.Log.
package com.tencent.mars.xlog;

public class Log {
    public static void v(String tag, String msg) {
        android.util.Log.v(tag, msg);
    }
}
