package ads.headline;

import android.graphics.Bitmap;
import android.util.SparseArray;
import android.view.View;

import com.bytedance.sdk.openadsdk.TTNativeAd;

import ad.log.AdLogger;
import ad.sdk.manager.param.AdParam;
import app.ad.nativeyuans.view.FeedAdHolder;

/**
 * The Pangle native ads: splashes (the adapter's names for the maps of {@link HeadlineNativeManager}), interstitials
 * by param id, and the banners shown.
 */
public class FeedAdManager extends HeadlineNativeManager {
    public final SparseArray<TTNativeAd> splashAds = adMap;
    public final SparseArray<Bitmap> splashBitmaps = adExtras;
    public final SparseArray<FeedAdHolder> interstitialAds = new SparseArray<>();
    public final SparseArray<View> bannerViews = new SparseArray<>();
    /** The screen's short side, taken at load; a plaque is 80 % of it wide. */
    public int shortSide;
    public int plaqueHeight = -2;
    public boolean bannerOpening = false;

    public void closeBanner(AdParam param) {
        bannerOpening = false;
        AdLogger.removeView(bannerViews.get(param.getId()));
        bannerViews.remove(param.getId());
        param.onAdClosed();
    }
}
