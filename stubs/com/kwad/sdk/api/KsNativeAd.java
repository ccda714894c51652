// Stand-in for the Kuaishou ad SDK (com.kwad.sdk, not served): only the members the app calls. The stand-in never loads one.
package com.kwad.sdk.api;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public interface KsNativeAd {
    interface AdInteractionListener {
        boolean handleDownloadDialog(DialogInterface.OnClickListener listener);
        void onAdClicked(View view, KsNativeAd ad);
        void onAdShow(KsNativeAd ad);
        void onDownloadTipsDialogDismiss();
        void onDownloadTipsDialogShow();
    }

    interface VideoPlayListener {
        void onVideoPlayComplete();
        void onVideoPlayError(int what, int extra);
        void onVideoPlayStart();
    }

    String getAppIconUrl();
    String getAdSourceLogoUrl(int type);
    String getAppName();
    String getAdDescription();
    String getActionDescription();
    int getInteractionType();
    int getMaterialType();
    int getECPM();
    void setBidEcpm(int ecpm);
    void setDownloadListener(KsAppDownloadListener listener);
    void setVideoPlayListener(VideoPlayListener listener);
    KsImage getVideoCoverImage();
    View getVideoView(Context context, KsAdVideoPlayConfig config);
    List<KsImage> getImageList();
    void registerViewForInteraction(ViewGroup parent, List<View> clickViews, AdInteractionListener listener);
}
