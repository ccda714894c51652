package ads.headline;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bytedance.sdk.openadsdk.TTNativeAd;

import java.util.ArrayList;
import java.util.List;

import ad.common.Releasable;
import ad.headline.HeadlineAdapter;
import ad.log.AdLogger;
import ad.manager.AdContainer;
import ad.sdk.manager.param.AdParam;
import ad.core.base.common.thread.ThreadUtils;

/**
 * The Pangle native splash: a full-screen layer over the activity (or the caller's container) showing the ad's
 * picture for five seconds; its end reports the param's open and close.
 */
public class HeadlineNativeSplashManager {
    public boolean splashShowing = false;
    public View splashView;
    public Releasable timer;
    public AdParam adParam;
    public boolean portrait = true;
    public String codeId = "";
    public boolean status = true;

    /** Puts the splash layer on the activity; false where there is no activity to show it on. */
    public boolean initUi(Activity activity, AdContainer container) {
        if (activity == null) return false;
        FrameLayout layer = new FrameLayout(activity);
        splashView = layer;
        if (container != null) {
            container.addADView(layer, "splash");
        } else {
            activity.addContentView(layer, new ViewGroup.LayoutParams(-1, -1));
        }
        portrait = AdLogger.isPortrait(activity);
        return true;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public void showSplashAd(Activity activity, TTNativeAd ad, Bitmap bitmap) {
        if (!(splashView instanceof FrameLayout)) {
            finishSplash(false);
            return;
        }
        FrameLayout layer = (FrameLayout) splashView;
        ImageView image = new ImageView(activity);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        image.setImageBitmap(bitmap);
        layer.addView(image, new FrameLayout.LayoutParams(-1, -1));
        List<View> clickViews = new ArrayList<>();
        clickViews.add(image);
        ad.registerViewForInteraction(layer, clickViews, clickViews, new TTNativeAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View view, TTNativeAd nativeAd) {
                if (adParam != null) adParam.onAdClicked();
            }

            @Override
            public void onAdCreativeClick(View view, TTNativeAd nativeAd) {
                if (adParam != null) adParam.onAdClicked();
            }

            @Override
            public void onAdShow(TTNativeAd nativeAd) {
                if (adParam != null) adParam.onAdShown();
            }
        });
        final Runnable end = () -> finishSplash(true);
        ThreadUtils.UiHandler.postDelayed(end, 5000L);
        timer = () -> ThreadUtils.UiHandler.removeCallbacks(end);
    }

    /** Ends the splash: its layer comes off, and the param hears the open (when shown) or its failure, then its close. */
    public void finishSplash(boolean shown) {
        AdLogger.log(HeadlineAdapter.TAG, "HeadlineNativeSplash finish shown=" + shown);
        splashShowing = false;
        AdLogger.removeView(splashView);
        splashView = null;
        if (timer != null) {
            timer.release();
            timer = null;
        }
        if (adParam != null) {
            if (shown) {
                adParam.reportOpenSuccess();
            } else if (!adParam.opened && !adParam.failed) {
                adParam.reportOpenFail("", "", "", "Splash failed");
            }
            adParam.onAdClosed();
        }
    }
}
