package ad.core.ads.view;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;

import ad.manager.AdContainer;
import ad.sdk.manager.param.AdParam;
import app.ad.nativeyuans.view.BaseAdView;
import app.ad.nativeyuans.view.FeedAdHolder;

/**
 * A msg ad of one main picture at the param's place, 16:9 when no height is given.
 */
public class MainPictureMsgView extends BaseAdView {
    public MainPictureMsgView(Context context, FeedAdHolder nativeAdData) {
        super(context, nativeAdData);
    }

    @Override
    public void showAd(AdParam param, AdContainer adContainer) {
        FrameLayout.LayoutParams lp = paramLayout(param);
        if (lp.width > 0 && param.getIntParam("height") <= 0) {
            lp.height = lp.width * 9 / 16;
        }
        show(param, adContainer, "msg", lp, Gravity.CENTER);
    }
}
