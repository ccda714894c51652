// Stand-in for the GDT (Tencent Guangdiantong) ad SDK (com.qq.e, not served): only the members the app calls.
// A loaded template ad's view; the stand-in loads none.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.widget.FrameLayout;

import com.qq.e.comm.pi.AdData;

public class NativeExpressADView extends FrameLayout {
    public NativeExpressADView(Context context) { super(context); }

    public AdData getBoundData() { return null; }

    public void preloadVideo() { }

    public void setMediaListener(NativeExpressMediaListener listener) { }

    public void render() { }

    public void destroy() { }
}
