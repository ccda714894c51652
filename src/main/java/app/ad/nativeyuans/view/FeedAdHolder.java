package app.ad.nativeyuans.view;

import android.content.Context;

import ad.sdk.manager.param.AdParam;
import nativead.feed.FeedAdContainer;

/**
 * The native ad a platform loader fills for one param; the ad views show it.
 */
public class FeedAdHolder extends FeedAdContainer {
    public final Context context;

    public FeedAdHolder(Context context, AdParam adParam) {
        this.context = context;
        this.mADParam = adParam;
    }
}
