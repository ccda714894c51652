// Stand-in for the GDT (Tencent Guangdiantong) ad SDK (com.qq.e, not served): only the members the app calls.
// Its fetch reaches no network: the listener hears the SDK's no-fill (5004).
package com.qq.e.ads.splash;

import android.content.Context;
import android.view.ViewGroup;

import com.qq.e.comm.util.AdError;

import java.util.Map;

public class SplashAD {
    private final SplashADListener listener;

    public SplashAD(Context context, String posId, SplashADListener listener) {
        this.listener = listener;
    }

    public SplashAD(Context context, String posId, SplashADListener listener, int fetchDelay) {
        this(context, posId, listener);
    }

    public void fetchAdOnly() { AdError.answer(() -> listener.onNoAD(AdError.noAd())); }

    public void fetchAndShowIn(ViewGroup container) { fetchAdOnly(); }

    public void showAd(ViewGroup container) { }

    public Map<String, Object> getExtraInfo() { return null; }

    public int getECPM() { return -1; }

    public void sendWinNotification(int price) { }

    public void sendLossNotification(int price, int reason, String winner) { }
}
