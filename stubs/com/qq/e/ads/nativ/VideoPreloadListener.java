// Stand-in for the GDT (Tencent Guangdiantong) ad SDK (com.qq.e, not served): only the members the app calls.
package com.qq.e.ads.nativ;

public interface VideoPreloadListener {
    void onVideoCached();
    void onVideoCacheFailed(int errorCode, String message);
}
