package sdk.ads.headline;

import ads.headline.AdCacheManager;
import ads.headline.DislikeListener;

import ad.sdk.manager.param.AdParam;

/** An express interstitial's "dislike" menu: as an icon ad's, a reason chosen closes the ad through the ad manager. */
public class PlaqueDislikeListener extends DislikeListener {
    public PlaqueDislikeListener(AdCacheManager manager, AdParam param) {
        super(manager, param);
    }
}
