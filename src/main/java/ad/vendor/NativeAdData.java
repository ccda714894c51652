package ad.vendor;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.qq.e.comm.util.AdError;

import java.util.Collections;

import ad.log.AdLogger;
import ad.manager.AdContainer;
import ad.sdk.manager.param.AdParam;

/**
 * A GDT self-rendered ad shown as a splash: its picture fills the container, a tap on it is the ad's click, its
 * exposure the splash's show; release takes it down.
 */
public class NativeAdData {
    private static final NativeAdData instance = new NativeAdData();
    private View shown;

    public static NativeAdData getInstance() {
        return instance;
    }

    public void showSplash(AdContainer adContainer, NativeUnifiedADData data, final AdParam param, Bitmap bitmap) {
        NativeAdContainer container = new NativeAdContainer(adContainer.getActivity());
        ImageView image = new ImageView(adContainer.getActivity());
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        image.setImageBitmap(bitmap);
        container.addView(image, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        shown = container;
        adContainer.addADView(container, "splash");
        data.bindAdToView(adContainer.getActivity(), container, null, Collections.<View>singletonList(image));
        data.setNativeAdEventListener(new NativeADEventListener() {
            @Override public void onADExposed() { param.reportOpenSuccess(); param.onAdShown(); }
            @Override public void onADClicked() { param.onAdClicked(); }
            @Override public void onADError(AdError error) { param.reportFail(String.valueOf(error.getErrorCode()), error.getErrorMsg()); }
            @Override public void onADStatusChanged() { }
        });
    }

    public void release() {
        AdLogger.releaseView(shown);
        shown = null;
    }
}
