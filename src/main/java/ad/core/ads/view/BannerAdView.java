package ad.core.ads.view;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;

import ad.manager.AdContainer;
import ad.sdk.manager.param.AdParam;
import app.ad.nativeyuans.view.BaseAdView;
import app.ad.nativeyuans.view.FeedAdHolder;

/**
 * A native ad shown as a banner: full width at the bottom of the banner container.
 */
public class BannerAdView extends BaseAdView {
    public BannerAdView(Context context, FeedAdHolder nativeAdData) {
        super(context, nativeAdData);
    }

    /** The banner's height in dp. */
    public int heightDp() {
        return 50;
    }

    @Override
    public void showAd(AdParam param, AdContainer adContainer) {
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                (int) (heightDp() * getResources().getDisplayMetrics().density), Gravity.BOTTOM);
        show(param, adContainer, "banner", lp, Gravity.CENTER);
    }
}
