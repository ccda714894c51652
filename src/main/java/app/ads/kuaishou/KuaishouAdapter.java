/*
 * Adapts the Kuaishou ad SDK to the Session interface used by the ad manager. loadAdSource
 * initializes the SDK with the source's app id. loadAD then builds a KsScene from the request's
 * code and hands it to the SDK loader for that ad type, together with a bridge listener. openAD
 * later looks up the loaded ad by request id in maps held by the agent objects and shows it in the
 * container's activity. Those agents are created in init, so init must run before loadAD or
 * openAD; openSplash is a separate path that sets up the SDK and a splash load on its own.
 */
package app.ads.kuaishou;

import android.app.Activity;
import android.content.res.Configuration;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.nat.vmn.Utils;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsFullScreenVideoAd;
import com.kwad.sdk.api.KsInterstitialAd;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsSplashScreenAd;
import com.kwad.sdk.api.KsVideoPlayConfig;

import java.util.ArrayList;
import java.util.HashMap;

import app.util.text.concat.AdUtils;
import app.ad.nativeyuans.view.FeedAdHolder;
import adlib.ads.core.feed.FeedAdView;
import ks.ad.bridge.InterstitialAdCache;
import ks.ad.bridge.KsInterstitialListener;
import ks.ad.bridge.CloseClickListener;
import ks.ad.bridge.KsFullScreenVideoListener;
import ks.ad.bridge.KsRewardInteractionListener;
import ks.ad.bridge.KsAdManager;
import ks.ad.bridge.KsNativeAdLoader;
import ks.ad.bridge.KsSplashAdLoader;
import adlib.ads.core.ks.KsFullScreenVideoLoadListener;
import ks.ad.bridge.SplashAgent;
import adlib.ads.core.ks.KsMsgModelAgent;
import ks.ad.bridge.KsRewardVideoListener;
import ks.ad.bridge.FeedLoadListener;
import ks.ad.bridge.KsSplashListener;
import ks.ad.bridge.InterstitialAdListener;
import ad.sdk.manager.param.AdParam;
import adlib.ads.core.base.Session;
import adlib.ads.core.base.AdSource;
import ad.manager.AdContainer;
import ad.manager.AdManager;
import adlib.ads.core.util.DeviceUtils;
import ad.log.AdLogger;

import org.json.JSONException;
import org.json.JSONObject;

public class KuaishouAdapter extends Session {
    public static String TAG = "ad-kuaishou";

    /**
     * Agent shared by the reward, full-screen and native load listeners; openAD reads its
     * rewardVideoAds, fullScreenVideoAds and feedAgents maps by request id, so load and open must
     * use the same AdParam id.
     */
    private KsAdManager mKSAgent;
    /**
     * Cache of interstitial ads keyed by request id, handed to KsInterstitialListener at load time
     * and to InterstitialAdListener at show time.
     */
    private InterstitialAdCache interstitialAdAgent;
    private KsMsgModelAgent ksMsgModelAgent;
    /**
     * Instance agent whose splashAds map openAD reads; it is separate from the static
     * SplashAgent.instance that openSplash creates.
     */
    private SplashAgent ksSpalsh;

    /**
     * Returned by getName to identify this adapter.
     */
    private static final String adapterName = "kuaishou";

    @Override
    public String getName() {
        return adapterName;
    }

    @Override
    public boolean init(Activity context) {

        mKSAgent = new KsAdManager();
        interstitialAdAgent = new InterstitialAdCache();
        ksMsgModelAgent = new KsMsgModelAgent();
        ksSpalsh = new SplashAgent();
        super.init(context);
        return true;
    }

    @Override
    public void loadAD(final AdParam adParam) {
        AdLogger.debug(TAG, "KuaiShouAdapter loadad :" + adParam.getType());
        // Nothing can be loaded before the Kuaishou SDK is initialized
        if (!KsAdManager.sdkInitialized) return;
        // Dispatch is by exact type string; "natVideo" is accepted but loads nothing, and any
        // other unknown type reports a load failure instead.
        switch (adParam.getType()) {
            case "video": {
                // Long.parseLong throws NumberFormatException on a non-numeric code; unlike
                // plaqueVideo and splash, this code is not trimmed first.
                long posId = Long.parseLong(adParam.getCode());
                JSONObject object = new JSONObject();
                try {
                    object.put("tradeId", adParam.getTradeId());
                    object.put("sid", adParam.getSid());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                HashMap<String, String> map = new HashMap<>();
                // The reward callback gets the Android id as thirdUserId and the trade and session
                // ids as a JSON string, for example {"tradeId":"t1","sid":"s1"}.
                map.put("thirdUserId", Utils.get_androidid());
                map.put("extraData", object.toString());
                AdLogger.debug("SHLogUtil", Utils.get_androidid() + "+++" + object.toString());
                KsScene scene = new KsScene.Builder(posId).rewardCallbackExtraData(map).build();
                KsAdSDK.getLoadManager().loadRewardVideoAd(scene, new KsRewardVideoListener(this.mKSAgent, adParam));
                break;
            }
            case "natVideo":
                break;
            case "plaque": {
                // Interstitials go to their own cache agent, not to mKSAgent.
                KsScene scene = new KsScene.Builder(Long.parseLong(adParam.getCode())).build();
                KsAdSDK.getLoadManager().loadInterstitialAd(scene, new KsInterstitialListener(this.interstitialAdAgent, adParam));
                break;
            }
            case "plaqueVideo": {
                // Trimming lets a code such as " 123 " still parse; the scene orientation comes
                // from getOrientation with no activity.
                KsScene scene = new KsScene.Builder(Long.parseLong(adParam.getCode().trim()))
                        .screenOrientation(this.mKSAgent.getOrientation(null)).build();
                KsAdSDK.getLoadManager().loadFullScreenVideoAd(scene, new KsFullScreenVideoLoadListener(this.mKSAgent, adParam));
                break;
            }
            case "msg": {
                // adNum(1) asks for a single native ad per request.
                KsScene scene = new KsScene.Builder(Long.parseLong(adParam.getCode())).adNum(1).build();
                KsAdSDK.getLoadManager().loadNativeAd(scene, new KsNativeAdLoader(this.mKSAgent, adParam));
                break;
            }
            case "splash": {
                KsScene scene = new KsScene.Builder(Long.parseLong(adParam.getCode().trim())).build();
                KsAdSDK.getLoadManager().loadSplashScreenAd(scene, new KsSplashAdLoader(this.ksSpalsh, adParam));
                break;
            }
            case "yuans": {
                // Integer.valueOf throws if the "width" param is missing or not a number; a value
                // of "0" becomes the device screen width, such as 1080.
                int width = Integer.valueOf(adParam.params.get("width"));
                // A width of 0 means the full screen width
                if (width == 0) {
                    width = DeviceUtils.getScreenWidth();
                }
                AdLogger.debug(TAG, "trueWidth = " + width);
                KsScene scene = new KsScene.Builder(Long.parseLong(adParam.getCode())).width(width).adNum(1).build();
                // The holder uses the application context and is given only to FeedLoadListener;
                // no agent map stores it here.
                FeedAdHolder feedAdHolder = new FeedAdHolder(AdManager.getManager().application, adParam);
                feedAdHolder.renderType = "model";
                KsAdSDK.getLoadManager().loadConfigFeedAd(scene, new FeedLoadListener(adParam, feedAdHolder));
                break;
            }
            default:
                adParam.reportLoadFail("", "", "", "UnKnow ad type");
                break;
        }
    }

    @Override
    public void loadAdSource(AdSource adSource) {
        // Initializes the SDK with the source's app id; until KsAdManager.sdkInitialized is set,
        // loadAD returns without loading.
        KsAdManager.initSdk(AdManager.getManager().application, adSource.getAppId());
    }

    @Override
    public void checkAD(AdParam adParam) {
    }

    @Override
    public void openAD(AdParam adParam, AdContainer adContainer) {
        AdLogger.debug(TAG, "KuaiShouAdapter openAD :" + adParam.getType());
        switch (adParam.getType()) {
            case "video": {
                KsAdManager mKSAgent = this.mKSAgent;
                // The ad is shown only when it was stored under this request id and the SDK still
                // reports it enabled.
                KsRewardVideoAd ad = mKSAgent.rewardVideoAds.get(adParam.getId());
                AdLogger.debug(TAG, "KSAgent  " + (ad != null) + "---" + (ad != null && ad.isAdEnable()) + "--" + adParam.getId());
                if (ad != null && ad.isAdEnable()) {
                    // Clears the agent's loading flag before showing.
                    mKSAgent.loading = false;
                    // Orientation value 2 is Configuration.ORIENTATION_LANDSCAPE, so a landscape
                    // activity gets a landscape video; sound is always enabled.
                    Configuration configuration = AdManager.getManager().application.getResources().getConfiguration();
                    // Prefer the orientation of the showing activity over the application's
                    KsVideoPlayConfig config = ((adContainer != null && adContainer.getActivity() != null
                            ? adContainer.getActivity().getResources().getConfiguration() : configuration).orientation
                            == 2 ? new KsVideoPlayConfig.Builder().showLandscape(true)
                            : new KsVideoPlayConfig.Builder().showLandscape(false)).videoSoundEnable(true)
                            .build();
                    // The interaction listener is attached before showing so that every callback
                    // of this show reaches it.
                    ad.setRewardAdInteractionListener(new KsRewardInteractionListener(mKSAgent, adContainer, adParam));
                    if (adContainer != null && adContainer.getActivity() != null) {
                        // For bidding requests the ad's own eCPM is set as its bid price before it
                        // is shown.
                        if (adParam.isBidding()) {
                            ad.setBidEcpm(ad.getECPM());
                        }
                        ad.showRewardVideoAd(adContainer.getActivity(), config);
                    } else {
                        // With no container or activity, only a log is written and no open failure
                        // is reported.
                        AdLogger.debug(TAG, "KSAgent     container is null");
                    }
                } else {
                    AdLogger.error(TAG, "KSAgent     Video is null or is not enable");
                    // Reports the open failure only if the ad has not already opened or failed, so
                    // one request is never reported twice.
                    if (!adParam.opened && !adParam.failed) {
                        adParam.reportOpenFail("", "", "", "Video is null or is not enable");
                    }
                }
                break;
            }
            case "plaque": {
                InterstitialAdCache interstitialAdAgent = this.interstitialAdAgent;
                // Unlike the video case, an interstitial is shown without an isAdEnable check and
                // with a default play config.
                KsInterstitialAd ad = interstitialAdAgent.ads.get(adParam.getId());
                KsVideoPlayConfig config = new KsVideoPlayConfig.Builder().build();
                if (ad != null) {
                    ad.setAdInteractionListener(new InterstitialAdListener(interstitialAdAgent, adParam));
                    if (adContainer != null && adContainer.getActivity() != null) {
                        ad.showInterstitialAd(adContainer.getActivity(), config);
                    } else {
                        AdLogger.debug(TAG, "KsInterstitialAdAgent    container is null");
                    }
                } else {
                    AdLogger.error(TAG, "KsInterstitialAdAgent    Video is null or is not enable");
                    if (!adParam.opened && !adParam.failed) {
                        adParam.reportOpenFail("", "", "", "Video is null or is not enable");
                    }
                }
                break;
            }
            case "plaqueVideo": {
                KsAdManager mKSAgent = this.mKSAgent;
                KsFullScreenVideoAd ad = mKSAgent.fullScreenVideoAds.get(adParam.getId());
                // The pending flag for this id is set to false before any check, so it is set even
                // when no ad is found.
                mKSAgent.pendingFlags.put(adParam.getId(), Boolean.FALSE);
                // The bid eCPM is set only when an ad exists, whether or not it is still enabled.
                if (ad != null && adParam.isBidding()) {
                    ad.setBidEcpm(ad.getECPM());
                }
                AdLogger.debug(TAG, " ksFullScreenVideoAd.isAdEnable()" + (ad != null && ad.isAdEnable()));
                if (ad != null && ad.isAdEnable()) {
                    ad.setFullScreenVideoAdInteractionListener(new KsFullScreenVideoListener(mKSAgent, adParam));
                    KsVideoPlayConfig config = new KsVideoPlayConfig.Builder().videoSoundEnable(true)
                            .showLandscape(mKSAgent.getOrientation(adContainer.getActivity()) == 2).build();
                    ad.showFullScreenVideoAd(adContainer.getActivity(), config);
                } else {
                    AdLogger.error(TAG, "KSAgent     Full screen video is null or is not enable");
                    if (!adParam.opened && !adParam.failed) {
                        adParam.reportOpenFail("", "", "", "Full screen video is null or is not enable");
                    }
                }
                break;
            }
            case "msg": {
                KsAdManager mKSAgent = this.mKSAgent;
                if (adContainer != null && adContainer.getActivity() != null) {
                    // The holder is taken out of feedAgents, so each loaded native ad can be
                    // opened only once.
                    FeedAdHolder feedAd = (FeedAdHolder) mKSAgent.feedAgents.get(adParam.getId());
                    mKSAgent.feedAgents.remove(adParam.getId());
                    FeedAdView feedAdView = new FeedAdView(AdManager.getManager().application);
                    feedAdView.renderView(feedAd, adParam);
                    // The close button's listener is given the agent and request, so a close click
                    // is routed back through this request.
                    feedAdView.setClickCloseListener(new CloseClickListener(mKSAgent, adParam));
                    ArrayList<View> list = new ArrayList<>();
                    list.add(feedAdView);
                    // The rendered view is itself the only clickable view registered, so taps
                    // anywhere on it count as ad clicks.
                    feedAd.registerViewForInteraction(feedAdView, list, feedAdView.getLayoutParams());
                    adContainer.addADView(feedAdView, "msg");
                    // The shown event is reported here directly, unlike the other types, which
                    // report through their SDK listeners.
                    adParam.onAdShown();
                    // The shown view is kept by request id in interstitialAgents, the map behind
                    // releaseInterstitialAgent in closeAD.
                    mKSAgent.interstitialAgents.put(adParam.getId(), feedAdView);
                } else {
                    AdLogger.debug(TAG, "KSAgent     Msg open failed,adContainer is null");
                    if (!adParam.opened && !adParam.failed) {
                        adParam.reportOpenFail("", "", "", "adContainer is null");
                    }
                }
                break;
            }
            case "splash": {
                // Splash ads are read from this instance's agent but shown through the static
                // SplashAgent.show.
                KsSplashScreenAd ad = this.ksSpalsh.splashAds.get(adParam.getId());
                if (ad != null) {
                    if (adParam.isBidding()) {
                        ad.setBidEcpm(ad.getECPM());
                    }
                    SplashAgent.show(ad, adParam, adContainer);
                } else if (!adParam.opened && !adParam.failed) {
                    adParam.reportOpenFail("", "", "", "ksSplashScreenAd is null");
                }
                break;
            }
        }
    }

    @Override
    public void clearTimeOutAd(AdParam adParam) {
    }

    @Override
    public void closeAD(AdParam adParam) {
        AdLogger.debug(TAG, "KuaiShouAdapter closeAD :" + adParam.getType());
        // Only native message ads need work on close; splash and every other type fall through to
        // the default no-op.
        switch (adParam.getType()) {
            case "splash":
            default:
                break;
            case "msg":
                this.mKSAgent.releaseInterstitialAgent(adParam);
                break;
        }

    }

    @Override
    public boolean onBackPressed() {
        // Back presses are left to the base Session.
        return super.onBackPressed();
    }

    /**
     * Loads a splash outside the AdParam flow: creates the static SplashAgent.instance if needed,
     * logs the ids, then initializes the SDK and starts the load.
     */
    public void openSplash(String idSpalsh, String appId, String appKey, String name) {
        if (SplashAgent.instance == null) {
            SplashAgent.instance = new SplashAgent();
        }
        AdUtils.appendAndLog(AdUtils.newBuilder("KSSpalsh   openSplash - id = ", idSpalsh, " appId = ", appId, "  appKey = "), appKey,
                TAG);
        // If either the code id or the app id is null, the method only logs; appKey is logged but
        // not otherwise used.
        if (idSpalsh != null && appId != null) {
            Log.i(TAG, "KSSpalsh   Start load Splash");
            // The code id is kept statically on SplashAgent before the load starts.
            SplashAgent.codeId = idSpalsh;
            KsAdManager.initSdk(AdManager.getManager().application, appId);
            // The id is parsed untrimmed here, so surrounding spaces throw NumberFormatException.
            KsScene scene = new KsScene.Builder(Long.parseLong(idSpalsh)).build();
            // KsSplashListener is built with no AdParam or agent, so this load is not tied to any
            // request.
            KsAdSDK.getLoadManager().loadSplashScreenAd(scene, new KsSplashListener());
        } else {
            Log.i(TAG, "KSSpalsh   appId or code is null");
        }
    }
}
