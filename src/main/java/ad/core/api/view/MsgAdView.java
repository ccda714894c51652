package ad.core.api.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.FrameLayout;

import org.json.JSONException;
import org.json.JSONObject;

import ad.manager.AdViewCallback;
import app.ad.nativeyuans.view.BaseAdView;
import app.ad.nativeyuans.view.FeedAdHolder;

/**
 * A msg ad shown from a view template: the template's width, height, x and y place it, the rest of
 * the screen when it gives none.
 */
public class MsgAdView extends BaseAdView {
    public MsgAdView(Context context, FeedAdHolder nativeAdData) {
        super(context, nativeAdData);
    }

    public void showAd(String viewJson, AdViewCallback callback) {
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        if (!TextUtils.isEmpty(viewJson)) {
            try {
                JSONObject template = new JSONObject(viewJson);
                lp.width = template.optInt("width", LayoutParams.MATCH_PARENT);
                lp.height = template.optInt("height", LayoutParams.WRAP_CONTENT);
                lp.leftMargin = template.optInt("x");
                lp.topMargin = template.optInt("y");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        show(nativeAdData.mADParam, callback, "msg", lp, Gravity.CENTER);
    }
}
