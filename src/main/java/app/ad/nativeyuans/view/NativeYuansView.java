/*
 * Shows one native ad as an overlay view. showAd fills the message container from one of three
 * sources: the ad's media view, a ready bitmap, or an image downloaded from a URL. It then sizes
 * and places the view according to the open type from the ad parameters, "msg" or "plaque", and
 * attaches itself to the given container or to the manager. showAd relies on the child views
 * looked up in initViews, and it sets the open type that the close listeners and closeAd later
 * read. Both close buttons ask the manager to close the ad by its position name.
 */
package app.ad.nativeyuans.view;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import java.util.ArrayList;

import ad.core.base.common.util.DisplayUtil;
import app.picture.cache.PictureLoader;
import app.ad.nativeyuans.listener.GlobalLayoutListener;
import ad.manager.AdContainer;
import ad.manager.AdManager;
import ad.sdk.manager.param.AdParam;
import app.ad.res.generated.R;
import ad.log.AdLogger;
import app.util.text.concat.AdUtils;

public class NativeYuansView extends BaseAdView {

    private String logTag = "NativeYuansView";

    /**
     * Holds the ad creative; both layout methods re-center it in its RelativeLayout parent.
     */
    private FrameLayout msgContainer;
    private RelativeLayout rootLayout;
    private RelativeLayout middleLayout;
    /**
     * In msg mode closeImage is hidden and plaqueCloseImage is shown; in plaque mode
     * plaqueCloseImage is hidden and closeImage keeps its inflated visibility.
     */
    private ImageView closeImage;
    private ImageView lineImage;
    private ImageView plaqueCloseImage;

    /**
     * Set from the ad parameters late in showAd and read by both close listeners and closeAd, so
     * those only work once showAd has passed that point.
     */
    private String adType;

    public NativeYuansView(Context context, FeedAdHolder nativeAdData) {
        super(context, nativeAdData);
    }

    @Override
    public void initViews() {
        super.initViews();
        // Attaching to this lets the findViewById calls below resolve the inflated children.
        LayoutInflater.from(mContext).inflate(R.layout.native_yuans_view, this, true);
        msgContainer = (FrameLayout) this.findViewById(R.id.dn_id_msg_yuans);
        middleLayout = (RelativeLayout) this.findViewById(R.id.rl_middle);
        rootLayout = (RelativeLayout) this.findViewById(R.id.native_yuans_id);
        closeImage = (ImageView) this.findViewById(R.id.bg_img_close);
        lineImage = (ImageView) this.findViewById(R.id.bg_img_line);
        plaqueCloseImage = (ImageView) this.findViewById(R.id.bg_yuan_close);

        //居中
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) rootLayout.getLayoutParams();
        params.gravity = Gravity.CENTER;
        rootLayout.setLayoutParams(params);


        // An empty listener makes this view clickable, so taps on the backdrop are consumed
        // instead of reaching views behind the ad.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        //设置位置
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT);
        // These full-size params remain for plaque mode; setMsgLayout replaces them with a sized,
        // offset box.
        this.setLayoutParams(layoutParams);
    }

    private void setBannerLayout(final AdParam param) {

    }

    /**
     * 设置-消息位置
     */
    private void setMsgLayout(final AdParam param) {
        closeImage.setVisibility(View.GONE);
        plaqueCloseImage.setVisibility(View.VISIBLE);
        lineImage.setVisibility(View.GONE);

        // 只解析 height 参数，结果不使用
        Integer.parseInt(param.getParam("height"));

        DisplayMetrics dp = getResources().getDisplayMetrics();
        int width;
        // A positive "width" parameter wins; otherwise the shorter screen side is used, e.g.
        // 1080x2340 px gives 1080.
        if (param.getIntParam("width") > 0) {
            width = param.getIntParam("width");
        } else {
            width = Math.min(dp.widthPixels, dp.heightPixels);
        }

        int x = param.getIntParam("x");
        int y = param.getIntParam("y");
        // The height wraps the content unless an agent rule below fixes it.
        FrameLayout.LayoutParams mfParams = new FrameLayout.LayoutParams(width, FrameLayout.LayoutParams.WRAP_CONTENT);


        AdLogger.debug(logTag, "setMsgLayout " + param.params.get("agent") + "高");
        String agent = param.getAgent();
        RelativeLayout.LayoutParams msgParams = (RelativeLayout.LayoutParams) msgContainer.getLayoutParams();
        if (agent != null) {
            if (agent.equals("kuaishou")) {
                // The height becomes 90% of the width, e.g. 1080 gives 972.
                mfParams.height = (int) (width * 0.9);
            } else if (agent.equals("Mi") || agent.equals("oppo") || agent.equals("vivo") || agent.equals("huawei")) {
                // For these agents the container loses its background and is centered with no
                // padding around it; if anything throws, the stack trace is printed and the layout
                // stays as it was.
                msgContainer.setBackground(null);

                try {
                    msgParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                    middleLayout.setPadding(0, 0, 0, 0);
                    msgContainer.setLayoutParams(msgParams);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        // x and y become margins, so the box is offset from the parent's top-left corner by those
        // pixel values.
        mfParams.leftMargin = x;
        mfParams.topMargin = y;
        this.setLayoutParams(mfParams);
    }

    /**
     * 设置-插屏位置
     */
    private void setPlaqueLayout(AdParam adParam1) {
        plaqueCloseImage.setVisibility(View.GONE);

        DisplayMetrics dp = getResources().getDisplayMetrics();
        int width;
        if (adParam1.getIntParam("width") > 0) {
            width = adParam1.getIntParam("width");
        } else {
            width = Math.min(dp.widthPixels, dp.heightPixels);
        }

        AdLogger.debug(logTag, "setPlaqueLayout width = " + width);
        // In landscape the chosen width is replaced by the full screen width, overriding the
        // parameter.
        if (AdManager.getManager().application.getResources().getConfiguration().orientation ==
                Configuration.ORIENTATION_LANDSCAPE) {
            width = DisplayUtil.getScreenSize(AdManager.getManager().application).width;
        }

        String agent = adParam1.getAgent();
        if (null != agent && agent.equals("kuaishou")) {
            // For this agent the middle area becomes a square whose side is the width.
            middleLayout.getLayoutParams().height = width;
        }

        RelativeLayout.LayoutParams msgParams = (RelativeLayout.LayoutParams) msgContainer.getLayoutParams();


        try {
            // An 11dp margin on every side insets the creative inside the middle area before it is
            // centered.
            int dp11 = AdLogger.dp2px(getContext(), 11.0F);
            msgParams.rightMargin = dp11;
            msgParams.topMargin = dp11;
            msgParams.bottomMargin = dp11;
            msgParams.leftMargin = dp11;

            msgParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            middleLayout.setPadding(0, 0, 0, 0);
            msgContainer.setLayoutParams(msgParams);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void showAd(final AdParam param, AdContainer adContainer) {
        super.showAd(param, adContainer);
        // Stored so the close listeners and closeAd can reach the parameters after this call
        // returns.
        this.adParam = param;
        // Each of width, height, x and y must parse as an int, or parseInt throws before anything
        // is shown.
        AdLogger.debug(logTag, "NativeYuansView:" + "width=" + Integer.parseInt(adParam.getParam("width"))
                + ",height=" + Integer.parseInt(adParam.getParam("height"))
                + ",x=" + Integer.parseInt(adParam.getParam("x"))
                + ",y=" + Integer.parseInt(adParam.getParam("y")));

        adParam.onAdShown();

        //关闭按钮
        closeImage.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A plaque reports open success when it is closed, whereas msg reports it when
                // shown.
                if (adType.equals("plaque")) {
                    adParam.reportOpenSuccess();
                }
                AdManager.getManager().closeYuansAd(adParam.getPositionName());
            }
        });

        //关闭按钮
        plaqueCloseImage.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (adType.equals("plaque")) {
                    adParam.reportOpenSuccess();
                }
                AdManager.getManager().closeYuansAd(adParam.getPositionName());
            }
        });


        // Sources are tried in order: the media view, then the cached bitmap, then the image URL;
        // with none of them, failure code -12 is reported.
        if (nativeAdData.mediaView != null) {
            AdLogger.debug(logTag, "MediaView不为空");
            // A View can have only one parent, so it is detached first; addView would otherwise
            // throw IllegalStateException.
            ViewGroup viewParent = (ViewGroup) nativeAdData.mediaView.getParent();
            if (viewParent != null) {
                viewParent.removeView(nativeAdData.mediaView);
                AdLogger.debug(logTag, "view 父类");
            }

            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.gravity = Gravity.CENTER;
            nativeAdData.mediaView.setLayoutParams(layoutParams);
            msgContainer.addView(nativeAdData.mediaView);
            //布局回调
            View mediaView = nativeAdData.mediaView;
            mediaView.getViewTreeObserver().addOnGlobalLayoutListener(new GlobalLayoutListener(mediaView));
        } else {
            //图片大图
            String imgUrl = getImageUrl();
            if (nativeAdData.bigBitmap != null) {
                AdLogger.debug(logTag, "BigBitmap不为空");
                ImageView img = new ImageView(mContext);
                img.setImageBitmap(nativeAdData.bigBitmap);
                img.setId(R.id.img_big);
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT);
                params.gravity = Gravity.CENTER;
                msgContainer.addView(img, params);
            } else if (!TextUtils.isEmpty(imgUrl)) {
                AdLogger.debug(logTag, "url不为空");
                // The download is asynchronous, so the image may be added after this view is
                // already placed.
                PictureLoader.getLoader().downloadBitmap(mContext, imgUrl, new PictureLoader.LoadCallback() {
                    @Override
                    public void onLoadSuccess(String url, Bitmap bitmap) {
                        AdUtils.logFormat("load img Success url:", url, logTag);

                        // Caching the bitmap means a later showAd on the same ad data takes the
                        // bitmap branch instead of downloading again.
                        nativeAdData.bigBitmap = bitmap;

                        ImageView img = new ImageView(mContext);
                        img.setImageBitmap(bitmap);
                        img.setId(R.id.img_big);
                        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.MATCH_PARENT);
                        params.gravity = Gravity.CENTER;
                        msgContainer.addView(img, params);
                    }

                    @Override
                    public void onLoadFail(String url, String errorMsg) {
                        AdLogger.debug(logTag, "load img failed: " + errorMsg + " -- url:" + url);
                        // A failed download reports code -13 with the loader's message.
                        adParam.reportOpenFail("-13", errorMsg, "", "");
                    }
                });
            } else {
                AdLogger.debug(logTag, "MediaView为空， BigBitmap为空， url为空");
                adParam.reportOpenFail("-12", "image url is null", "", "");
            }
        }

        adType = adParam.getOpenType();
        AdLogger.debug(logTag, "OpenType=" + adType);
        // "banner" and any other type add no layout and never attach this view anywhere.
        switch (adType) {
            case "banner":
                break;
            case "msg":
                setMsgLayout(this.adParam);
                // Success is reported at once for msg, before the view is attached.
                adParam.reportOpenSuccess();
                if (adContainer != null) {
                    adContainer.addADView(this, "msg");
                } else {
                    AdManager.getManager().addAdView(this, "msg");
                }
                break;
            case "plaque":
                setPlaqueLayout(this.adParam);
                // A semi-transparent black backdrop (alpha 0x80 out of 0xFF) covers the whole
                // screen behind the plaque.
                setBackgroundColor(Color.parseColor("#80000000"));

                // A caller-supplied container takes priority; otherwise the manager hosts the
                // view.
                if (adContainer != null) {
                    adContainer.addADView(this, "plaque");
                } else {
                    AdManager.getManager().addAdView(this, "plaque");
                }
                break;
        }



        //添加点击事件
        ArrayList<View> clickViews = new ArrayList<>();
        // The middle area is both the registered container and the only clickable view.
        clickViews.add(middleLayout);
        // The cast requires this view's params to be FrameLayout params, as set in initViews or
        // setMsgLayout.
        nativeAdData.bindClickViews(middleLayout, clickViews,
                (FrameLayout.LayoutParams) NativeYuansView.this.getLayoutParams());

    }

    @Override
    public void closeAd() {

        // Plaque mode reports open success again here, before the base class performs the close.
        if (adType.equals("plaque")) {
            if (adParam != null) {
                adParam.reportOpenSuccess();
            }
        }

        super.closeAd();
    }

}
