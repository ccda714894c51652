package ads.headline;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTImage;
import com.bytedance.sdk.openadsdk.TTNativeAd;

import java.util.List;

import ad.headline.HeadlineAdapter;
import ad.log.AdLogger;
import ad.manager.AdManager;
import ad.sdk.manager.param.AdParam;
import app.ad.nativeyuans.view.FeedAdHolder;

/** A native interstitial ("natPlaque") load: the ad's data is kept by param id for the open; an error fails the load. */
public class NativeAdListener implements TTAdNative.NativeAdListener {
    public final FeedAdManager manager;
    public final AdParam param;

    public NativeAdListener(FeedAdManager manager, AdParam param) {
        this.manager = manager;
        this.param = param;
    }

    @Override
    public void onError(int code, String message) {
        AdLogger.logError(HeadlineAdapter.TAG, "HeadlineNative  Plaque load failed.errorCode=" + code + ",Msg=" + message);
        param.reportLoadFail("", "", String.valueOf(code), message);
    }

    @Override
    public void onNativeAdLoad(List<TTNativeAd> ads) {
        if (ads == null || ads.isEmpty() || ads.get(0) == null) {
            param.reportLoadFail("", "", "", "Ad data is null");
            return;
        }
        manager.interstitialAds.put(param.getId(), toHolder(ads.get(0), param));
        param.onLoadSuccess();
    }

    /** The SDK's native ad as the app's feed data: texts, pictures, and its clicks registered with the SDK. */
    public static FeedAdHolder toHolder(final TTNativeAd ad, final AdParam param) {
        FeedAdHolder holder = new FeedAdHolder(AdManager.getManager().application, param);
        holder.data = ad;
        holder.mTitle = ad.getTitle();
        holder.mDesc = ad.getDescription();
        holder.mButtonText = ad.getButtonText();
        holder.mLogoBitmap = ad.getAdLogo();
        if (ad.getIcon() != null) holder.mIconUrl = ad.getIcon().getImageUrl();
        if (ad.getImageList() != null) {
            for (TTImage image : ad.getImageList()) {
                if (image != null) holder.mImageList.add(image.getImageUrl());
            }
        }
        holder.mRegisterListener = (viewGroup, clickViews, layoutParams) ->
                ad.registerViewForInteraction(viewGroup, clickViews, clickViews, new TTNativeAd.AdInteractionListener() {
                    @Override
                    public void onAdClicked(android.view.View view, TTNativeAd nativeAd) {
                        param.onAdClicked();
                    }

                    @Override
                    public void onAdCreativeClick(android.view.View view, TTNativeAd nativeAd) {
                        param.onAdClicked();
                    }

                    @Override
                    public void onAdShow(TTNativeAd nativeAd) {
                        param.onAdShown();
                    }
                });
        return holder;
    }
}
