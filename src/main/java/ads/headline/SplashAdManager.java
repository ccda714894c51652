package ads.headline;

import android.app.Activity;
import android.graphics.Bitmap;

import com.bytedance.sdk.openadsdk.TTNativeAd;

/** The one native splash manager, under the name the adapter gives it. */
public class SplashAdManager extends HeadlineNativeSplashManager {
    private static final SplashAdManager instance = new SplashAdManager();

    public static SplashAdManager getInstance() {
        return instance;
    }

    /** The adapter's form of {@link #showSplashAd}. */
    public void showSplash(Activity activity, TTNativeAd ad, Bitmap bitmap) {
        showSplashAd(activity, ad, bitmap);
    }
}
