/*
 * Keeps the Kuaishou ad SDK bridge state and helpers. The SDK is set up once per process through a
 * static flag. Per-slot ads, pending flags and view holders sit in SparseArrays that callers share
 * through this instance. Interstitial slots are released by agent id. Screen orientation is
 * reported as 1 or 2 for ad requests.
 */
package ks.ad.bridge;

import android.app.Activity;
import android.app.Application;
import android.content.res.Configuration;
import android.util.SparseArray;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsFullScreenVideoAd;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.api.SdkConfig;

import org.apache.http.conn.ssl.SSLSocketFactory;

import ad.manager.AdManager;
import ad.sdk.manager.param.AdParam;

import app.ad.nativeyuans.view.AdSlotHolder;
import app.ad.nativeyuans.view.FeedAdHolder;

import ad.log.AdLogger;

public class AdController {
    /**
     * Public per-slot maps that callers read and write directly; interstitialAgents is keyed by
     * AdParam.getId(), as releaseInterstitialAgent shows.
     */
    public SparseArray<KsRewardVideoAd> rewardVideoAds = new SparseArray<>();
    public SparseArray<KsFullScreenVideoAd> fullScreenVideoAds = new SparseArray<>();
    public SparseArray<Boolean> pendingFlags = new SparseArray<>();
    public SparseArray<FeedAdHolder> feedAgents = new SparseArray<>();
    public SparseArray<AdSlotHolder> interstitialAgents = new SparseArray<>();

    public static boolean sdkInitialized;

    /**
     * Only the first call initializes the SDK; later calls are ignored, even with a different
     * appId.
     */
    public static void initSdk(final Application application,String appId) {
        if (!sdkInitialized) {
            SSLSocketFactory sslFactory = SSLSocketFactory.getSocketFactory();
            sslFactory.setHostnameVerifier(SSLSocketFactory.BROWSER_COMPATIBLE_HOSTNAME_VERIFIER);
            KsAdSDK.init(application, new SdkConfig.Builder()
                    .appId(appId)
                    .showNotification(true)
                    .debug(true) // 是否打印sdk内部log
                    .build());
            // Set only after KsAdSDK.init returns, so if init throws the flag stays false and a
            // later call tries again.
            sdkInitialized = true;
        }
    }




    public void releaseInterstitialAgent(AdParam mAgent) {
        // When no holder is stored for this id, get returns null and that null is passed on to
        // AdLogger.release as is.
        AdSlotHolder slot = interstitialAgents.get(mAgent.getId());
        AdLogger.release(slot);
        interstitialAgents.remove(mAgent.getId());
        // The agent is told the ad closed only after its entry has been removed from the map.
        mAgent.onAdClosed();
    }

    // 1 = 竖屏, 2 = 横屏
    public int getOrientation(Activity activity) {
        // Defaults to portrait. A non-null activity decides alone, so a portrait activity yields 1
        // even when AdManager's current activity is landscape. Only a null activity falls back to
        // the current activity, and a null current activity also gives 1.
        int orientation = 1;
        if (activity != null) {
            if (activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                orientation = 2;
            }
        }else if (AdManager.getManager().getCurrentActivity() != null && AdManager.getManager().getCurrentActivity().getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            orientation = 2;
        }
        return orientation;
    }


    public boolean loading = false;
}
