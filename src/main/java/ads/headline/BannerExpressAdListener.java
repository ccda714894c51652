/*
 * Handles the result of a banner express ad load. On an error or an empty list it reports failure
 * to the AdParam request. Otherwise it takes the first ad, copies its request_id into the request
 * extras and signals banner readiness. Unless the request's statusCode is 8, it then attaches
 * interaction and dislike listeners that share the same cache manager, request and container, and
 * renders the ad.
 */
package ads.headline;

import static ad.headline.HeadlineAdapter.TAG;

import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

import ad.log.AdLogger;
import ad.manager.AdContainer;
import ad.sdk.manager.param.AdParam;

public class BannerExpressAdListener implements TTAdNative.NativeExpressAdListener {

    public final AdCacheManager adCacheManager;
    public final AdParam adRequest;
    public final AdContainer adContainer;

    public BannerExpressAdListener(AdCacheManager adCacheManager, AdParam adRequest, AdContainer adContainer) {
        this.adCacheManager = adCacheManager;
        this.adRequest = adRequest;
        this.adContainer = adContainer;
    }

    @Override
    public void onError(int code, String message) {
        AdLogger.info(TAG, "HeadlineExpress      loadBannerExpressAd --- onError  code = " + code + "   message = " + message);
        adRequest.reportFail(String.valueOf(code), message);
    }

    @Override
    public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
        AdLogger.info(TAG, "HeadlineExpress      loadBannerExpressAd --- oonNativeExpressAdLoad ");
        if (ads == null || ads.size() == 0) {
            // An empty result is reported as an open failure only if the request has not already
            // opened or failed, so a request that already has an outcome is not reported a second
            // time.
            if (!adRequest.opened && !adRequest.failed) {
                adRequest.reportOpenFail("", "", "", "Data list is null");
            }
            return;
        }
        TTNativeExpressAd ad = ads.get(0);

        if (ad != null && ad.getMediaExtraInfo() != null && !TextUtils.isEmpty((String) ad.getMediaExtraInfo().get("request_id"))) {
            adRequest.putExtra("request_id", (String) ad.getMediaExtraInfo().get("request_id"));
        }

        adRequest.onBannerReady();
        if (adRequest.statusCode != 8) {
            ad.setExpressInteractionListener(new ExpressAdListener(adCacheManager, adRequest, adContainer));
            ad.setDislikeCallback(adContainer.getActivity(), new NativeAdData(adCacheManager, adRequest));
            ad.render();
        }
    }
}
