package ads.headline;

import ad.sdk.manager.param.AdParam;

/** An express banner's "dislike" menu: a reason chosen takes the banner down. */
public class NativeAdData extends DislikeListener {
    public NativeAdData(AdCacheManager manager, AdParam param) {
        super(manager, param);
    }

    @Override
    public void onSelected(int position, String value, boolean enforce) {
        manager.closeBanner(param);
    }
}
