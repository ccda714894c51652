package sdk.ads.headline;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

import ad.headline.HeadlineAdapter;
import ad.log.AdLogger;
import ad.sdk.manager.param.AdParam;
import ads.headline.HeadlineMessageManager;

/** An icon ad ("yuans") load: the express ad is rendered, and its view kept by param id; an error fails the load. */
public class IconExpressAdListener implements TTAdNative.NativeExpressAdListener {
    public final HeadlineMessageManager manager;
    public final AdParam param;

    public IconExpressAdListener(HeadlineMessageManager manager, AdParam param) {
        this.manager = manager;
        this.param = param;
    }

    @Override
    public void onError(int code, String message) {
        AdLogger.logError(HeadlineAdapter.TAG, "HeadlineMessageM     Icon load failed.errorCode=" + code + ",Msg=" + message);
        param.reportLoadFail("", "", String.valueOf(code), message);
    }

    @Override
    public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
        if (ads == null || ads.isEmpty() || ads.get(0) == null) {
            param.reportLoadFail("", "", "", "Data is null");
            return;
        }
        final TTNativeExpressAd ad = ads.get(0);
        ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {
                param.onAdClicked();
            }

            @Override
            public void onAdShow(View view, int type) {
                param.onAdShown();
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                param.reportLoadFail("", "", String.valueOf(code), msg);
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                manager.iconAds.put(param.getId(), ad);
                manager.iconViews.put(param.getId(), view);
                param.onLoadSuccess();
            }
        });
        ad.render();
    }
}
