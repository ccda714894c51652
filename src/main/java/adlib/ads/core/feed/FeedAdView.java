package adlib.ads.core.feed;

import android.content.Context;

import app.ad.nativeyuans.view.AdSlotHolder;

/** The Kuaishou adapter's feed ad view: the ad slot view under the name the adapter gives it. */
public class FeedAdView extends AdSlotHolder {
    public FeedAdView(Context context) {
        super(context);
    }
}
