/*
 * Destroys the feed ad it was built with when the owning AdParam's native close event fires, and
 * does nothing if that ad is null.
 */
package ads.headline;

import com.bytedance.sdk.openadsdk.TTFeedAd;

import ad.sdk.manager.param.AdParam;

public class FeedCloseHandler implements AdParam.NativeCloseListener {
    public final TTFeedAd feedAd;

    public FeedCloseHandler(TTFeedAd ttFeedAd) {
        this.feedAd = ttFeedAd;
    }

    public void nativeClose() {
        if (feedAd != null) {
            feedAd.destroy();
        }
    }
}
