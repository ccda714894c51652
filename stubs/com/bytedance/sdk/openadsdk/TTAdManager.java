// Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk, not served): only the members the app calls.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdManager {
    public TTAdNative createAdNative(Context context) {
        return new TTAdNative();
    }
}
