package ads.headline;

import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFeedAd;

import java.util.ArrayList;
import java.util.List;

import ad.headline.HeadlineAdapter;
import ad.log.AdLogger;
import ad.manager.AdContainer;
import ad.manager.AdManager;
import ad.sdk.manager.param.AdParam;
import app.ad.nativeyuans.view.AdSlotHolder;
import app.ad.nativeyuans.view.FeedAdHolder;

/**
 * A message ad opened as a banner (its load happens at the open): the feed ad is shown in the caller's container and
 * kept by param id until the loader's closeBanner; an error fails the open.
 */
public class NativeFeedListener implements TTAdNative.FeedAdListener {
    public final HeadlineFeedLoader loader;
    public final AdParam param;
    public final AdContainer container;

    public NativeFeedListener(HeadlineFeedLoader loader, AdParam param, AdContainer container) {
        this.loader = loader;
        this.param = param;
        this.container = container;
    }

    @Override
    public void onError(int code, String message) {
        AdLogger.logError(HeadlineAdapter.TAG, "HeadlineMessageNative    Banner load failed.errorCode=" + code + ",Msg=" + message);
        param.reportFail(String.valueOf(code), message);
    }

    @Override
    public void onFeedAdLoad(List<TTFeedAd> ads) {
        if (ads == null || ads.isEmpty() || ads.get(0) == null || !loader.bannerOpening) {
            if (!param.opened && !param.failed) param.reportOpenFail("", "", "", "Data list is null");
            return;
        }
        TTFeedAd ad = ads.get(0);
        FeedAdHolder holder = NativeAdListener.toHolder(ad, param);
        holder.mediaView = ad.getAdView();
        AdSlotHolder view = new AdSlotHolder(AdManager.getManager().application);
        view.renderView(holder, param);
        view.setClickCloseListener(() -> loader.closeBanner(param));
        FrameLayout frame = new FrameLayout(AdManager.getManager().application);
        frame.addView(view);
        List<View> clickViews = new ArrayList<>();
        clickViews.add(view);
        holder.bindViews(view, clickViews, view.getLayoutParams());
        loader.containers.put(param.getId(), frame);
        container.addADView(frame, "banner");
        param.reportOpenSuccess();
    }
}
