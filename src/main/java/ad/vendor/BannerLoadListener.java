/*
 * Handles the result of openBanner's request and builds the self-rendered banner. On a load it
 * marks the banner ready, copies any request_id, and stops if closeAd has cleared bannerShowing.
 * Otherwise it inflates the banner layout, fills the icon, title and description, pins the view
 * 50dp tall at the bottom, attaches it to the AdContainer, reports open success and records it in
 * the controller's containers. The close image gets a CloseClickListener that leads to closeAd,
 * and the data is bound with the banner, icon and texts as click areas before BannerEventListener
 * is set.
 */
package ad.vendor;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.qq.e.R;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.List;

import ad.manager.AdContainer;
import ad.manager.AdManager;
import ad.sdk.manager.param.AdParam;
import app.picture.cache.ImageLoader;
import app.util.text.concat.AdUtils;
import ad.log.AdLogger;

public class BannerLoadListener implements NativeADUnifiedListener {
    public final AdContainer container;
    public final AdController controller;
    public final AdParam param;

    public BannerLoadListener(AdController controller, AdParam param, AdContainer adContainer) {
        this.controller = controller;
        this.param = param;
        this.container = adContainer;
    }

    @Override
    public void onNoAD(AdError error) {
        AdLogger.logError("ad-gdt", AdUtils.newLogBuilder("GDTNativeRendererAgent Renderer banner no ad,errorCode=")
                .append(error.getErrorCode())
                .append(",errorMsg=").append(error.getErrorMsg()).toString());
        // The code goes through the log builder only to become a String for reportFail.
        String errorCode = AdUtils.newLogBuilder("").append(error.getErrorCode()).toString();
        param.reportFail(errorCode, error.getErrorMsg());
    }

    @Override
    public void onADLoaded(List<NativeUnifiedADData> ads) {
        AdUtils.logAdEvent(param, AdUtils.newLogBuilder("GDTNativeRendererAgent Renderer Banner load success,adParamId="), "ad-gdt");
        // Banner ready is signalled before the list is checked, so it is sent even when the list
        // is empty or its first item is null.
        param.onBannerReady();

        if (null != ads && ads.size() > 0 && null != ads.get(0)) {
            final NativeUnifiedADData gdtNativeAdData = ads.get(0);
            // 在extInfo 中添加 request id
            if (null != gdtNativeAdData && null != gdtNativeAdData.getExtraInfo() && !TextUtils.isEmpty((String) gdtNativeAdData.getExtraInfo().get("request_id"))) {
                param.putExtra("request_id", (String) gdtNativeAdData.getExtraInfo().get("request_id"));
            }


            // Checked after request_id is copied; a banner closed while loading is dropped with no
            // open report.
            if (!AdController.isBannerShowing(controller)) {
                return;
            }
            // 自渲染banner布局
            final NativeAdContainer container = (NativeAdContainer) LayoutInflater.from(AdManager.getManager().application).inflate(R.layout.gdt_native_rendere_banner,
                    null, false);
            Resources res = AdManager.getManager().application.getResources();

            String imgIcon = "img_icon";
            // View ids are resolved by name in the application's package at run time.
            final ImageView adImg = (ImageView) container.findViewById(res.getIdentifier(imgIcon, "id", AdManager.getManager().application.getPackageName()));
            String tvTittle = "tv_tittle";
            TextView adTitle = (TextView) container.findViewById(res.getIdentifier(tvTittle, "id", AdManager.getManager().application.getPackageName()));
            adTitle.setText(gdtNativeAdData.getTitle() != null ? gdtNativeAdData.getTitle() : "");
            String tvDesc = "tv_desc";
            TextView adDesc = (TextView) container.findViewById(res.getIdentifier(tvDesc, "id", AdManager.getManager().application.getPackageName()));
            adDesc.setText(gdtNativeAdData.getDesc() != null ? gdtNativeAdData.getDesc() : "");
            String imageUrl = gdtNativeAdData.getIconUrl();
            // Icon fallback: pattern types 1, 2 and 4 use the main image, type 3 uses the first
            // image of the list, and other types keep no URL.
            if (imageUrl == null) {
                if (gdtNativeAdData.getAdPatternType() == 1
                        || gdtNativeAdData.getAdPatternType() == 2
                        || gdtNativeAdData.getAdPatternType() == 4) {
                    imageUrl = gdtNativeAdData.getImgUrl();
                } else if (gdtNativeAdData.getAdPatternType() == 3) {
                    imageUrl = gdtNativeAdData.getImgList().get(0);
                }
            }
            // 无图片地址时隐藏图标
            if (null != imageUrl) {
                ImageLoader loaderIcon = new ImageLoader();
                loaderIcon.load(AdManager.getManager().application, imageUrl, new ImageLoader.ImageLoadCallback() {
                    @Override
                    public void onLoadSuccess(String url, Bitmap bitmap) {
                        adImg.setImageBitmap(bitmap);
                    }


                    @Override
                    public void onLoadFail(String str1, String str2) {
                        // A failed icon load hides the image view instead of leaving it empty.
                        adImg.setVisibility(View.GONE);
                    }
                });
            } else {
                adImg.setVisibility(View.GONE);
            }

            // 放在底部居中
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    AdLogger.dpToPx(AdManager.getManager().application, 50));
            params.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
            container.setLayoutParams(params);

            // this.container is the AdContainer; the local container shadows it and holds the
            // inflated banner.
            this.container.addADView(container, "natBanner");
            param.reportOpenSuccess();

            // Stored so closeAd can release it by param id.
            AdController.getContainers(controller).put(param.getId(), container);
            // 绑定视图

            List<View> clickViews = new ArrayList<>();
            clickViews.add(container);
            clickViews.add(adImg);
            clickViews.add(adTitle);
            clickViews.add(adDesc);
            String imgClose = "img_close";
            final ImageView unlike = (ImageView) container.findViewById(res.getIdentifier(imgClose, "id", AdManager.getManager().application.getPackageName()));
            // Closing goes through closeAd, which also clears bannerShowing for later banner
            // loads.
            unlike.setOnClickListener(new CloseClickListener(this));
            // Binding uses the AdContainer's activity, and the event listener is set after
            // binding.
            gdtNativeAdData.bindAdToView(this.container.getActivity(), container, null, clickViews);
            gdtNativeAdData.setNativeAdEventListener(new BannerEventListener(this));
        }
    }

}
