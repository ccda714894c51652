package ads.headline;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTImage;

import java.util.List;

import ad.headline.HeadlineAdapter;
import ad.log.AdLogger;
import app.picture.cache.ImageLoader;

/** The start's native splash request: the ad's first picture is loaded, then shown; an error ends the splash. */
public class NativeSplashListener implements TTAdNative.FeedAdListener {
    public final HeadlineNativeSplashManager manager;
    public final String codeId;
    public final Activity activity;

    public NativeSplashListener(HeadlineNativeSplashManager manager, String codeId, Activity activity) {
        this.manager = manager;
        this.codeId = codeId;
        this.activity = activity;
    }

    @Override
    public void onError(int code, String message) {
        AdLogger.logError(HeadlineAdapter.TAG, "HeadlineNativeSplash load failed code=" + code + " msg=" + message);
        manager.finishSplash(false);
    }

    @Override
    public void onFeedAdLoad(List<TTFeedAd> ads) {
        if (ads == null || ads.isEmpty() || ads.get(0) == null || ads.get(0).getImageList() == null
                || ads.get(0).getImageList().isEmpty()) {
            manager.finishSplash(false);
            return;
        }
        TTFeedAd ad = ads.get(0);
        TTImage image = ad.getImageList().get(0);
        ImageLoader.getInstance().loadImage(activity, image.getImageUrl(), new NotifyContentBinding(manager, activity, ad));
    }
}
