/*
 * Turns the first ad of loadAd's result into a FeedAdHolder. It copies the texts, button label, a
 * faded logo and the icon URL, picks the main image, branches on the pattern type, stores the
 * holder in the controller's dataCache, and then either hands it to the param or waits for the bid
 * result. Pattern 2 also builds a MediaView wrapper and preloads the video, patterns 1 and 4 need
 * the main image, 3 needs the image list, and any other type fails the load. The
 * RegisterAdListener set on the holder later binds views through bindAdView, and the close
 * listener destroys the SDK data.
 */
package ad.vendor;

import android.text.TextUtils;
import android.widget.FrameLayout;

import androidx.appcompat.app.nat.vmn.Utils;

import com.qq.e.ads.nativ.MediaView;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.List;

import ad.manager.AdManager;
import ad.sdk.manager.param.AdParam;
import app.ad.nativeyuans.view.FeedAdHolder;
import android.graphics.BitmapFactory;
import app.picture.cache.ImageLoader;
import app.util.text.concat.AdUtils;
import ad.log.AdLogger;

// 广告加载结果监听器
public class NativeLoadListener implements NativeADUnifiedListener {

    public final AdController controller;
    public final AdParam param;

    public NativeLoadListener(AdController controller, AdParam param) {
        this.controller = controller;
        this.param = param;
    }

    @Override
    public void onADLoaded(List<NativeUnifiedADData> list) {

        AdLogger.logWarn("ad-gdt", "GDTNativeRendererAgent NativeUnified onADLoaded");

        // Only the first ad is used; a null or empty list, or a null first item, is a load
        // failure.
        if (null != list && list.size() > 0 && null != list.get(0)) {
            final NativeUnifiedADData gdtNativeAdData = list.get(0);


            // 在extInfo 中添加 request id
            if (null != gdtNativeAdData && null != gdtNativeAdData.getExtraInfo() && !TextUtils.isEmpty((String) gdtNativeAdData.getExtraInfo().get("request_id"))) {
                param.putExtra("request_id", (String) gdtNativeAdData.getExtraInfo().get("request_id"));
            }

            final FeedAdHolder holder = new FeedAdHolder(AdManager.getManager().application, param);
            holder.data = gdtNativeAdData;
            holder.mTitle = gdtNativeAdData.getTitle();
            holder.mDesc = gdtNativeAdData.getDesc();
            // App ads get the download label and all others the browse label.
            holder.mButtonText = gdtNativeAdData.isAppAd() ? "点击下载" : "点击浏览";
            // The white logo drawable is looked up by name and faded to alpha 2 of 255 by
            // applyAlpha at 1 percent.
            holder.mLogoBitmap = AdController.applyAlpha(BitmapFactory.decodeResource(AdManager.getManager().application.getResources(),
                    AdManager.getManager().application.getResources().getIdentifier("gdt_white", "drawable", Utils.get_package_name())), 1);
            // The icon URL falls back to the main image and then to the first list image; if all
            // are null, mIconUrl is left unset.
            String logoUrl = gdtNativeAdData.getIconUrl();
            if (null == logoUrl) {
                logoUrl = gdtNativeAdData.getImgUrl();
            }
            if (null == logoUrl) {
                if (null != gdtNativeAdData.getImgList() && gdtNativeAdData.getImgList().size() > 0) {
                    logoUrl = gdtNativeAdData.getImgList().get(0);
                }
            }
            if (null != logoUrl) {

                holder.mIconUrl = logoUrl;
            }
            final int style = gdtNativeAdData.getAdPatternType();
            // Main image: the image URL, or else the first entry of the image list.
            String url = gdtNativeAdData.getImgUrl();
            if (null == url) {
                if (null != gdtNativeAdData.getImgList() && gdtNativeAdData.getImgList().size() > 0) {
                    url = gdtNativeAdData.getImgList().get(0);
                }
            }

            // Measures an image only while scale is still 1; the result arrives later in
            // ImageLoadListener, and a picture whose ratio is exactly 1 keeps scale at 1, so it is
            // measured again on the next load.
            if (null != url && AdController.getScale(controller) == 1) {
                ImageLoader loader = new ImageLoader();
                loader.load(AdManager.getManager().application, url, new ImageLoadListener(this));
            }

            String rendType = null;
            String errorMsg;
            switch (style) {
                case 2/*视频广告*/:
                    AdLogger.logInfo("ad-gdt", "GDTNativeRendererAgent Type is NATIVE_VIDEO");
                    if (null != url) {
                        List<String> images = new ArrayList<>();
                        images.add(url);
                        holder.mImageList.addAll(images);
                        rendType = "video";
                        // Cached before the video setup below, so the holder is already in
                        // dataCache before onNativeDataLoaded runs.
                        AdController.getDataCache(controller).put(param.getId(), holder);
                    } else {
                        errorMsg = "img url is null";
                        param.reportLoadFail("", "", "", errorMsg);
                        return;
                    }

                    // The video is paused at load time; bindAdView starts it after binding.
                    gdtNativeAdData.pauseVideo();
                    MediaView mediaView = new MediaView(AdManager.getManager().application);

                    NativeAdContainer mAdContainer = new NativeAdContainer(AdManager.getManager().application);
                    mAdContainer.addView(mediaView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                            FrameLayout.LayoutParams.MATCH_PARENT));
                    // The wrapper, not the MediaView, is stored, and bindAdView takes its child 0.
                    holder.mediaView = mAdContainer;

                    gdtNativeAdData.preloadVideo(new VideoCacheListener(this));

                    break;
                // Type 1 logs and falls through to case 4, so both render as a single image.
                case 1:
                    AdLogger.logInfo("ad-gdt", "GDTNativeRendererAgent Type is NATIVE_2IMAGE_2TEXT");
                case 4:
                    AdLogger.logInfo("ad-gdt", "GDTNativeRendererAgent Type is NATIVE_1IMAGE_2TEXT");
                    if (null == url) {
                        errorMsg = "img url is null";
                        param.reportLoadFail("", "", "", errorMsg);
                        return;
                    }
                    rendType = "SignleImg";
                    List<String> images = new ArrayList<>();
                    images.add(url);

                    holder.mImageList.addAll(images);
                    AdController.getDataCache(controller).put(param.getId(), holder);
                    break;
                // Type 3 stores the whole list, and its first entry is the image openSplash loads.
                case 3:
                    AdLogger.logInfo("ad-gdt", "GDTNativeRendererAgent Type is NATIVE_3IMAGE");
                    if (null != gdtNativeAdData.getImgList() && gdtNativeAdData.getImgList().size() > 0) {
                        List<String> imgList = gdtNativeAdData.getImgList();
                        holder.mImageList.addAll(imgList);
                        rendType = "GroupImgs";
                    } else {
                        errorMsg = "img list is null";
                        param.reportLoadFail("", "", "", errorMsg);
                        return;
                    }
                    AdController.getDataCache(controller).put(param.getId(), holder);
                    break;
                // These failures return before the render type, register listener or close
                // listener is set, and they cache nothing.
                default:
                    AdLogger.logInfo("ad-gdt", "GDTNativeRendererAgent Unknown type,load failed");
                    errorMsg = "Unknown type,load failed";
                    param.reportLoadFail("", "", "", errorMsg);
                    return;
            }
            holder.renderType = rendType;

            // 注册视图监听器
            holder.mRegisterListener = new RegisterAdListener(this, gdtNativeAdData, holder);

            // On a native close the SDK ad object is destroyed; any holder still in dataCache
            // stays there.
            param.setNativeCloseListener(new AdParam.NativeCloseListener() {
                @Override
                public void nativeClose() {
                    if (gdtNativeAdData != null) {
                        gdtNativeAdData.destroy();
                        AdLogger.logInfo("ad-gdt", "nativeUnifiedADData  destroy");
                    }
                }
            });

            // When bidding, the eCPM is put on the param and delivery waits for BidListener.onWin;
            // otherwise the holder is delivered at once.
            if (param.isBidding()) {
                param.biddingCallback = new BidListener(this, gdtNativeAdData, holder);
                param.setEcpm(gdtNativeAdData.getECPM());
            } else {
                // 通知回调
                param.onNativeDataLoaded(holder);
            }
        } else {
            AdLogger.logInfo("ad-gdt", "GDTNativeRendererAgent Data is null,load failed");
            String errorMsg = "Data is null,load failed";
            param.reportLoadFail("", "", "", errorMsg);
        }
    }

    @Override
    public void onNoAD(AdError error) {
        AdLogger.logError("ad-gdt", AdUtils.newLogBuilder("GDTNativeRendererAgent Renderer no ad,errorCode=")
                .append(error.getErrorCode())
                .append(",errorMsg=").append(error.getErrorMsg()).toString());
        String errorMsg = error.getErrorMsg();
        // The SDK error code goes in the third argument, as text.
        param.reportLoadFail("", "", String.valueOf(error.getErrorCode()), errorMsg);
    }
}
