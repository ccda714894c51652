package ads.headline;

import com.bytedance.sdk.openadsdk.TTAdDislike;

import ad.sdk.manager.param.AdParam;

/** An express banner's "dislike" menu: a reason chosen takes the banner down. */
public class NativeAdData implements TTAdDislike.DislikeInteractionCallback {
    public final AdCacheManager manager;
    public final AdParam param;

    public NativeAdData(AdCacheManager manager, AdParam param) {
        this.manager = manager;
        this.param = param;
    }

    @Override
    public void onShow() {
    }

    @Override
    public void onSelected(int position, String value, boolean enforce) {
        manager.closeBanner(param);
    }

    @Override
    public void onCancel() {
    }
}
