// Stand-in for the GDT (Tencent Guangdiantong) ad SDK (com.qq.e, not served): only the members the app calls.
// Its full-screen load reaches no network: the listener hears the SDK's no-fill (5004).
package com.qq.e.ads.interstitial2;

import android.app.Activity;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.comm.util.AdError;

import java.util.Map;

public class UnifiedInterstitialAD {
    private final UnifiedInterstitialADListener listener;

    public UnifiedInterstitialAD(Activity activity, String posId, UnifiedInterstitialADListener listener) {
        this.listener = listener;
    }

    public void setVideoOption(VideoOption option) { }

    public void setMinVideoDuration(int seconds) { }

    public void setMaxVideoDuration(int seconds) { }

    public void setMediaListener(UnifiedInterstitialMediaListener listener) { }

    public void setRewardListener(ADRewardListener listener) { }

    public void loadFullScreenAD() { AdError.answer(() -> listener.onNoAD(AdError.noAd())); }

    public void showFullScreenAD(Activity activity) { }

    public Map<String, Object> getExtraInfo() { return null; }

    public int getECPM() { return -1; }

    public void sendWinNotification(int price) { }

    public void sendLossNotification(int price, int reason, String winner) { }

    public void close() { }

    public void destroy() { }
}
