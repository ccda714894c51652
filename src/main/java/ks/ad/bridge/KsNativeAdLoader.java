/*
 * Handles the result of a Kuaishou native ad request. It takes the first ad in the list and copies
 * its title, description, icon URL, a button label and a bundled logo scaled to 30x30 into a new
 * FeedAdHolder. It then branches on material type to attach a video view or one or more image
 * URLs, and any missing piece reports a load failure through AdParam and stops. On success the
 * holder is stored in the manager's feedAgents under the request id and given a register listener
 * that binds the ad's interaction callbacks once a container registers its views. Non-bidding
 * requests deliver the holder at once, while bidding ones set the ecpm and deliver only when the
 * bid is won.
 */
package ks.ad.bridge;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.kwad.sdk.R;
import com.kwad.sdk.api.KsAdVideoPlayConfig;
import com.kwad.sdk.api.KsImage;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsNativeAd;

import java.util.ArrayList;
import java.util.List;

import app.ad.nativeyuans.view.FeedAdHolder;
import ad.manager.AdManager;
import ad.sdk.manager.param.AdParam;
import nativead.feed.FeedAdContainer;

import ad.log.AdLogger;

import static app.util.text.concat.AdUtils.createBuilder;
import static app.util.text.concat.AdUtils.toErrorCode;
import static app.ads.kuaishou.KuaishouAdapter.TAG;

public class KsNativeAdLoader implements KsLoadManager.NativeAdListener {
    public final AdParam adParam;
    public final KsAdManager manager;

    public KsNativeAdLoader(KsAdManager manager, AdParam adParam) {
        this.manager = manager;
        this.adParam = adParam;
    }

    @Override
    public void onError(int code, String msg) {
        // The SDK code goes through toErrorCode into the error field, and both id fields are left
        // empty.
        AdLogger.info(TAG, "KSAgent     Msg load fail,errorCode=" + code + "errorMsg=" + msg);
        adParam.reportLoadFail("", "",
                toErrorCode(code, ""), msg);
    }

    @Override
    public void onNativeAdLoad(List<KsNativeAd> list) {
        // onBannerReady is called before the list is checked, so it fires even when the result is
        // then reported as a failure.
        adParam.onBannerReady();
        // Only the first ad is used; a null list, an empty list or a null first element all count
        // as a failed load.
        if (list == null || list.size() <= 0 || list.get(0) == null) {
            AdLogger.info(TAG, "KSAgent     Msg load fail,data return empty");
            adParam.reportLoadFail("", "", "", "Msg load fail,data return empty");
            return;
        }
        AdLogger.info(TAG, "KSAgent     Msg load data loaded");
        final KsNativeAd nativeAd = list.get(0);
        // The holder is built with the application context, because this listener has no Activity
        // of its own.
        final FeedAdHolder holder = new FeedAdHolder(AdManager.getManager().application, adParam);

        String desc = nativeAd.getAppIconUrl() + "--" + nativeAd.getAdSourceLogoUrl(0);
        AdLogger.info(TAG, desc);
        //自定义Bitmap
        Bitmap bitmap = BitmapFactory.decodeResource(AdManager.getManager().application.getResources(), R.drawable.ks_logo);
        //得到Bitmap 的宽高
        int width = bitmap.getWidth();
        // Worked example: if ks_logo decodes to 60x90 px, scaleX = 30/60 = 0.5 and scaleY = 30/90
        // ≈ 0.333, so createBitmap yields about 30x30. The float cast keeps integer division from
        // turning 30/60 into 0.
        int height = bitmap.getHeight();
        int newWidth = 30;
        int newHeight = 30;
        Matrix matrix = new Matrix();
        float scaleX = newWidth / (float) width;
        float scaleY = newHeight / (float) height;
        matrix.postScale(scaleX, scaleY);
        //获得新的图片
        Bitmap newBitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
        width = newBitmap.getWidth();
        height = newBitmap.getHeight();
        holder.mLogoBitmap = newBitmap;

        holder.mTitle = nativeAd.getAppName();
        holder.mDesc = nativeAd.getAdDescription();
        holder.mIconUrl = nativeAd.getAppIconUrl();//缩略图
        if (nativeAd.getActionDescription() != null) {//立即下载
            holder.mButtonText = nativeAd.getActionDescription();
        } else {
            holder.mButtonText = "立即下载";
        }
        // This check runs after the action-description branch and always overwrites mButtonText.
        // The final label therefore depends only on whether the interaction type is 2.
        if (nativeAd.getInteractionType() == 2) {//立即查看
            holder.mButtonText = "立即查看";
        } else {
            holder.mButtonText = "立即下载";
        }
        // Download events reach the holder's mDownloadListener through DownloadListener2, which
        // reads the field on each event, so that listener can be set after loading.
        nativeAd.setDownloadListener(new DownloadListener2(holder));
        // Material type 1 is video, 2 is a single image and 3 is a group of images. Any other type
        // reports a failure, and the holder is then never stored or delivered.
        switch (nativeAd.getMaterialType()) {
            case 1: {// Video type
                AdLogger.debug(TAG, "KSAgent     Msg is video type");
                nativeAd.setVideoPlayListener(new VideoPlayListener(holder));
                // Sound starts muted, and dataFlowAutoStart lets the video play on its own over
                // mobile data.
                KsAdVideoPlayConfig config = new KsAdVideoPlayConfig.Builder()
                        .videoSoundEnable(false)
                        .dataFlowAutoStart(true).build();


                List<String> imgList = new ArrayList<>();
                //获取视频封面
                KsImage image = nativeAd.getVideoCoverImage();
                // A missing cover image leaves mImageList empty but does not fail the load; only
                // the video view is required.
                if (image != null) {
                    imgList.add(image.getImageUrl());
                }
                holder.mImageList.addAll(imgList);

                View videoView = nativeAd.getVideoView(AdManager.getManager().application, config);//如果这个View不为空且parent为空的情况下，就将其加入。
                // A view that already has a parent is treated like a missing one and fails the
                // load. The width and height it reports are stored as strings in adParam.params.
                if (videoView != null && videoView.getParent() == null) {
                    AdLogger.debug(TAG, createBuilder("msg width = ").append(videoView.getWidth()).append("--msg height = ").append(videoView.getHeight()).toString());
                    adParam.params.put("width", String.valueOf(videoView.getWidth()));
                    adParam.params.put("height", String.valueOf(videoView.getHeight()));
                    holder.mediaView = videoView;
                    holder.renderType = "video";
                } else {
                    adParam.reportLoadFail("", "", "", "Ad type is video,but video is null");
                    return;
                }

                break;
            }
            case 2: {// Single image type
                AdLogger.debug(TAG, "KSAgent     Msg is single image type");
                // Only the first image is used; an empty list, or a first image that is null or
                // invalid, fails the load.
                if (nativeAd.getImageList() == null || nativeAd.getImageList().isEmpty()) {
                    adParam.reportLoadFail("", "", "", "Img list is null");
                    return;
                }
                KsImage img = nativeAd.getImageList().get(0);
                if (img == null || !img.isValid()) {
                    adParam.reportLoadFail("", "", "", "Img url is null");
                    return;
                }
                List<String> iUrl1 = new ArrayList<>();
                iUrl1.add(img.getImageUrl());
                holder.mImageList.addAll(iUrl1);
                holder.renderType = "SignleImg";
                break;
            }
            case 3: {// Group image
                AdLogger.debug(TAG, "KSAgent     Msg is group image type");
                List<KsImage> list1 = nativeAd.getImageList();
                List<String> iUrl = new ArrayList<>();
                if (list1 == null || list1.isEmpty()) {
                    adParam.reportLoadFail("", "", "", "Msg is group image list is null");
                    AdLogger.debug(TAG, "KSAgent     Msg is group image list is null");
                    return;
                }
                // Null or invalid images are skipped, and the load fails only if none remain. For
                // example, three images with the middle one invalid give two URLs.
                for (int i = 0; i < list1.size(); i++) {
                    KsImage image = nativeAd.getImageList().get(i);
                    if (image == null || !image.isValid()) {
                        continue;
                    }
                    iUrl.add(image.getImageUrl());
                }
                if (!iUrl.isEmpty()) {
                    holder.mImageList.addAll(iUrl);
                } else {
                    adParam.reportLoadFail("", "", "", "Image urls is null");
                    return;
                }
                holder.renderType = "GroupImgs";
                break;
            }
            default: {
                AdLogger.debug(TAG, "KSAgent     Msg is unknown type");
                adParam.reportLoadFail("", "", "", "Msg is unknown type");
                return;
            }
        }
        // The holder is stored by request id before any delivery, so in bidding mode it stays in
        // feedAgents even when the bid is lost.
        manager.feedAgents.put(adParam.getId(), holder);
        holder.mRegisterListener = new FeedAdContainer.RegisterListener() {
            @Override
            public void registerAd(ViewGroup parent, List<View> views, FrameLayout.LayoutParams params) {
                // In bidding mode the ad's own ECPM is set as its bid ecpm each time views are
                // registered, before the interaction listener is attached.
                if (adParam.isBidding()) {
                    nativeAd.setBidEcpm(nativeAd.getECPM());
                }
                nativeAd.registerViewForInteraction(parent, views, new KsNativeAd.AdInteractionListener() {
                    @Override
                    public boolean handleDownloadDialog(DialogInterface.OnClickListener onClickListener) {
                        return false;
                    }

                    @Override
                    public void onAdClicked(View view, KsNativeAd ksNativeAd) {
                        // The toast is shown on every click, even when ksNativeAd is null; the
                        // click is reported to adParam only for a non-null ad.
                        Toast.makeText(AdManager.getManager().application, "正在下载...", Toast.LENGTH_SHORT).show();
                        if (ksNativeAd != null) {
                            AdLogger.debug(TAG, "KSAgent     Msg clicked");
                            adParam.onAdClicked();
                        }
                    }

                    @Override
                    public void onAdShow(KsNativeAd ksNativeAd) {
                        // getParam("openType") must return non-null here because equals is called
                        // on it. Shows with openType "plaque" are neither reported nor signalled.
                        if (ksNativeAd != null && !adParam.getParam("openType").equals("plaque")) {
                            adParam.reportOpenSuccess();
                            adParam.onAdShown();
                        }
                    }

                    @Override
                    public void onDownloadTipsDialogDismiss() {

                    }

                    @Override
                    public void onDownloadTipsDialogShow() {

                    }
                });

            }
        };
        // onWin delivers the holder, while onFail only logs, so a lost bid never reaches
        // onNativeDataLoaded.
        if (adParam.isBidding()) {
            adParam.biddingCallback = new AdParam.BiddingCallback() {
                @Override
                public void onWin() {
                    adParam.onNativeDataLoaded(holder);
                    AdLogger.debug(TAG, createBuilder("KSAgent     Msg onWin-").append(nativeAd.getECPM()).toString());
                }

                @Override
                public void onFail() {
                    AdLogger.debug(TAG, "KSAgent     Msg onFail");
                }
            };
            adParam.setEcpm(nativeAd.getECPM());
        } else {
            adParam.onNativeDataLoaded(holder);
        }
    }
}
