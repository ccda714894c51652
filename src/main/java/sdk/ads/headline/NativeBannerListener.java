package sdk.ads.headline;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeAd;

import java.util.ArrayList;
import java.util.List;

import ad.headline.HeadlineAdapter;
import ad.log.AdLogger;
import ad.manager.AdContainer;
import ad.manager.AdManager;
import ad.sdk.manager.param.AdParam;
import ads.headline.FeedAdManager;
import ads.headline.NativeAdListener;
import app.ad.nativeyuans.view.AdSlotHolder;
import app.ad.nativeyuans.view.FeedAdHolder;

/** A native banner's open (its load happens at the open): the ad is shown in the caller's container; an error fails it. */
public class NativeBannerListener implements TTAdNative.NativeAdListener {
    public final FeedAdManager manager;
    public final AdParam param;
    public final AdContainer container;

    public NativeBannerListener(FeedAdManager manager, AdParam param, AdContainer container) {
        this.manager = manager;
        this.param = param;
        this.container = container;
    }

    @Override
    public void onError(int code, String message) {
        AdLogger.logError(HeadlineAdapter.TAG, "HeadlineNative  Banner load failed.errorCode=" + code + ",Msg=" + message);
        param.reportFail(String.valueOf(code), message);
    }

    @Override
    public void onNativeAdLoad(List<TTNativeAd> ads) {
        if (ads == null || ads.isEmpty() || ads.get(0) == null || container == null || !manager.bannerOpening) {
            if (!param.opened && !param.failed) param.reportOpenFail("", "", "", "Data list is null");
            return;
        }
        FeedAdHolder holder = NativeAdListener.toHolder(ads.get(0), param);
        AdSlotHolder view = new AdSlotHolder(AdManager.getManager().application);
        view.renderView(holder, param);
        view.setClickCloseListener(() -> manager.closeBanner(param));
        List<View> clickViews = new ArrayList<>();
        clickViews.add(view);
        holder.bindViews(view, clickViews, view.getLayoutParams());
        manager.bannerViews.put(param.getId(), view);
        container.addADView(view, "banner");
        param.reportOpenSuccess();
    }
}
