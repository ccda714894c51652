// Stand-in for the Kuaishou ad SDK (com.kwad.sdk, not served): only the members the app calls. The stand-in never loads one.
package com.kwad.sdk.api;

import android.content.Context;
import android.view.View;

public interface KsFeedAd {
    interface AdInteractionListener {
        void onAdClicked();
        void onAdShow();
        void onDislikeClicked();
        void onDownloadTipsDialogDismiss();
        void onDownloadTipsDialogShow();
    }

    View getFeedView(Context context);
    void setAdInteractionListener(AdInteractionListener listener);
}
