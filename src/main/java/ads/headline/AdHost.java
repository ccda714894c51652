package ads.headline;

import android.util.SparseArray;

import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

/** The Pangle full-screen videos loaded, by param id (its listeners call the map holders or fullScreenAds). */
public class AdHost {
    public final SparseArray<TTFullScreenVideoAd> fullScreenAds = new SparseArray<>();
    public final SparseArray<TTFullScreenVideoAd> holders = fullScreenAds;
}
