/*
 * Shows a splash ad in splashContainer and tears it down, with one process-wide instance whose
 * public fields hold the shared state. showSplashAd places the SDK's view and registers callbacks.
 * A show marks adShown, and a skip or time-over goes to closeSplash when currentAd is set and to
 * clearSplashLayer otherwise. Both close paths post to ThreadUtils.handler, detach a view from its
 * parent, reset adRemoving and adShown, and report open success before onAdClosed when the ad was
 * shown. Callers must set splashContainer and splashLayer first. Without currentAd, clicks and
 * shows are tracked against placementId instead.
 */
package ads.headline;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.bytedance.sdk.openadsdk.TTSplashAd;

import ad.sdk.manager.param.AdParam;
import ad.core.base.common.thread.ThreadUtils;
import ad.log.AdLogger;
import shell.common.log.Tags;

public class HeadlineSplashManager {

    /**
     * Every constructor call stores itself here, so the most recently built manager becomes the
     * shared one.
     */
    public static HeadlineSplashManager instance;

    public FrameLayout splashContainer;

    public AdParam currentAd = null;
    public RelativeLayout splashLayer = null;
    public boolean adRemoving = false;
    /**
     * Read only for tracking when currentAd is null.
     */
    public String placementId = "";
    public boolean adShown = false;
    /**
     * Set false on time-over and back to true on skip; the delayed check after a show tests it
     * together with adShown.
     */
    public boolean closedNormally = true;
    /**
     * Splash views keyed by AdParam id; closeSplash drops the entry after detaching the view.
     */
    public SparseArray<ViewGroup> splashViews = new SparseArray<>();
    /**
     * Holds the skip reason stored per ad id when the user skips.
     */
    public SparseArray skipReasons = new SparseArray<>();

    public HeadlineSplashManager() {
        instance = this;
    }

    /**
     * getInstance needs no assignment, because the constructor writes instance itself.
     */
    public static HeadlineSplashManager getInstance() {
        if (instance == null) {
            new HeadlineSplashManager();
        }
        return instance;
    }


    public void closeSplash(final AdParam adParam) {
        // Posting to the handler runs the view removal on that handler's thread, after the calling
        // callback has returned.
        ThreadUtils.handler.post(new Runnable() {
            @Override
            public void run() {
                // If no view was registered under this id, only the flag reset and the reports
                // run.
                ViewGroup viewGroup = splashViews.get(adParam.getId());
                AdLogger.debug(Tags.TAG, "HeadlineSplash mRootView为空" + (viewGroup == null));
                if (viewGroup != null) {
                    ViewGroup myViewGroup = ((ViewGroup) viewGroup.getParent());
                    if (myViewGroup != null) {
                        myViewGroup.removeView(viewGroup);
                    }
                    splashViews.remove(adParam.getId());
                }
                adRemoving = false;
                if (adParam != null) {
                    // Open success is reported only when onAdShow fired; onAdClosed is sent either
                    // way.
                    if (adShown) {
                        adParam.reportOpenSuccess();
                    }
                    adParam.onAdClosed();
                }
                // Reset last, so the next splash starts as not shown.
                adShown = false;
            }
        });
    }


    public void clearSplashLayer() {
        ThreadUtils.handler.post(new Runnable() {
            @Override
            public void run() {
                // Removes the whole layer rather than a per-ad view and nulls it. Without a new
                // layer, a later showSplashAd comes straight back here.
                if (splashLayer != null) {
                    ViewGroup myViewGroup = ((ViewGroup) splashLayer.getParent());
                    if (myViewGroup != null) {
                        myViewGroup.removeView(splashLayer);
                    }
                    splashLayer = null;
                }
                adRemoving = false;
                if (currentAd != null) {
                    if (adShown) {
                        currentAd.reportOpenSuccess();
                    }
                    currentAd.onAdClosed();
                }
                adShown = false;
            }
        });
    }


    public final void showSplashAd(TTSplashAd splashAd) {
        // Either missing input ends the attempt: the layer is cleared, and currentAd, if any, gets
        // onAdClosed, with success only if adShown is still true.
        if (splashAd == null || splashLayer == null) {
            AdLogger.debug(Tags.TAG, "HeadlineSplash addSplashAD:" + (splashAd == null) + (splashLayer == null));
            clearSplashLayer();
            return;
        }
        View splashView = splashAd.getSplashView();
        // Clearing first leaves exactly one splash view in the container.
        splashContainer.removeAllViews();
        splashContainer.addView(splashView);

        splashAd.setSplashInteractionListener(new TTSplashAd.AdInteractionListener() {

            @Override
            public void onAdClicked(View view, int type) {
                AdLogger.debug(Tags.TAG, "HeadlineSplash onAdClicked");
                // With no currentAd, the click goes to static tracking under the "headline" source
                // and placementId.
                if (currentAd != null) {
                    currentAd.onAdClicked();
                } else {
                    AdParam.trackSplash("headline", AdParam.AdStatus.CLICKED, placementId);
                }
            }

            @Override
            public void onAdShow(View view, int type) {
                AdLogger.debug(Tags.TAG, "HeadlineSplash onAdShow");
                adShown = true;
                if (currentAd != null) {
                    currentAd.onAdShown();
                    // Close the splash if it is still showing after the delay without having ended normally
                    ThreadUtils.handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Trace: if a time-over has set closedNormally false and adShown is
                            // still true 6000 ms after the show, closeSplash runs for whichever ad
                            // currentAd holds at that moment.
                            if (adShown && !closedNormally) {
                                AdLogger.debug(Tags.TAG, "HeadlineSplash 闪屏未正常关闭");
                                closeSplash(currentAd);
                            }
                        }
                    }, 6000L);
                } else {
                    AdParam.trackSplash("headline", AdParam.AdStatus.SHOW, placementId);
                }
            }

            @Override
            public void onAdSkip() {
                AdLogger.debug(Tags.TAG, "HeadlineSplash onAdSkip");
                if (currentAd != null) {
                    currentAd.reportOpenSuccess();
                    closeSplash(currentAd);
                    // The reason is stored under the ad id, and closedNormally is set back to true
                    // so the delayed check from onAdShow will not close the ad again.
                    skipReasons.put(currentAd.getId(), "onAdSkip");
                    closedNormally = true;
                } else {
                    clearSplashLayer();
                }
            }

            @Override
            public void onAdTimeOver() {
                // Clearing this flag arms the delayed check scheduled in onAdShow.
                closedNormally = false;
                AdLogger.debug(Tags.TAG, "HeadlineSplash onAdTimeOver");
                if (currentAd != null) {
                    currentAd.reportOpenSuccess();
                    closeSplash(currentAd);
                } else {
                    clearSplashLayer();
                }
            }
        });

    }

}
