/*
 * Shows a native ad as a splash: a white background, MATCH_PARENT in both directions and centre
 * gravity, passed with the "splash" tag to the inherited show.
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
 * A native ad shown as the splash: the whole screen, in the splash container.
 */
public class SplashAdView extends BaseAdView {
    public SplashAdView(Context context, FeedAdHolder nativeAdData) {
        super(context, nativeAdData);
    }

    @Override
    public void showAd(AdParam param, AdContainer adContainer) {
        setBackgroundColor(Color.WHITE);
        // The caller's container is passed through, whereas NewMsgView passes none.
        show(param, adContainer, "splash",
                new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT), Gravity.CENTER);
    }
}
