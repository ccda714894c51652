// Stand-in for the GDT (Tencent Guangdiantong) ad SDK (com.qq.e, not served): only the members the app calls.
// Its load reaches no network: the listener hears the SDK's no-fill (5004) through onError.
package com.qq.e.ads.rewardvideo;

import android.app.Activity;
import android.content.Context;

import com.qq.e.comm.util.AdError;

import java.util.Map;

public class RewardVideoAD {
    private final RewardVideoADListener listener;

    public RewardVideoAD(Context context, String posId, RewardVideoADListener listener) {
        this.listener = listener;
    }

    public void setServerSideVerificationOptions(ServerSideVerificationOptions options) { }

    public void loadAD() { AdError.answer(() -> listener.onError(AdError.noAd())); }

    public boolean hasShown() { return false; }

    public void showAD(Activity activity) { }

    public Map<String, Object> getExtraInfo() { return null; }

    public int getECPM() { return -1; }

    public void sendWinNotification(int price) { }

    public void sendLossNotification(int price, int reason, String winner) { }
}
