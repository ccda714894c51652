// Stand-in for the GDT (Tencent Guangdiantong) ad SDK (com.qq.e, not served): only the members the app calls.
// Its load reaches no network: the listener hears the SDK's no-fill (5004).
package com.qq.e.ads.nativ;

import android.content.Context;

import com.qq.e.comm.util.AdError;

public class NativeUnifiedAD {
    private final NativeADUnifiedListener listener;

    public NativeUnifiedAD(Context context, String posId, NativeADUnifiedListener listener) {
        this.listener = listener;
    }

    public void setMinVideoDuration(int seconds) { }

    public void setMaxVideoDuration(int seconds) { }

    public void loadData(int count) { AdError.answer(() -> listener.onNoAD(AdError.noAd())); }
}
