package nativead.feed;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.List;

import ad.sdk.manager.param.AdParam;

/**
 * A loaded native ad: its param, the creative (media view, big bitmap or image URLs), the texts and
 * how it is rendered. The platform that loaded it binds the clicks through its register listener.
 */
public class FeedAdContainer {
    public AdParam mADParam;
    public List<String> mImageList;
    public Bitmap bigBitmap;
    public String mIconUrl;
    public String mTitle;
    public String mDesc;
    public String mButtonText;
    public String renderType = "";
    public View mediaView;
    public RegisterListener mRegisterListener;

    public interface RegisterListener {
        void registerAd(ViewGroup viewGroup, List<View> clickViews, FrameLayout.LayoutParams layoutParams);
    }

    public Bitmap getImage() {
        return bigBitmap;
    }

    public String getTitle() {
        return mTitle;
    }

    public View getNativeView() {
        return mediaView;
    }

    /**
     * Hands the shown group and its click views to the platform, which registers them with its SDK.
     */
    public void bindClickViews(ViewGroup viewGroup, List<View> clickViews, FrameLayout.LayoutParams layoutParams) {
        if (mRegisterListener != null) {
            mRegisterListener.registerAd(viewGroup, clickViews, layoutParams);
        }
    }
}
