package app.ad.nativeyuans.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import ad.sdk.manager.param.AdParam;
import nativead.feed.FeedAdContainer;

/**
 * The view a platform's loaded feed ad is shown in: it holds the ad's media view and tells its close
 * listener when the ad's close is clicked.
 */
public class AdSlotHolder extends FrameLayout {
    public interface AdCloseListener {
        void closeClicked();
    }

    public AdCloseListener closeListener;

    public AdSlotHolder(Context context) {
        super(context);
    }

    public void setClickCloseListener(AdCloseListener listener) {
        closeListener = listener;
    }

    /** Shows the holder's media view in this slot. */
    public void renderView(FeedAdContainer feedAd, AdParam param) {
        removeAllViews();
        if (feedAd == null || feedAd.mediaView == null) return;
        View media = feedAd.mediaView;
        if (media.getParent() instanceof ViewGroup) ((ViewGroup) media.getParent()).removeView(media);
        addView(media, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }
}
