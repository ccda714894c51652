package nativead.plaque;

import android.content.Context;

import ad.core.ads.view.DefaultPlaqueAdView;
import app.ad.nativeyuans.view.FeedAdHolder;

/**
 * The plaque views of sub-styles 16 to 18.
 */
public class PlaqueFactory {
    /** A plaque as wide as the screen's short side. */
    public static class PlaqueAdView extends DefaultPlaqueAdView {
        public PlaqueAdView(Context context, FeedAdHolder nativeAdData) {
            super(context, nativeAdData);
        }

        @Override
        public float widthRatio() {
            return 1f;
        }
    }
}
