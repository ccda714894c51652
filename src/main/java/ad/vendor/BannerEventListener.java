/*
 * Forwards the banner's SDK events to the AdParam of the BannerLoadListener that attached it.
 * Exposure reports shown, a click reports clicked, an error is logged and reported as a failure
 * with its code, and a status change is only logged.
 */
package ad.vendor;

import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.comm.util.AdError;

import app.util.text.concat.AdUtils;
import ad.log.AdLogger;

public class BannerEventListener implements NativeADEventListener {
    public final BannerLoadListener loadListener;

    public BannerEventListener(BannerLoadListener loadListener) {
        this.loadListener = loadListener;
    }

    @Override
    public void onADExposed() {
        AdLogger.logInfo("ad-gdt", "GDTNativeRendererAgent renderer banner open success");
        loadListener.param.onAdShown();
    }


    @Override
    public void onADClicked() {
        loadListener.param.onAdClicked();
        AdLogger.logInfo("ad-gdt", "GDTNativeRendererAgent renderer banner click");
    }

    @Override
    public void onADError(AdError error) {
        AdLogger.logError("ad-gdt", AdUtils.newLogBuilder("GDTNativeRendererAgent Banner open Error. errorCode:")
                .append(error.getErrorCode())
                .append(",  errorMsg:")
                .append(error.getErrorMsg()).toString());
        // The numeric error code is passed to reportFail as text.
        loadListener.param.reportFail("" + error.getErrorCode(), error.getErrorMsg());
    }

    @Override
    public void onADStatusChanged() {
        AdLogger.logWarn("ad-gdt", "GDTNativeRendererAgent banner onADStatusChanged: ");
    }
}
