// Stand-in for the GDT (Tencent Guangdiantong) ad SDK (com.qq.e, not served): only the members the app calls.
// A loaded self-rendered ad; the stand-in loads none, so nothing implements it.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.widget.NativeAdContainer;

import java.util.List;
import java.util.Map;

public interface NativeUnifiedADData {
    String getTitle();
    String getDesc();
    String getIconUrl();
    String getImgUrl();
    List<String> getImgList();
    int getAdPatternType();
    int getPictureWidth();
    int getPictureHeight();
    boolean isAppAd();
    int getAppStatus();
    int getProgress();
    int getECPM();
    Map<String, Object> getExtraInfo();
    void sendWinNotification(int price);
    void sendLossNotification(int price, int reason, String winner);
    void setNativeAdEventListener(NativeADEventListener listener);
    void setNativeAdEventListener(NativeADEventListenerWithClickInfo listener);
    void bindAdToView(Context context, NativeAdContainer container, FrameLayout.LayoutParams logoParams, List<View> clickViews);
    void bindMediaView(MediaView view, VideoOption option, NativeADMediaListener listener);
    void preloadVideo(VideoPreloadListener listener);
    void startVideo();
    void pauseVideo();
    void destroy();
}
