/*
 * Shows a msg ad over the whole screen. It paints a black backdrop, makes itself clickable and
 * lets the base show centre the picture within match-parent bounds.
 */
package ad.core.ads.view;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;

import ad.manager.AdContainer;
import ad.sdk.manager.param.AdParam;
import app.ad.nativeyuans.view.BaseAdView;
import app.ad.nativeyuans.view.FeedAdHolder;

/**
 * A msg ad over the whole screen, its picture centred on black.
 */
public class FullScreenMsgView extends BaseAdView {
    public FullScreenMsgView(Context context, FeedAdHolder nativeAdData) {
        super(context, nativeAdData);
    }

    @Override
    public void showAd(AdParam param, AdContainer adContainer) {
        setBackgroundColor(Color.BLACK);
        // A clickable view consumes touches, so taps on the black area do not reach the views
        // beneath it.
        setClickable(true);
        show(param, adContainer, "msg",
                new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT), Gravity.CENTER);
    }
}
