// Stand-in for the GDT (Tencent Guangdiantong) ad SDK (com.qq.e, not served): only the members the app calls.
package com.qq.e.ads.nativ;

import android.view.View;

import com.qq.e.comm.util.AdError;

public interface NativeADEventListenerWithClickInfo {
    void onADExposed();
    void onADClicked(View view);
    void onADError(AdError error);
    void onADStatusChanged();
}
