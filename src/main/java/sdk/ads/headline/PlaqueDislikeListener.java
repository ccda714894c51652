package sdk.ads.headline;

import ads.headline.AdCacheManager;

import com.bytedance.sdk.openadsdk.TTAdDislike;

import ad.manager.AdManager;
import ad.sdk.manager.param.AdParam;

/** An express interstitial's "dislike" menu: a reason chosen closes the ad through the ad manager. */
public class PlaqueDislikeListener implements TTAdDislike.DislikeInteractionCallback {
    public final AdCacheManager manager;
    public final AdParam param;

    public PlaqueDislikeListener(AdCacheManager manager, AdParam param) {
        this.manager = manager;
        this.param = param;
    }

    @Override
    public void onShow() {
    }

    @Override
    public void onSelected(int position, String value, boolean enforce) {
        AdManager.getManager().closeAd(param);
    }

    @Override
    public void onCancel() {
    }
}
