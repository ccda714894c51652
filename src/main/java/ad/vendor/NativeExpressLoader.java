/*
 * Requests one native express ad for an AdParam and reports every outcome back through that
 * AdParam's callbacks. The ad width comes from the request's "width" param, or else from a width
 * remembered from an earlier layout, or else from a default. Once an ad loads, only the first view
 * is rendered; video ads also preload and report success when cached. An eight-second timer then
 * reports failure if the status has not advanced. On render success the view is wrapped in a
 * FeedAdHolder whose register listener records the host container and stores its measured dp width
 * for the next load. Two SparseArrays keyed by ad id keep the rendered view and container so
 * releaseAd can destroy and clear them later.
 */
package ad.vendor;

import android.os.Handler;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.qq.e.ads.cfg.DownAPPConfirmPolicy;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeExpressMediaListener;
import com.qq.e.comm.util.AdError;

import java.util.HashMap;
import java.util.List;

import nativead.feed.FeedAdContainer;

import ad.sdk.manager.param.AdParam;
import ad.manager.AdManager;
import ad.util.CommonUtils;
import app.ad.nativeyuans.view.FeedAdHolder;

public class NativeExpressLoader {

    /**
     * Rendered ad views keyed by AdParam id, filled in onRenderSuccess and emptied by releaseAd,
     * so releasing an id that never rendered destroys no view.
     */
    private SparseArray<NativeExpressADView> expressViews = new SparseArray<>();
    /**
     * Host containers keyed by the same id; an entry exists only when registerAd received a
     * non-null container.
     */
    private SparseArray<ViewGroup> containerViews = new SparseArray<>();

    /**
     * Last known container width in dp, shared by every load on this instance; seeded from storage
     * on each load and overwritten after a container's first layout.
     */
    private int cachedWidth;

    /**
     * Returns as soon as the request is started; results arrive later through the listener below
     * and are forwarded to adParam.
     */
    public void loadAd(final AdParam adParam) {

        CommonUtils.log("ad-gdt", "loadyuan");
        // The params must hold a numeric "width": a missing or non-numeric value throws
        // NumberFormatException before any request is made.
        int gdtWidth = Integer.valueOf(adParam.params.get("width"));

        int currentWidth = CommonUtils.getInt("gdt", "yuansWidth", 0);    //记录上次缓存的尺寸，如果无配置，则算出一个尺寸，下次播放
        cachedWidth = currentWidth;

        ADSize adSize;
        // The request width wins, then the stored width, then the default; for example request 360
        // gives ADSize(330, AUTO_HEIGHT), request 0 with stored 400 gives 370, and both 0 give 320
        // with nothing subtracted.
        if(gdtWidth!=0){
            adSize =  new ADSize(gdtWidth-30, ADSize.AUTO_HEIGHT);
        }else if(currentWidth!=0){
            adSize =  new ADSize(currentWidth-30, ADSize.AUTO_HEIGHT);
        }else{
            //默认值
            adSize =  new ADSize(320, ADSize.AUTO_HEIGHT);
        }

        // One holder per load, captured by the listener; onRenderSuccess fills its view and
        // register listener before handing it to adParam.
        final FeedAdHolder holder = new FeedAdHolder(AdManager.getManager().application,adParam);
        holder.renderType = "model";

        final NativeExpressAD mADManager = new NativeExpressAD(AdManager.getManager().application, adSize, adParam.getCode(), new NativeExpressAD.NativeExpressADListener() {
            @Override
            public void onADLoaded(List<NativeExpressADView> list) {
                CommonUtils.log("ad-gdt", "loadyuan  onADLoaded,id=" +
                        adParam.getId());
                // onBannerReady fires for every response, including an empty list, before the size
                // check.
                adParam.onBannerReady();
                // Only the first view is used; loadAD(1) below asks for a single ad.
                if (list.size() > 0) {

                    // The code treats pattern type 2 as video, as its log says; only then are
                    // preloading and the media listener set up, and for other types this class
                    // never calls onLoadSuccess.
                    final NativeExpressADView nativeExpressADView = list.get(0);

                    //判断广告类型
                    if (nativeExpressADView.getBoundData().getAdPatternType() == 2) {
                        CommonUtils.log("ad-gdt", "loadyuan type is video,id=" +
                                adParam.getId());
                        //加入视频监听广告中的音视频信息
                        nativeExpressADView.preloadVideo();
                        nativeExpressADView.setMediaListener(new NativeExpressMediaListener() {
                            @Override
                            public void onVideoCached(NativeExpressADView nativeExpressADView) {
                                CommonUtils.log("ad-gdt", "loadyuan onVideoCached,id=" +
                                        adParam.getId());
                                adParam.onLoadSuccess();//视频缓存完成
                            }

                            @Override
                            public void onVideoComplete(NativeExpressADView nativeExpressADView) {
                                CommonUtils.log("ad-gdt", "loadyuan onVideoComplete,id=" +
                                        adParam.getId());
                            }

                            @Override
                            public void onVideoError(NativeExpressADView nativeExpressADView, AdError adError) {

                                // Video errors go through reportFail with the code as a string,
                                // not through reportLoadFail, which the load and render failure
                                // paths use.
                                adParam.reportFail("" + adError.getErrorCode(), adError.getErrorMsg());

                                CommonUtils.log("ad-gdt", "loadyuan " +
                                        "onVideoError," + "id=" +
                                        adParam.getId() + ",errorMsg=" + adError.getErrorMsg() + ",errorCode=" + adError.getErrorCode());
                            }

                            @Override
                            public void onVideoInit(NativeExpressADView nativeExpressADView) {
                                CommonUtils.log("ad-gdt", "loadyuan onVideoInit,id=" +
                                        adParam.getId());
                            }

                            @Override
                            public void onVideoLoading(NativeExpressADView nativeExpressADView) {
                                CommonUtils.log("ad-gdt", "loadyuan onVideoLoading,id=" +
                                        adParam.getId());
                            }

                            @Override
                            public void onVideoPageClose(NativeExpressADView nativeExpressADView) {
                                CommonUtils.log("ad-gdt", "loadyuan onVideoPageClose,id=" +
                                        adParam.getId());
                            }

                            @Override
                            public void onVideoPageOpen(NativeExpressADView nativeExpressADView) {
                                CommonUtils.log("ad-gdt", "loadyuan onVideoPageOpen,id=" +
                                        adParam.getId());
                            }

                            @Override
                            public void onVideoPause(NativeExpressADView nativeExpressADView) {
                                CommonUtils.log("ad-gdt", "loadyuan onVideoPause,id=" +
                                        adParam.getId());
                            }

                            @Override
                            public void onVideoReady(NativeExpressADView nativeExpressADView, long l) {
                                CommonUtils.log("ad-gdt", "loadyuan onVideoReady,id=" +
                                        adParam.getId());
                            }

                            @Override
                            public void onVideoStart(NativeExpressADView nativeExpressADView) {
                                CommonUtils.log("ad-gdt", "loadyuan onVideoStart,id=" +
                                        adParam.getId());
                            }
                        });
                    }
                    // The render outcome arrives later through onRenderSuccess or onRenderFail on
                    // the outer listener.
                    nativeExpressADView.render();
                    // The Handler uses the Looper of the thread delivering onADLoaded; the timer
                    // is never cancelled, so after a successful render only the statusCode check
                    // keeps it from reporting.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            //8秒后状态仍低于3，视为渲染失败
                            if (adParam.statusCode < 3) {
                                adParam.reportLoadFail("", "", "",
                                        "Msg  onRenderFail 2");
                                CommonUtils.log("ad-gdt",
                                        "loadyuan  onRenderFail 2");
                            }
                        }
                    }, 1000 * 8);
                } else {
                    // An empty list counts as a load failure even though onBannerReady has already
                    // fired.
                    CommonUtils.logError("ad-gdt",
                            "loadyuan  onADLoaded,size is 0");
                    adParam.reportLoadFail("", "", "",
                            "loadMsg  onADLoaded,size is 0");
                }
            }

            @Override
            public void onNoAD(AdError adError) {
                CommonUtils.log("ad-gdt", "loadyuan  onNoAD");
                // Only the third and fourth arguments are filled here, with the SDK error code as
                // a string and its message.
                adParam.reportLoadFail("", "", String.valueOf(adError.getErrorCode()), adError.getErrorMsg());
            }

            @Override
            public void onRenderFail(NativeExpressADView expressADView) {
                CommonUtils.log("ad-gdt", "loadyuan  onRenderFail 1");
                // The messages ending in 1 and 2 let reports tell this SDK render failure apart
                // from the eight-second timeout.
                adParam.reportLoadFail("", "", "",
                        "Msg  onRenderFail 1");
            }

            @Override
            public void onRenderSuccess(final NativeExpressADView expressADView) {
                CommonUtils.log("ad-gdt",
                        "loadyuan  onRenderSuccess" + expressADView.getHeight());

                HashMap<String, String> map = holder.mADParam.params;
                map.put("width",String.valueOf(expressADView.getHeight()));
                map.put("height",String.valueOf(expressADView.getWidth()));

                // Stored under the ad id so releaseAd can destroy the view later.
                expressViews.put(adParam.getId(), expressADView);
                holder.mediaView = expressADView;
                // Runs when the feed container registers the ad; it records the container and
                // measures it once after layout.
                holder.mRegisterListener = new FeedAdContainer.RegisterListener() {
                    @Override
                    public void registerAd(ViewGroup container, List<View> clickableViews, FrameLayout.LayoutParams params) {
                        if (container != null) {
                            containerViews.put(adParam.getId(), container);
                            final ViewGroup fContainer = container;
                            fContainer.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                                @Override
                                public void onGlobalLayout() {
                                    // Removing the listener first limits this to one measurement;
                                    // otherwise every later layout pass would rewrite the stored
                                    // width.
                                    fContainer.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                                    cachedWidth = CommonUtils.px2dp(AdManager.getManager().getCurrentActivity(), fContainer.getWidth());  //更新

                                    // The stored dp width feeds the next loadAd that gets width 0:
                                    // a stored 360 yields an ADSize width of 330.
                                    CommonUtils.putInt("gdt", "yuansWidth", cachedWidth);

                                    CommonUtils.log("ad-gdt", expressADView
                                            .getHeight() + "gdtyuan" + "    width = " + fContainer
                                            .getWidth() + "--height = " + fContainer.getHeight());

                                    CommonUtils.log("ad-gdt", "gdtyuan" + "    width = " + CommonUtils.px2dp(AdManager.getManager().getCurrentActivity(), fContainer
                                            .getWidth()) + "--height = " + CommonUtils.px2dp(AdManager.getManager().getCurrentActivity(), fContainer.getHeight()));

                                }
                            });
                        }
                    }
                };
                // On a native close only this rendered view is destroyed; the maps keep their
                // entries until releaseAd runs.
                adParam.setNativeCloseListener(new AdParam.NativeCloseListener() {
                    @Override
                    public void nativeClose() {
                        if (expressADView != null) {
                            expressADView.destroy();
                            CommonUtils.log("ad-gdt", "nativeExpressADView  destroy");
                        }
                    }
                });
                // The holder is handed over last, so its view, params and register listener are
                // set before the caller can use it.
                adParam.onNativeDataLoaded(holder);
            }

            @Override
            public void onADClicked(NativeExpressADView nativeExpressADView) {
                CommonUtils.log("ad-gdt", "loadyuan onADClicked");
                adParam.onAdClicked();
            }

            @Override
            public void onADClosed(NativeExpressADView nativeExpressADView) {
                CommonUtils.log("ad-gdt", "loadyuan  onADClosed");

                // For open type "plaque" a close also counts as a successful open and is reported
                // before the close bookkeeping.
                if(adParam.getOpenType().equals("plaque")){
                    adParam.reportOpenSuccess();
                }

                // The manager is told by position name first, then adParam gets onAdClosed.
                AdManager.getManager().closeYuansAd(adParam.getPositionName());
                adParam.onAdClosed();
            }

            @Override
            public void onADExposure(NativeExpressADView nativeExpressADView) {
                CommonUtils.log("ad-gdt", "loadyuan  onADExposure");
                adParam.onAdShown();
            }

            @Override
            public void onADLeftApplication(NativeExpressADView nativeExpressADView) {
                CommonUtils.log("ad-gdt", "loadyuan  onADLeftApplication");
            }
        });

        // Options are applied after the listener is bound and before loadAD, which starts the
        // request with them.
        mADManager.setVideoOption(buildVideoOption());
        mADManager.setMinVideoDuration(5);//视频最短时间
        mADManager.setMaxVideoDuration(60);//视频最长时间

        //不进行弹窗确认
        mADManager.setDownAPPConfirmPolicy(DownAPPConfirmPolicy.NOConfirm);
        mADManager.loadAD(1); //每次加载的数目
    }

    /**
     * Each step is keyed by adParam.getId(); the view step is skipped when no view was stored, and
     * the method always ends with onAdClosed.
     */
    public void releaseAd(AdParam adParam) {
        NativeExpressADView expressADView = expressViews.get(adParam.getId());
        if (expressADView != null) {
            expressADView.destroy();
            expressViews.remove(adParam.getId());
        }

        ViewGroup containerView = containerViews.get(adParam.getId());
        // containerView is null when registerAd never received a container for this id, and it is
        // passed to clearViews as is.
        CommonUtils.clearViews(containerView);
        containerViews.remove(adParam.getId());

        adParam.onAdClosed();
    }

    private VideoOption buildVideoOption() {

        // A fresh builder per load; every option is fixed here and none comes from adParam.
        VideoOption.Builder builder = new VideoOption.Builder();

        // Autoplay and the detail page both start muted, the detail page is switched off, and a
        // cover image and progress bar are requested.
        builder.setAutoPlayMuted(true);
        builder.setDetailPageMuted(true);
        builder.setAutoPlayPolicy(1);
        builder.setEnableDetailPage(false);
        builder.setNeedCoverImage(true);
        builder.setNeedProgressBar(true);

        return builder.build();
    }
}
