/*
 * Places a rendered express banner on screen and passes the SDK's click, show and render-failure
 * events on to the ad's AdParam. When rendering succeeds, the view goes into the supplied
 * AdContainer, either inside a new FrameLayout or on its own depending on the remote bannerWrap
 * setting. With no container, it goes straight into the current activity's content. The placed
 * view is then recorded in the host's views map under the ad's id.
 */
package ads.headline;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.Objects;

import ad.config.RemoteConfig;
import ad.headline.HeadlineAdapter;
import ad.log.AdLogger;
import ad.manager.AdContainer;
import ad.manager.AdManager;
import ad.sdk.manager.param.AdParam;
import ad.res.R;

import static app.util.text.concat.AdUtils.startMessage;

public class ExpressAdListener implements TTNativeExpressAd.ExpressAdInteractionListener {
    public final CameraControls host;
    public final AdParam adItem;
    public final AdContainer adContainer;

    public void onAdClicked(View view, int i) {
        AdLogger.logInfo(HeadlineAdapter.TAG, "HeadlineExpress      bindAdListener   onAdClicked ---  type = " + i);
        adItem.onAdClicked();
    }

    public void onAdShow(View view, int i) {
        AdLogger.logInfo(HeadlineAdapter.TAG, "HeadlineExpress      bindAdListener   onAdShow ---  type = " + i);
        adItem.onAdShown();
    }

    public void onRenderFail(View view, String str, int i) {
        AdLogger.logInfo(HeadlineAdapter.TAG, "HeadlineExpress      bindAdListener   onRenderFail ---  code = " + i + "  msg = " + str);
        // The numeric render error code is passed on as a string, together with the SDK message.
        adItem.reportFail(String.valueOf(i), str);
    }

    public void onRenderSuccess(final View view, float f, float f2) {
        AdLogger.logInfo(HeadlineAdapter.TAG, "HeadlineExpress      bindAdListener   onRenderSuccess ---  v = " + f + "  v1 = " + f2);
        // an ad in status 8 is not shown
        if (adItem.statusCode == 8) return;
        final Activity activity = AdManager.getManager().getCurrentActivity();
        AdLogger.logInfo(HeadlineAdapter.TAG, startMessage("HeadlineExpress      getCurrentActivity = ").append(activity.toString()).append(" -- name:").append(activity.getClass().getName()).toString());
        Objects.requireNonNull(AdManager.getManager());
        final FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // 81 is Gravity.BOTTOM (80) combined with Gravity.CENTER_HORIZONTAL (1), so the banner is
        // centred along the bottom edge.
        layoutParams.gravity = 81;
        view.setId(R.id.dn_id_banner);
        // The wrapper FrameLayout is built on every successful render, but it is attached only
        // when a container is present and bannerWrap is 0.
        final ViewGroup viewGroup = new FrameLayout(AdManager.getManager().getCurrentActivity());
        if (adContainer != null) {
            if (RemoteConfig.getConfig().bannerWrap == 0) {
                viewGroup.addView(view, layoutParams);
                this.adContainer.addADView(viewGroup, "banner");
            } else {
                // In this branch the view goes in without the wrapper, and the bottom-centre
                // layout params are not applied to it.
                this.adContainer.addADView(view, "banner");
            }
        } else {
            AdManager.getManager().getCurrentActivity().addContentView(view, layoutParams);
        }
        // Success is reported only after the view is attached; the host's views map then holds the
        // view that was placed.
        adItem.reportOpenSuccess();
        host.views.put(adItem.getId(), view);
    }

    public ExpressAdListener(CameraControls cameraControls, AdParam adParam, AdContainer adContainer) {
        host = cameraControls;
        adItem = adParam;
        this.adContainer = adContainer;
    }
}
