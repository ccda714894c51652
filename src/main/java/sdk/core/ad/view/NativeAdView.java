package sdk.core.ad.view;

import android.content.Context;

import ad.core.base.view.PlaqueView;

/** The Pangle adapter's native interstitial view: the plaque view under the name the adapter gives it. */
public class NativeAdView extends PlaqueView {
    public NativeAdView(Context context) {
        super(context);
    }
}
