// Stand-in for the GDT (Tencent Guangdiantong) ad SDK (com.qq.e, not served): only the members the app calls.
// An SDK error. The stand-in's own: NO_AD (5004, the SDK's no-fill code) and answer(), which hands every load's
// no-fill answer to the listener on the main thread's next turn, as the SDK answers on a phone.
package com.qq.e.comm.util;

import android.os.Handler;
import android.os.Looper;

public class AdError {
    public static final int NO_AD = 5004;
    private final int code;
    private final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getErrorCode() { return code; }

    public String getErrorMsg() { return message; }

    public static AdError noAd() { return new AdError(NO_AD, "no ad"); }

    public static void answer(Runnable answer) { new Handler(Looper.getMainLooper()).post(answer); }
}
