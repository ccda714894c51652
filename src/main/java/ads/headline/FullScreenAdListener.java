/*
 * Reports the lifecycle of a full-screen video ad to its AdParam and, when the ad closes, removes
 * the ad's entry from the host's holders map. Video completion and skipping are only logged.
 */
package ads.headline;

import android.widget.Toast;

import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

import ad.headline.HeadlineAdapter;
import ad.log.AdLogger;
import ad.manager.AdManager;
import ad.sdk.manager.param.AdParam;

public class FullScreenAdListener implements TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {
    public final AdParam adItem;
    public final AdHost host;

    public void onAdClose() {
        AdLogger.logError(HeadlineAdapter.TAG, "HeadlinePlaqueVideo  onAdClose");
        // Open success is reported at close rather than at show, before the holder entry is
        // dropped and onAdClosed runs.
        adItem.reportOpenSuccess();
        host.holders.remove(adItem.getId());
        adItem.onAdClosed();
    }

    public void onAdShow() {
        adItem.onAdShown();
    }

    public void onAdVideoBarClick() {
        // A duration of 0 is Toast.LENGTH_SHORT.
        Toast.makeText(AdManager.getManager().application, "开始下载...", 0).show();
        adItem.onAdClicked();
    }

    public void onVideoComplete() {
        AdLogger.logError(HeadlineAdapter.TAG, "HeadlinePlaqueVideo  onVideoComplete");
    }

    public void onSkippedVideo() {
        AdLogger.logError(HeadlineAdapter.TAG, "HeadlinePlaqueVideo  onSkippedVideo");
    }

    public FullScreenAdListener(AdHost adHost, AdParam adParam) {
        host = adHost;
        adItem = adParam;
    }
}
