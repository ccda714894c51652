/*
 * Shows a msg ad at a size and offset that the caller gives, passing FrameLayout params and the
 * "msg" tag to the inherited show with no container.
 */
package ad.core.ads.view;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;

import ad.sdk.manager.param.AdParam;
import app.ad.nativeyuans.view.BaseAdView;
import app.ad.nativeyuans.view.FeedAdHolder;

/**
 * A msg ad of sub-styles 4 to 6, placed at the given geometry.
 */
public class NewMsgView extends BaseAdView {
    public NewMsgView(Context context, FeedAdHolder nativeAdData) {
        super(context, nativeAdData);
    }

    public void showAd(AdParam param, int width, int height, int x, int y) {
        // A width of zero or less means MATCH_PARENT, and a height of zero or less means
        // WRAP_CONTENT. For example, width 600 and height 0 give a view 600 wide with wrapped
        // height.
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(width > 0 ? width : LayoutParams.MATCH_PARENT,
                height > 0 ? height : LayoutParams.WRAP_CONTENT);
        lp.leftMargin = x;
        lp.topMargin = y;
        show(param, null, "msg", lp, Gravity.CENTER);
    }
}
