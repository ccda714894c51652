package ad.core.ads.view;

import android.content.Context;

import app.ad.nativeyuans.view.FeedAdHolder;

/**
 * The large banner (sub-style 5): a banner twice as tall.
 */
public class LargeBannerAdView extends BannerAdView {
    public LargeBannerAdView(Context context, FeedAdHolder nativeAdData) {
        super(context, nativeAdData);
    }

    @Override
    public int heightDp() {
        return 100;
    }
}
