// Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk, not served): only the members the app calls.
package com.bytedance.sdk.openadsdk;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;
import java.util.Map;

public interface TTNativeAd {
    interface AdInteractionListener {
        void onAdClicked(View view, TTNativeAd ad);
        void onAdCreativeClick(View view, TTNativeAd ad);
        void onAdShow(TTNativeAd ad);
    }

    List<TTImage> getImageList();
    TTImage getIcon();
    Bitmap getAdLogo();
    String getTitle();
    String getDescription();
    String getButtonText();
    int getImageMode();
    Map<String, Object> getMediaExtraInfo();
    void registerViewForInteraction(ViewGroup container, List<View> clickViews, List<View> creativeViews, AdInteractionListener listener);
    void setDownloadListener(TTAppDownloadListener listener);
    void destroy();
}
