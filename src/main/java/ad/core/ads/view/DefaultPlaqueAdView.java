package ad.core.ads.view;

import android.content.Context;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import ad.manager.AdContainer;
import ad.sdk.manager.param.AdParam;
import app.ad.nativeyuans.view.BaseAdView;
import app.ad.nativeyuans.view.FeedAdHolder;

/**
 * A native ad shown as a plaque: a box in the middle of a dimmed full-screen backdrop.
 */
public class DefaultPlaqueAdView extends BaseAdView {
    public DefaultPlaqueAdView(Context context, FeedAdHolder nativeAdData) {
        super(context, nativeAdData);
    }

    /** The box's share of the screen's short side. */
    public float widthRatio() {
        return 0.8f;
    }

    @Override
    public void showAd(AdParam param, AdContainer adContainer) {
        setBackgroundColor(Color.parseColor("#80000000"));
        // Taps on the backdrop stop here.
        setClickable(true);
        ViewGroup box = show(param, adContainer, "plaque",
                new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT), Gravity.CENTER);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        box.getLayoutParams().width = (int) (Math.min(dm.widthPixels, dm.heightPixels) * widthRatio());
    }
}
