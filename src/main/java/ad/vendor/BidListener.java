/*
 * Bidding callback that NativeLoadListener attaches when the param bids. A win sends a win notice
 * with the ad's own eCPM and only then delivers the holder through onNativeDataLoaded; a loss
 * sends a loss notice and delivers nothing.
 */
package ad.vendor;

import com.qq.e.ads.nativ.NativeUnifiedADData;

import ad.sdk.manager.param.AdParam;
import app.ad.nativeyuans.view.FeedAdHolder;
import ad.log.AdLogger;

public class BidListener implements AdParam.BiddingCallback {
    public final NativeLoadListener loadListener;
    public final NativeUnifiedADData data;
    public final FeedAdHolder holder;

    public BidListener(NativeLoadListener loadListener, NativeUnifiedADData gdtNativeAdData, FeedAdHolder holder) {
        this.loadListener = loadListener;
        data = gdtNativeAdData;
        this.holder = holder;
    }

    @Override
    public void onWin() {
        String title = "msg bid onWin";

        AdLogger.logWarn("ad-gdt", title);
        // Delivery waits for the win, so a holder whose bid is lost never reaches the param.
        data.sendWinNotification(data.getECPM());
        loadListener.param.onNativeDataLoaded(holder);
    }

    @Override
    public void onFail() {
        // 竞价失败时上报竞败
        String title = "msg bid onFail";
        AdLogger.logWarn("ad-gdt", title);
        data.sendLossNotification(1,1,"");
    }
}
