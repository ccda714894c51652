package app.ad.nativeyuans.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.ArrayList;

import ad.manager.AdContainer;
import ad.manager.AdManager;
import ad.sdk.manager.param.AdParam;
import app.picture.cache.PictureLoader;

/**
 * A view that shows one native ad: it puts the ad's creative in a box, adds itself to the container
 * of its open type, lets the platform bind the clicks, and on close leaves its parent and tells the
 * param and its close listener.
 */
public class BaseAdView extends FrameLayout {
    public Context mContext;
    public FeedAdHolder nativeAdData;
    public AdParam adParam;
    private OnCloseListener onCloseListener;

    public interface OnCloseListener {
        void onClose();
    }

    public BaseAdView(Context context, FeedAdHolder nativeAdData) {
        super(context);
        this.mContext = context;
        this.nativeAdData = nativeAdData;
        initViews();
    }

    public void initViews() {
    }

    public void setOnCloseListener(OnCloseListener listener) {
        this.onCloseListener = listener;
    }

    /** The first image of the ad, or its icon when it has none. */
    public String getImageUrl() {
        if (nativeAdData.mImageList != null && nativeAdData.mImageList.size() > 0) {
            return nativeAdData.mImageList.get(0);
        }
        return nativeAdData.mIconUrl;
    }

    public void showAd(AdParam param, AdContainer adContainer) {
        this.adParam = param;
    }

    public void closeAd() {
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        if (onCloseListener != null) {
            onCloseListener.onClose();
        }
        if (adParam != null) {
            adParam.onAdClosed();
        }
    }

    /** Geometry from the param's width, height, x and y; a missing size fills the parent. */
    public static FrameLayout.LayoutParams paramLayout(AdParam param) {
        int width = param.getIntParam("width");
        int height = param.getIntParam("height");
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(width > 0 ? width : LayoutParams.MATCH_PARENT,
                height > 0 ? height : LayoutParams.WRAP_CONTENT);
        lp.leftMargin = Math.max(param.getIntParam("x"), 0);
        lp.topMargin = Math.max(param.getIntParam("y"), 0);
        return lp;
    }

    /** Puts the media view, the big bitmap or the downloaded first image into the box. */
    public void addCreative(final ViewGroup box) {
        final LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        if (nativeAdData.mediaView != null) {
            if (nativeAdData.mediaView.getParent() instanceof ViewGroup) {
                ((ViewGroup) nativeAdData.mediaView.getParent()).removeView(nativeAdData.mediaView);
            }
            box.addView(nativeAdData.mediaView, lp);
        } else if (nativeAdData.bigBitmap != null) {
            box.addView(imageOf(nativeAdData.bigBitmap), lp);
        } else if (!TextUtils.isEmpty(getImageUrl())) {
            PictureLoader.getLoader().downloadBitmap(mContext, getImageUrl(), new PictureLoader.LoadCallback() {
                @Override
                public void onLoadSuccess(String url, Bitmap bitmap) {
                    nativeAdData.bigBitmap = bitmap;
                    box.addView(imageOf(bitmap), lp);
                }

                @Override
                public void onLoadFail(String url, String errorMsg) {
                    adParam.reportOpenFail("-13", errorMsg, "", "");
                }
            });
        } else {
            adParam.reportOpenFail("-12", "image url is null", "", "");
        }
    }

    private ImageView imageOf(Bitmap bitmap) {
        ImageView image = new ImageView(mContext);
        image.setAdjustViewBounds(true);
        image.setImageBitmap(bitmap);
        return image;
    }

    /**
     * Shows the ad in a box with a close button, sized by lp, in the container of the given type.
     */
    public ViewGroup show(AdParam param, AdContainer adContainer, String type, FrameLayout.LayoutParams lp, int boxGravity) {
        this.adParam = param;
        FrameLayout box = new FrameLayout(mContext);
        addView(box, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, boxGravity));
        addCreative(box);
        ImageView close = new ImageView(mContext);
        close.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        close.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                closeAd();
            }
        });
        box.addView(close, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        setLayoutParams(lp);
        param.onAdShown();
        param.reportOpenSuccess();
        if (adContainer != null) {
            adContainer.addADView(this, type);
        } else {
            AdManager.getManager().addAdView(this, type);
        }
        ArrayList<View> clickViews = new ArrayList<>();
        clickViews.add(box);
        nativeAdData.bindClickViews(box, clickViews, lp);
        return box;
    }
}
