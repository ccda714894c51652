package ads.headline;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;

import java.util.ArrayList;
import java.util.List;

import ad.manager.AdContainer;
import ad.sdk.manager.param.AdParam;
import app.picture.cache.ImageLoader;

/** A message ad opened as a splash: once its first picture loads it is shown in the caller's container. */
public class SplashImageListener implements ImageLoader.ImageLoadCallback {
    public final SplashHolder holder;
    public final AdContainer container;
    public final TTFeedAd ad;

    public SplashImageListener(SplashHolder holder, AdContainer container, TTFeedAd ad) {
        this.holder = holder;
        this.container = container;
        this.ad = ad;
    }

    @Override
    public void onLoadSuccess(String url, Bitmap bitmap) {
        final AdParam param = holder.adParam;
        ImageView view = new ImageView(container.getActivity());
        view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        view.setImageBitmap(bitmap);
        List<View> clickViews = new ArrayList<>();
        clickViews.add(view);
        FrameLayout frame = new FrameLayout(container.getActivity());
        frame.addView(view);
        ad.registerViewForInteraction(frame, clickViews, clickViews, new TTNativeAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View v, TTNativeAd nativeAd) {
                param.onAdClicked();
            }

            @Override
            public void onAdCreativeClick(View v, TTNativeAd nativeAd) {
                param.onAdClicked();
            }

            @Override
            public void onAdShow(TTNativeAd nativeAd) {
                param.onAdShown();
            }
        });
        container.addADView(frame, "splash");
        param.reportOpenSuccess();
    }

    @Override
    public void onLoadFail(String url, String error) {
        AdParam param = holder.adParam;
        if (!param.opened && !param.failed) param.reportOpenFail("", "", "", "Splash picture load failed");
        param.onAdClosed();
    }
}
