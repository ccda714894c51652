/*
 * Loads an interstitial-style express ad and tracks its lifecycle in the shared AdCacheManager
 * maps, keyed by the request id. A successful load attaches an interaction listener and calls
 * render. On render success the ad and its view are stored and marked as not shown, and onAdShow
 * then flips that flag to shown. onAdDismiss uses the flag to choose between a close report and an
 * open-fail report, then removes the entries. Load errors, an empty list and render failures are
 * all reported as load failures.
 */
package ads.headline;

import static ad.headline.HeadlineAdapter.TAG;

import android.text.TextUtils;
import android.view.View;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

import ad.log.AdLogger;
import ad.sdk.manager.param.AdParam;

public class ExpressAdLoadListener implements TTAdNative.NativeExpressAdListener {
    public final AdCacheManager mManager;
    public final AdParam adRequest;

    public ExpressAdLoadListener(AdCacheManager mManager, AdParam data) {
        this.mManager = mManager;
        this.adRequest = data;
    }

    @Override
    public void onError(int code, String message) {
        AdLogger.error(TAG, "HeadlineExpress      Plaque load failed.errorCode=" + code + ",Msg=" + message);
        adRequest.reportLoadFail("", "", String.valueOf(code), message);
    }

    @Override
    public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
        // Readiness is signalled before the list is checked, so even an empty result first reaches
        // onBannerReady and is then reported as a load failure.
        adRequest.onBannerReady();
        if (ads == null || ads.size() <= 0 || ads.get(0) == null) {
            adRequest.reportLoadFail("", "", "", "Data is null");
            return;
        }
        TTNativeExpressAd ad = ads.get(0);
        if (ad != null && ad.getMediaExtraInfo() != null && !TextUtils.isEmpty((String) ad.getMediaExtraInfo().get("request_id"))) {
            adRequest.putExtra("request_id", (String) ad.getMediaExtraInfo().get("request_id"));
        }
        AdLogger.info(TAG, "HeadlineExpress      Express Plaque load success");
        ad.setExpressInteractionListener(new TTNativeExpressAd.AdInteractionListener() {
            @Override
            public void onAdDismiss() {
                AdLogger.info(TAG, "HeadlineExpress      Express closed");
                // The shown flag set in onRenderSuccess and onAdShow separates a normal close from
                // the dismissal of an ad that never appeared. The latter is reported as an open
                // failure only if the request has not already opened or failed.
                if (mManager.adShownMap.get(adRequest.getId())) {
                    adRequest.onAdClosed();
                } else if (!adRequest.opened && !adRequest.failed) {
                    adRequest.reportOpenFail("", "", "", "ad is not show success");
                }
                // Cleanup follows every dismissal, whichever branch reported, so a later request
                // with the same id does not start with a stale shown flag.
                mManager.adShownMap.remove(adRequest.getId());
                mManager.removeAd(adRequest);
            }

            @Override
            public void onAdShow(View view, int type) {
                mManager.adShownMap.put(adRequest.getId(), true);
                adRequest.onAdShown();
                AdLogger.info(TAG, "HeadlineExpress      Express Plaque open success");
            }

            @Override
            public void onAdClicked(View view, int type) {
                adRequest.onAdClicked();
                AdLogger.info(TAG, "HeadlineExpress      Express Plaque clicked");
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                adRequest.reportLoadFail("", "", String.valueOf(code), msg);
                AdLogger.error(TAG, "HeadlineExpress      Express Plaque render fail");
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                AdLogger.info(TAG, "HeadlineExpress      Express Plaque render success");
                adRequest.onLoadSuccess();
                mManager.adMap.put(adRequest.getId(), ad);
                mManager.adShownMap.put(adRequest.getId(), false);
                mManager.adViews.put(adRequest.getId(), view);
            }
        });
        ad.render();
    }
}
