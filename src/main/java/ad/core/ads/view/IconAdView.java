package ad.core.ads.view;

import android.content.Context;
import android.view.Gravity;

import ad.manager.AdContainer;
import app.ad.nativeyuans.view.BaseAdView;
import app.ad.nativeyuans.view.FeedAdHolder;

/**
 * A native ad shown as an icon at its param's place, in the icon container.
 */
public class IconAdView extends BaseAdView {
    public IconAdView(Context context, FeedAdHolder nativeAdData) {
        super(context, nativeAdData);
    }

    public void showAd(AdContainer adContainer) {
        show(nativeAdData.mADParam, adContainer, "icon", paramLayout(nativeAdData.mADParam), Gravity.CENTER);
    }
}
