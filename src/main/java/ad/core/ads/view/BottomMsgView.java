/*
 * Draws a msg ad at the place its param gives. showAd hands the picture to the base show with
 * "msg" and top gravity. For style NATIVE_MAG_ALL_TYPE it then lays a vertical strip of white text
 * over the bottom of the returned box.
 */
package ad.core.ads.view;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import ad.manager.AdContainer;
import ad.sdk.manager.param.AdParam;
import app.ad.nativeyuans.view.BaseAdView;
import app.ad.nativeyuans.view.FeedAdHolder;

/**
 * A msg ad at the param's place: the picture, and with NATIVE_MAG_ALL_TYPE the title, text and
 * button text over its lower edge.
 */
public class BottomMsgView extends BaseAdView {
    /**
     * Only style 0 adds the text strip. Any other value, such as NATIVE_MAG_ALL_NO_TYPE, shows the
     * picture alone.
     */
    public static final int NATIVE_MAG_ALL_TYPE = 0;
    public static final int NATIVE_MAG_ALL_NO_TYPE = 1;
    public final int style;

    public BottomMsgView(Context context, FeedAdHolder nativeAdData) {
        this(context, NATIVE_MAG_ALL_TYPE, nativeAdData);
    }

    public BottomMsgView(Context context, int style, FeedAdHolder nativeAdData) {
        super(context, nativeAdData);
        this.style = style;
    }

    @Override
    public void showAd(AdParam param, AdContainer adContainer) {
        ViewGroup box = show(param, adContainer, "msg", paramLayout(param), Gravity.TOP);
        if (style == NATIVE_MAG_ALL_TYPE) {
            LinearLayout texts = new LinearLayout(mContext);
            texts.setOrientation(LinearLayout.VERTICAL);
            // Null fields are skipped, so the strip holds zero to three lines. When all three
            // fields are null, an empty strip with its background is still added.
            for (String text : new String[]{nativeAdData.mTitle, nativeAdData.mDesc, nativeAdData.mButtonText}) {
                if (text != null) {
                    TextView view = new TextView(mContext);
                    view.setText(text);
                    view.setTextColor(Color.WHITE);
                    texts.addView(view);
                }
            }
            // The alpha byte 0x80 is 128 of 255, so this is black at about half opacity, keeping
            // the white text readable over the picture.
            texts.setBackgroundColor(Color.parseColor("#80000000"));
            box.addView(texts, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        }
    }
}
