/*
 * Shows splash ads from the SDK's SplashAD inside a layout inflated from gdt_activity_splash. open
 * covers the first splash: it initialises the SDK helper, adds the layout to the "splash" banner
 * layout, then fetches and shows an ad. reopen shows an already fetched SplashAD in a given
 * AdContainer once the container has been laid out, and it sets a 6-second auto-dismiss. Both
 * paths share container, adContainer, skipView, adListener and the active flag. Ad events go to
 * adListener when one is set, or else to AdParam.trackSplash with placementId. dismiss reports the
 * close, and cleanup detaches the view and cancels the pending timer.
 */
package ad.vendor;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.qq.e.R;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;

import ad.manager.AdContainer;
import ad.manager.AdManager;
import ad.sdk.manager.param.AdParam;

import ad.log.AdLogger;
import ad.config.RemoteConfig;

public class SplashAdManager {
    /**
     * Set by the constructor, not by getInstance, so every new instance replaces the shared one.
     */
    private static SplashAdManager instance;
    private RelativeLayout container;
    private ViewGroup adContainer;

    /**
     * Only reopen assigns this, so during open it holds whatever an earlier reopen left, possibly
     * null.
     */
    private AdParam adListener = null;
    private String placementId = "";
    private TextView skipView; // 跳过倒计时数秒
    /**
     * True while a splash is up; cleanup clears it, and dismissRunnable checks it so a late timer
     * does nothing.
     */
    public boolean active = false;
    /**
     * Set once an ad is presented and never cleared here; together with active it decides whether
     * dismiss tracks CLOSE.
     */
    private boolean awakened = false;

    /**
     * Relies on the constructor's side effect: new SplashAdManager() stores itself in instance,
     * which is then returned.
     */
    public static SplashAdManager getInstance() {
        if (instance == null) {
            new SplashAdManager();
        }
        return instance;
    }

    public SplashAdManager() {
        instance = this;
    }

    @SuppressLint("AllowAllHostnameVerifier")
    public void open(final String placement_id, final String appId, String placementName) {
        AdLogger.debug("ad-gdt", "GDTSplash   Open first splash");
        GdtSdkHelper.init(appId);
        active = true;
        if (appId==null ||appId.length()==0 || placement_id==null||placement_id.length()==0){
            if (adListener != null){
                // Open failure is reported only if the listener has neither opened nor failed yet,
                // which avoids a second report; the close is sent either way.
                if (!adListener.opened && !adListener.failed){
                    adListener.reportOpenFail("","","","appId or code is null");
                }
                adListener.onAdClosed();
            }
            dismiss();
            return;
        }
        this.placementId = placement_id;

        // The layout is inflated with no parent and then added to fill the "splash" banner layout.
        container = (RelativeLayout) AdManager.getManager().getCurrentActivity().getLayoutInflater().inflate(R.layout.gdt_activity_splash, null);
        AdManager.getManager().getBannerLayout("splash").addView(container, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        adContainer = container.findViewById(R.id.splash_container);
        // 远程配置的底部视图，可能为空
        View bottom = RemoteConfig.getInstance().getSplashView(AdManager.getManager().getCurrentActivity(), false);
        if (bottom != null) {
            adContainer.addView(bottom);
        }

        skipView = (TextView) container.findViewById(R.id.skip_view);
        // Kept invisible, but onADTick still writes the countdown into it and reads that text back
        // to detect the end.
        skipView.setVisibility(View.INVISIBLE);
        fetchSplash(AdManager.getManager().getCurrentActivity(), adContainer, placement_id);
    }


    /**
     * 拉取开屏广告。
     *
     * @param activity      展示广告的activity
     * @param adContainer   展示广告的大容器
     * @param posId         广告位ID
     */
    private void fetchSplash(Activity activity, ViewGroup adContainer, String posId) {
        SplashAD splashAD = new SplashAD(activity, posId, new SplashADListener() {
            @Override
            public void onNoAD(AdError error) {
                AdLogger.debug("ad-gdt", "GDTSplash   LoadSplashADFail, eCode=" + error.getErrorCode() + ", errorMsg=" + error.getErrorMsg());
                // The view is removed before the failure is reported, so the report happens with
                // the splash already gone.
                dismiss();
                if (adListener != null) {
                    adListener.reportLoadFail("","",String.valueOf(error.getErrorCode()), error.getErrorMsg());
                } else {
                    AdParam.trackSplash("gdt", AdParam.AdStatus.LOADFAIL, placementId);
                }
            }

            @Override
            public void onADClicked() {
                AdLogger.debug("ad-gdt", "GDTSplash   SplashADClicked");
                if (adListener != null) {
                    adListener.onAdClicked();
                } else {
                    AdParam.trackSplash("gdt", AdParam.AdStatus.CLICKED, placementId);
                }
            }

            @Override
            public void onADDismissed() {
                AdLogger.debug("ad-gdt", "GDTSplash   onADDismissed");
                dismiss();
            }

            @Override
            public void onADExposure() {
                AdLogger.debug("ad-gdt", "GDTSplash   SplashADExposure");
            }

            @Override
            public void onADLoaded(long l) {
                AdLogger.debug("ad-gdt", "GDTSplash   onADLoaded  l = " + l);
                if (adListener != null){
                    adListener.onBannerReady();
                }else{
                    // Without a listener, one load is tracked as both LOADDATA and LOADSUCC.
                    AdParam.trackSplash("gdt", AdParam.AdStatus.LOADDATA, placementId);
                    AdParam.trackSplash("gdt", AdParam.AdStatus.LOADSUCC, placementId);
                }
            }

            @Override
            public void onADPresent() {
                AdLogger.debug("ad-gdt", "GDTSplash   SplashADPresent");
                if (adListener != null){
                    adListener.reportOpenSuccess();
                }else{
                    AdParam.trackSplash("gdt", AdParam.AdStatus.SHOW, placementId);
                }
                awakened = true;
            }

            @Override
            public void onADTick(long millisUntilFinished) {
                AdLogger.debug("ad-gdt", "GDTSplash   SplashADTick " + millisUntilFinished + "ms");
                // Remaining milliseconds are rounded to seconds, e.g. 1400 ms shows "1" and 400 ms
                // shows "0".
                skipView.setText(String.format("%d 点击跳过", Math.round(millisUntilFinished / 1000f)));

                String ssValue = skipView.getText().toString();
                // 倒计时显示 0 时关闭
                if (ssValue.contains(String.valueOf(0)) && millisUntilFinished % 1000 < 500) {
                    AdLogger.info("ad-gdt", "GDTSplash   End of countdown!");
                    dismiss();
                }
            }
        }, 0);
        splashAD.fetchAndShowIn(adContainer);
    }


    /**
     * Any splash still shown is taken off its parent, and its listener gets onAdClosed before the
     * new listener replaces it.
     */
    public void reopen(AdContainer adContainer, final SplashAD splashAd, AdParam listener) {
        active = true;
        AdLogger.debug("ad-gdt", "GDTSplash   Open awaken splash");
        if (container != null) {
            ViewGroup parent = (ViewGroup) container.getParent();
            if (parent != null) {
                parent.removeView(container);
            }
            if (adListener != null) {
                adListener.onAdClosed();
            }
        }

        adListener = listener;
        container = (RelativeLayout) adContainer.getActivity().getLayoutInflater().inflate(R.layout.gdt_activity_splash, null);
        adContainer.addADView(container, "splash");
        this.adContainer = container.findViewById(R.id.splash_container);

        skipView = (TextView) container.findViewById(R.id.skip_view);
        skipView.setVisibility(View.INVISIBLE);
        this.adContainer.setVisibility(View.VISIBLE);
        // showAd waits for the first global layout so the container has a real height; the
        // listener then removes itself, so the ad is shown and the timer set only once.
        this.adContainer.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        AdLogger.debug("ad-gdt", "AdContainer height = " + SplashAdManager.this.adContainer.getHeight());
                        splashAd.showAd(SplashAdManager.this.adContainer);
                        // 6 秒后若仍在展示则关闭
                        handler.postDelayed(dismissRunnable, 6000);
                        SplashAdManager.this.adContainer.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                });
    }

    /**
     * The 6-second timer posted by reopen; after an earlier dismiss, active is false and it does
     * nothing.
     */
    private Runnable dismissRunnable = new Runnable() {
        @Override
        public void run() {
            if (active) dismiss();
        }
    };

    /**
     * The no-argument Handler binds to the Looper of the thread that builds this instance, and
     * dismissRunnable runs there.
     */
    private Handler handler = new Handler();

    /**
     * Because cleanup clears active, a second call still notifies the listener but does not track
     * CLOSE again.
     */
    public void dismiss() {
        if (adListener != null) {
            adListener.onAdClosed();
        }
        if (awakened && active) {
            AdParam.trackSplash("gdt", AdParam.AdStatus.CLOSE, placementId);
        }
        cleanup();
    }

    /**
     * The listener and awakened are left as they are; only the view, the pending timer and active
     * are reset.
     */
    public void cleanup() {
        AdLogger.detachView(container);
        container = null;

        if(handler!=null){
            handler.removeCallbacks(dismissRunnable);
        }

        active = false;
    }
}
