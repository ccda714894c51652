/*
 * Renders and manages native ads for several placements. loadAd starts a one-ad request whose
 * NativeLoadListener stores a FeedAdHolder in dataCache under the AdParam id, and renderPlaque,
 * renderNativeBanner and openSplash later read that holder and build the view. openBanner runs its
 * own request, and its BannerLoadListener builds the banner at once and records it in containers.
 * closeAd and closeBanner detach those views and drop their map entries. bindAdView is reached
 * through RegisterAdListener, either at once or after a delay: it moves a caller's children into a
 * NativeAdContainer, wires the event and video listeners and binds the ad data. The static
 * accessors at the end let the listener classes reach the private state.
 */
package ad.vendor;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.util.DisplayMetrics;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.qq.e.R;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.MediaView;
import com.qq.e.ads.nativ.NativeADEventListenerWithClickInfo;
import com.qq.e.ads.nativ.NativeADMediaListener;
import com.qq.e.ads.nativ.NativeUnifiedAD;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import ad.manager.AdContainer;
import ad.manager.AdManager;
import ad.sdk.manager.param.AdParam;
import app.ad.nativeyuans.view.AdSlotHolder;
import app.ad.nativeyuans.view.FeedAdHolder;
import ad.core.base.view.PlaqueView;
import ad.core.base.common.util.DisplayUtil;
import ad.core.base.common.util.ScreenSize;
import app.picture.cache.ImageLoader;
import app.util.text.concat.AdUtils;
import ad.log.AdLogger;

import nativead.feed.FeedAdContainer;
import feed.widget.ExcludedView;

import pl.droidsonroids.gif.GifImageView;

public class AdController {
    // banner 是否可展示
    private boolean bannerShowing = true;
    /**
     * Loaded holders keyed by AdParam id and filled by NativeLoadListener; renderPlaque and
     * renderNativeBanner remove the entry when they render it, while openSplash leaves it in
     * place.
     */
    private SparseArray<FeedAdHolder> dataCache;
    /**
     * Banner NativeAdContainers put here by BannerLoadListener, keyed by AdParam id and removed by
     * closeAd.
     */
    private SparseArray<NativeAdContainer> containers;
    /**
     * AdSlotHolder views added by renderNativeBanner, keyed by AdParam id and removed by
     * closeBanner.
     */
    private SparseArray<AdSlotHolder> bannerViews;
    // 广告宽度
    private int adWidth = -1;
    // 图片高宽比
    private float scale = 1;

    public AdController() {
        dataCache = new SparseArray<>();
        containers = new SparseArray<>();
        bannerViews = new SparseArray<>();
    }

    // 动态填充广告视图
    public void renderPlaque(final AdParam param, final AdContainer adContainer) {


        // Needs an AdContainer backed by an activity; a failure is reported only while the param
        // is neither opened nor failed, so a param already in one of those states gets no further
        // report.
        if (null != adContainer && null != adContainer.getActivity()) {
            String fail = "";

            // Refreshes adWidth from the current screen before sizing, so a rotation since the
            // last call is taken into account.
            updateAdWidth(adContainer.getActivity());
            FeedAdHolder holder = dataCache.get(param.getId());

            if (null != holder) {
                // The cached holder is consumed here, so a second renderPlaque for the same id
                // finds nothing and reports a failure.
                dataCache.remove(param.getId());

                // Without ad data the view stays square, adWidth by adWidth.
                int height = adWidth;
                if (null != holder.data) {
                    // The height is the picture scaled to adWidth plus a fixed 54dp; for example
                    // adWidth 972, a 1280x720 picture and density 3 give 972*720/1280 = 546, plus
                    // 162, for 708 px.
                    NativeUnifiedADData data = (NativeUnifiedADData) holder.data;
                    // 计算视图高度

                    height = dp2px(54) + (int) ((float) adWidth * data.getPictureHeight() / data.getPictureWidth());

                    AdLogger.logInfo("ad-gdt", AdUtils.newLogBuilder("GDTNativeRendererAgent unifiedHeight=")
                            .append(data.getPictureHeight())
                            .append(",unifiedWidth=")
                            .append(data.getPictureWidth())
                            .append("dp54=")
                            .append(dp2px(54))
                            .append(",width=")
                            .append(adWidth)
                            .append(",height=").append(height).toString());
                }

                PlaqueView plaqueView = new PlaqueView(adContainer.getActivity());
                plaqueView.renderView(holder, adWidth, height);
                // Closing the plaque reports open success first and then the close, in that order.
                plaqueView.setClickCloseListener(new PlaqueView.ClickCloseListener() {
                    @Override
                    public void closeClicked() {
                        param.reportOpenSuccess();
                        param.onAdClosed();
                    }
                });
                // 绑定视图
                List<View> clickViews = new ArrayList<>();
                // The whole PlaqueView is clickable, along with every leaf view that
                // collectClickableViews finds, except the view with id img_close.
                clickViews.add(plaqueView);
                collectClickableViews(clickViews, plaqueView);
                // registerViewForInteraction belongs to FeedAdHolder, whose mRegisterListener is
                // the RegisterAdListener set in NativeLoadListener; the plaque's own layout params
                // are passed along.
                holder.registerViewForInteraction(plaqueView, clickViews, (FrameLayout.LayoutParams) plaqueView.getLayoutParams());
            } else if (!param.opened && !param.failed) {
                fail = "Plaque data is null";
                param.reportOpenFail("", "", "", fail);
            }
        } else if (!param.opened && !param.failed) {
            String fail = "adContainer is null";
            param.reportOpenFail("", "", "", fail);
        }

    }

    // 填充数据
    public void renderNativeBanner(final AdParam param, final AdContainer adContainer) {
        FeedAdHolder nativeAdData = dataCache.get(param.getId());

        if (null != nativeAdData) {
            // Consumed on use, as in renderPlaque.
            dataCache.remove(param.getId());

            // 构造容器
            AdSlotHolder holder = new AdSlotHolder(AdManager.getManager().application);
            // Kept by id so closeBanner can detach this holder later.
            bannerViews.put(param.getId(), holder);

            // 展示
            holder.renderView(nativeAdData, param);
            // 点击后关闭
            holder.setClickCloseListener(new AdSlotHolder.AdCloseListener() {
                @Override
                public void closeClicked() {
                    // The holder's close control runs closeBanner, which releases the view,
                    // removes it from bannerViews and reports the close.
                    closeBanner(param);
                }
            });

            // 绑定视图
            List<View> clickViews = new ArrayList<>();
            clickViews.add(holder);
            nativeAdData.registerViewForInteraction(holder, clickViews, holder.getLayoutParams());

            // The view is added under the "msg" tag, and open success is reported only after it is
            // attached.
            adContainer.addADView(holder, "msg");
            param.reportOpenSuccess();
        } else if (!param.opened && !param.failed) {
            // Reported only if the param is not yet opened or failed.
            param.reportOpenFail("", "", "", "NativeAdData is null");
        }
    }

    // dp 转 px
    private int dp2px(float dpVal) {
        // Rounds to the nearest pixel: density 2.75 and 54dp give 148.5 + 0.5 = 149.
        return (int) (AdManager.getManager().application.getResources().getDisplayMetrics().density * dpVal + 0.5f);
    }


    // 展示开屏广告与关闭逻辑

    public void onAdReady(final AdParam param) {
    }

    /**
     * Splash uses the cached holder without removing it; its first image is loaded and, on
     * success, passed with the bitmap to NativeAdData.showSplash.
     */
    public void openSplash(final AdParam param, final AdContainer adContainer) {
        if (null != adContainer && null != adContainer.getActivity()) {
            final FeedAdHolder nativeAdData = dataCache.get(param.getId());

            if (null != nativeAdData) {
                AdUtils.logAdAction(param, AdUtils.newLogBuilder("GDTNativeRendererAgent open splash,id:"), "ad-gdt");
                // Every holder that NativeLoadListener caches has at least one image added before
                // it is stored, so index 0 exists for those holders.
                String url = nativeAdData.mImageList.get(0);
                if (null == url) {
                    url = nativeAdData.mImageList.get(0);
                }
                ImageLoader loader = new ImageLoader();
                loader.load(AdManager.getManager().application, url, new ImageLoader.ImageLoadCallback() {
                    @Override
                    public void onLoadFail(String url1, String failMsg) {
                        String fail = AdUtils.joinMessage("Picture load failed:", failMsg);
                        if (!param.opened && !param.failed) {
                            param.reportOpenFail("", "", "", fail);
                        }
                    }

                    @Override
                    public void onLoadSuccess(String url1, Bitmap bitmap) {
                        // holder.data is cast to NativeUnifiedADData, which is the type
                        // NativeLoadListener stores there.
                        NativeAdData.getInstance().showSplash(adContainer, (NativeUnifiedADData) nativeAdData.data, param, bitmap);
                    }
                });
            } else if (!param.opened && !param.failed) {
                String fail = "nativeBean is null";
                param.reportOpenFail("", "", "", fail);

            }
        } else {
            AdLogger.logInfo("ad-gdt", "GDTNativeRendererAgent Splash open failed,adContainer is null");
            if (!param.opened && !param.failed) {
                String fail = "adContainer is null";
                param.reportOpenFail("", "", "", fail);

            }
        }
    }

    /**
     * Reports the close before releasing the shared NativeAdData instance.
     */
    public void onSplashDismiss(final AdParam param) {
        param.onAdClosed();
        NativeAdData.getInstance().release();
    }

    // 拉取数据

    public void loadAd(AdParam param) {

        AdLogger.logInfo("ad-gdt", AdUtils.newLogBuilder("GDTNativeRendererAgent 广告code = ")
                        .append(param.getCode()).toString());
        // Each call builds a new request object, and the results arrive in a NativeLoadListener
        // bound to this controller and this param.
        NativeUnifiedAD adManager = new NativeUnifiedAD(AdManager.getManager().application, param.getCode(), new NativeLoadListener(this, param));
        // 视频时长范围
        adManager.setMinVideoDuration(5);
        adManager.setMaxVideoDuration(60);
        // Requests a single ad; the listeners only use the first element of the result.
        adManager.loadData(1);

    }

    public void pauseAd(final AdParam param) {
        // Does nothing but call param.onLoadSuccess.
        param.onLoadSuccess();
    }

    // 关闭广告

    public void closeAd(AdParam param) {
        // Reports the close first, then releases the banner container stored by BannerLoadListener
        // and forgets it.
        param.onAdClosed();
        if (null != containers.get(param.getId())) {
            AdLogger.releaseView(containers.get(param.getId()));
        }
        containers.remove(param.getId());
        // Clearing the flag makes BannerLoadListener drop a banner whose load finishes after this
        // point; openBanner sets the flag again.
        bannerShowing = false;
    }

    public void closeBanner(AdParam param) {
        // Counterpart of renderNativeBanner: releases its holder, drops it from bannerViews and
        // reports the close.
        AdLogger.releaseView(bannerViews.get(param.getId()));
        bannerViews.remove(param.getId());
        param.onAdClosed();
    }

    // 更新广告宽度

    public void updateAdWidth(Activity activity) {
        ScreenSize screenSize = DisplayUtil.getScreenSize(AdManager.getManager().application);
        int swidth = screenSize.width;
        int sheight = screenSize.height;
        // Takes 90% of the shorter side with integer math, so a 1080x2340 screen gives 1080*9/10 =
        // 972 in either orientation.
        if (swidth > sheight) {
            adWidth = sheight * 9 / 10;
        } else {
            adWidth = swidth * 9 / 10;
        }
    }

    // 绑定视图

    private void bindAdView(ViewGroup container, List<View> clickViews, final NativeUnifiedADData data, final AdParam param, final FeedAdHolder
            mAdItem) {
        // The wrapper copies the container's current width and height, so the container must
        // already have layout params here.
        ViewGroup.LayoutParams params = container.getLayoutParams();
        final NativeAdContainer mAdContainer = new NativeAdContainer(AdManager.getManager().application);
        mAdContainer.setLayoutParams(new FrameLayout.LayoutParams(params.width, params.height));
        // The caller's click list is emptied and rebuilt from the children that are moved.
        clickViews.clear();
        // 移走一个子 View 后其余下标前移，所以每次取第一个
        int childCount = container.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = container.getChildAt(0);
            ViewGroup.LayoutParams lp = child.getLayoutParams();
            container.removeView(child);
            // Children keep their order and their layout params inside the wrapper.
            mAdContainer.addView(child, i, lp);
            // Views that are already clickable, and ExcludedView and GifImageView children, are
            // not handed to the SDK as click areas.
            if (!(child instanceof ExcludedView) && !(child instanceof GifImageView) && !child.isClickable()) {
                clickViews.add(child);
            }
        }
        // Once all former children have moved, the wrapper is the container's only child.
        container.addView(mAdContainer);

        // The SDK events map to the param: exposure reports shown, a click reports clicked, a
        // status change goes to updateDownloadStatus and an error is only logged.
        data.setNativeAdEventListener(new NativeADEventListenerWithClickInfo() {
            @Override
            public void onADError(AdError error) {

                AdLogger.logInfo("ad-gdt", AdUtils.newLogBuilder("GDTNativeRendererAgent AdError = ")
                                .append(error.getErrorMsg()).toString());

            }

            @Override
            public void onADExposed() {
                // 广告曝光回调
                param.onAdShown();

            }

            @Override
            public void onADStatusChanged() {
                updateDownloadStatus(data, mAdItem);
            }

            @Override
            public void onADClicked(View view) {
                param.onAdClicked();

            }
        });

        AdLogger.logInfo("ad-gdt", "substyle = " + param.getParam("subStyle"));
        // For msg ads with subStyle 3, after the first layout each direct ImageView child is
        // pinned bottom-left with a bottom margin of 3/16 of the width param, or of the shorter
        // screen side when that is 0 or less; a width of 1080 gives 202 px.
        if(param.getParam("openType").equals("msg") && param.getParam("subStyle").equals("3")){
            mAdContainer.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // The listener is removed first so the adjustment runs once, even though
                    // changing layout params starts another layout pass.
                    mAdContainer.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    for (int i = 0; i < mAdContainer.getChildCount(); i++) { //遍历所有子布局
                        View childView = mAdContainer.getChildAt(i);
                        if (childView instanceof ImageView) {
                            DisplayMetrics dm = AdManager.getManager().application.getResources().getDisplayMetrics();
                            // 调整logo位置：左下


                            int width = param.getIntParam("width");
                            if(width <= 0){
                                width = Math.min(dm.widthPixels, dm.heightPixels);
                            }
                            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                            lp.gravity = Gravity.BOTTOM | Gravity.LEFT;
                            lp.setMargins(0, 0, 0, width * 3 / 16);
                            childView.setLayoutParams(lp);
                        }
                    }
                }
            });
        }
        // subStyle 2 uses 5/64 of the wrapper's measured height instead, so a wrapper 320 px tall
        // gives a 25 px margin.
        if(param.getParam("openType").equals("msg") && param.getParam("subStyle").equals("2")){
            mAdContainer.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    mAdContainer.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    for (int i = 0; i < mAdContainer.getChildCount(); i++) { //遍历所有子布局
                        View childView = mAdContainer.getChildAt(i);
                        if (childView instanceof ImageView) {
                            // 调整logo位置：左下
                            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                            lp.gravity = Gravity.BOTTOM | Gravity.LEFT;
                            lp.setMargins(0, 0, 0, mAdContainer.getHeight() *5 / 64);
                            childView.setLayoutParams(lp);
                        }
                    }
                }
            });
        }
        // For plaque ads, img_logo is hidden and each direct ImageView child is moved to the
        // bottom-right corner of fl_mediaViewContainer.
        if(param.getParam("openType").equals("plaque")){
            mAdContainer.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    View AdLogo = mAdContainer.findViewById(R.id.img_logo);
                    ViewGroup mMediaViewContainer = (ViewGroup) mAdContainer.findViewById(R.id.fl_mediaViewContainer);
                    if(AdLogo!=null){
                        AdLogo.setVisibility(View.INVISIBLE);
                    }
                    // The listener is removed after the lookups but before any view moves, so this
                    // branch also runs only once.
                    mAdContainer.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    for (int i = 0; i < mAdContainer.getChildCount(); i++) { //遍历所有子布局
                        View childView = mAdContainer.getChildAt(i);
                        if (childView instanceof ImageView) {
                            // 把logo移到媒体容器右下角
                            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                            lp.gravity = Gravity.BOTTOM | Gravity.RIGHT;
                            // A view can have only one parent, so it is detached from the wrapper
                            // before being added to the media container.
                            if(childView.getParent() != null){
                                ((ViewGroup)childView.getParent()).removeView(childView);
                            }
                            childView.setLayoutParams(lp);
                            mMediaViewContainer.addView(childView,lp);
                        }
                    }
                }
            });
        }
        // Binding comes after the layout listeners are registered, so they act on the wrapper's
        // first layout with the bound content.
        data.bindAdToView(container.getContext(), mAdContainer, null, clickViews);
        // Pattern type 2 is the one NativeLoadListener treats as video, and it is the only type
        // for which holder.mediaView is built.
        if (data.getAdPatternType() == 2) {
            // 视频视图配置
            VideoOption.Builder option = new VideoOption.Builder();
            option.setAutoPlayMuted(true);
            option.setDetailPageMuted(true);
            option.setAutoPlayPolicy(1);
            option.setEnableDetailPage(false);
            option.setNeedCoverImage(true);
            option.setNeedProgressBar(true);

            // holder.mediaView is the NativeAdContainer built in NativeLoadListener, and its first
            // child is the MediaView.
            MediaView mediaView = (MediaView) ((ViewGroup) mAdItem.mediaView).getChildAt(0);
            data.bindMediaView(mediaView, option.build(), new NativeADMediaListener() {
                @Override
                public void onVideoCompleted() {
                    AdUtils.logAdEvent(param, AdUtils.newLogBuilder("GDTNativeRendererAgent onVideoCompleted,id="), "ad-gdt");
                    FeedAdContainer.MediaListener extMediaListener = mAdItem.mMediaListener;
                    if (null != extMediaListener) {
                        Objects.requireNonNull((PlaqueView.PlaqueMediaListener) extMediaListener);
                    }
                }

                @Override
                public void onVideoInit() {
                    AdUtils.logAdEvent(param, AdUtils.newLogBuilder("GDTNativeRendererAgent  ,id="), "ad-gdt");
                }

                @Override
                public void onVideoLoading() {
                    AdUtils.logAdEvent(param, AdUtils.newLogBuilder("GDTNativeRendererAgent onVideoLoading,id="), "ad-gdt");
                }

                @Override
                public void onVideoReady() {
                    AdUtils.logAdEvent(param, AdUtils.newLogBuilder("GDTNativeRendererAgent onVideoReady,id="), "ad-gdt");

                    FeedAdContainer.MediaListener extMediaListener = mAdItem.mMediaListener;
                    if (null != extMediaListener) {
                        FeedAdContainer.MediaListener plaqueListener = (PlaqueView.PlaqueMediaListener) extMediaListener;
                    }
                }

                @Override
                public void onVideoLoaded(int videoDuration) {
                    AdLogger.logWarn("ad-gdt", "GDTNativeRendererAgent onVideoLoaded,videoDuration=" + videoDuration);
                }

                @Override
                public void onVideoStart() {
                    AdUtils.logAdEvent(param, AdUtils.newLogBuilder("GDTNativeRendererAgent onVideoStart,id="), "ad-gdt");
                    FeedAdContainer.MediaListener extMediaListener = mAdItem.mMediaListener;
                    // Video start is passed on to the holder's media listener, cast to
                    // PlaqueView.PlaqueMediaListener.
                    if (null != extMediaListener) {
                        ((PlaqueView.PlaqueMediaListener) extMediaListener).startVideo();
                    }
                }

                @Override
                public void onVideoResume() {
                    AdUtils.logAdEvent(param, AdUtils.newLogBuilder("GDTNativeRendererAgent onVideoResume,id="), "ad-gdt");
                }

                @Override
                public void onVideoPause() {
                    AdUtils.logAdEvent(param, AdUtils.newLogBuilder("GDTNativeRendererAgent onVideoPause,id="), "ad-gdt");
                    FeedAdContainer.MediaListener extMediaListener = mAdItem.mMediaListener;
                    if (null != extMediaListener) {
                        FeedAdContainer.MediaListener plaqueListener = (PlaqueView.PlaqueMediaListener) extMediaListener;
                    }
                }

                @Override
                public void onVideoClicked() {
                    AdUtils.logAdEvent(param, AdUtils.newLogBuilder("GDTNativeRendererAgent onVideoClicked,id="), "ad-gdt");
                    // A click on the video counts as an ad click, the same as onADClicked.
                    param.onAdClicked();
                }

                @Override
                public void onVideoError(AdError error) {
                    AdLogger.logWarn("ad-gdt", AdUtils.newLogBuilder("GDTNativeRendererAgent onVideoError,id=").append(param.getId()).append(",errorCode=").append(error.getErrorCode()).append(",errorMsg=").append(error.getErrorMsg()).toString());
                }

                @Override
                public void onVideoStop() {
                    AdUtils.logAdEvent(param, AdUtils.newLogBuilder("GDTNativeRendererAgent onVideoStop,id="), "ad-gdt");
                }
            });
            // Playback starts right after binding; NativeLoadListener paused the video at load
            // time.
            data.startVideo();
        }
    }

    /**
     * Maps the SDK app status to the holder's download listener: 1 calls onInstalled, 4 calls
     * onProgress and then onFinished by fall-through, 8 calls onFinished, and any other value does
     * nothing.
     */
    private void updateDownloadStatus(NativeUnifiedADData data, FeedAdHolder mAdItem) {
        // Null data is ignored, and a null holder or listener skips the callback.
        if (null == data) {
            return;
        }
        switch (data.getAppStatus()) {
            case 1:
                if (null != mAdItem && null != mAdItem.mDownloadListener) {
                    mAdItem.mDownloadListener.onInstalled();
                }
                break;
            case 4:
                if (null != mAdItem && null != mAdItem.mDownloadListener) {
                    mAdItem.mDownloadListener.onProgress(data.getProgress());
                }
                // 继续执行下面的完成回调
            case 8:
                if (null != mAdItem && null != mAdItem.mDownloadListener) {
                    mAdItem.mDownloadListener.onFinished();
                }
                break;
            default:
                break;
        }
    }

    // 收集可点击区域

    private void collectClickableViews(List<View> clickableViews, ViewGroup container) {
        // Depth-first walk that adds every leaf view and every empty ViewGroup whose id is not
        // img_close; a non-empty group is never added itself, only its contents.
        String closeViewId = "img_close";
        Resources res = AdManager.getManager().application.getResources();
        // getIdentifier returns 0 when the name is not found, and in that case only views whose id
        // is 0 are left out.
        final int id = res.getIdentifier(closeViewId, "id", AdManager.getManager().application.getPackageName());
        for (int i = 0; i < container.getChildCount(); i++) {
            if (container.getChildAt(i) instanceof ViewGroup) {
                ViewGroup vg = (ViewGroup) container.getChildAt(i);
                if (vg.getChildCount() > 0) {
                    collectClickableViews(clickableViews, vg);
                } else {
                    if (container.getChildAt(i).getId() != id) {
                        clickableViews.add(vg);
                    }
                }
            } else {
                if (container.getChildAt(i).getId() != id) {
                    clickableViews.add(container.getChildAt(i));
                }
            }
        }
    }

    // banner 展示信息流广告

    public void openBanner(final AdParam param, final AdContainer adContainer) {
        // Set before loading, so the result is shown unless closeAd runs before it arrives.
        bannerShowing = true;
        AdLogger.logInfo("ad-gdt", "GDTNativeRendererAgent open banner");
        if (null != adContainer && null != adContainer.getActivity()) {


            // Uses the activity as the context, whereas loadAd uses the application.
            NativeUnifiedAD nativeUnifiedAD = new NativeUnifiedAD(adContainer.getActivity(), param.getCode(), new BannerLoadListener(this, param,
                    adContainer));
            // One ad per request; BannerLoadListener builds the view and attaches it.
            nativeUnifiedAD.loadData(1);
        } else if (!param.opened && !param.failed) {
            String fail = "ADContainer is null";
            param.reportOpenFail("", "", "", fail);
        }
    }
    /**
     * scale starts at 1 and is set by ImageLoadListener to the picture's height divided by its
     * width; NativeLoadListener measures an image only while scale is still exactly 1.
     */
    public static float getScale(AdController controller) { return controller.scale; }

    public static float setScale(AdController controller, float f) {
        controller.scale = f;
        return f;
    }


    // 按百分比设置图片透明度
    public static Bitmap applyAlpha(Bitmap bitmap, int alphaPercentage) {
        // Replaces the alpha of every pixel, ignoring the old alpha, and keeps the RGB; 1 percent
        // gives 1*255/100 = 2 and 100 percent gives 255. The result is a new ARGB_8888 bitmap, and
        // the input is only read.
        int[] colors = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(colors, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        int alpha = alphaPercentage * 255 / 100;
        for (int i = 0; i < colors.length; i++) {
            colors[i] = (colors[i] & 0x00FFFFFF) | (alpha << 24);
        }
        return Bitmap.createBitmap(colors, bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
    }

    /**
     * Static bridges that let the listener classes in this package call private members.
     */
    public static void bindAdViewFrom(AdController controller, ViewGroup viewGroup, List list, NativeUnifiedADData nativeUnifiedADData, AdParam param, FeedAdHolder holder) { controller.bindAdView(viewGroup, list, nativeUnifiedADData, param, holder); }

    public static void updateDownloadStatusFrom(AdController controller, NativeUnifiedADData nativeUnifiedADData, FeedAdHolder holder) { controller.updateDownloadStatus(nativeUnifiedADData, holder); }

    /**
     * Returns the field itself, so callers write straight into the controller's map.
     */
    public static SparseArray getDataCache(AdController controller) { return controller.dataCache; }

    public static boolean isBannerShowing(AdController controller) { return controller.bannerShowing; }

    public static SparseArray getContainers(AdController controller) { return controller.containers; }
}
