package nativead.feed;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import ad.sdk.manager.param.AdParam;

/**
 * A loaded native ad: its param, the creative (media view, big bitmap or image URLs), the texts and
 * how it is rendered. The platform that loaded it binds the clicks through its register listener.
 */
public class FeedAdContainer {
    public AdParam mADParam;
    public List<String> mImageList = new ArrayList<>();
    public Bitmap mLogoBitmap;
    public DownloadListener mDownloadListener;
    public MediaListener mMediaListener;
    public Bitmap bigBitmap;
    public String mIconUrl;
    public String mTitle;
    public String mDesc;
    public String mButtonText;
    public String renderType = "";
    public View mediaView;
    public RegisterListener mRegisterListener;
    /** The platform SDK's own ad object (Pangle's TTFeedAd), for the adapter that loaded it. */
    public Object data;

    public interface RegisterListener {
        void registerAd(ViewGroup viewGroup, List<View> clickViews, FrameLayout.LayoutParams layoutParams);
    }

    /** Hears the download of an app ad's package. */
    public interface DownloadListener {
        void onFailed(int code, String message);

        void onFinished();

        void onInstalled();

        void onProgress(int progress);
    }

    /** Hears a video ad's playback. */
    public interface MediaListener {
    }

    /** The form the platforms call: the shown view, its click views and its layout. */
    public void registerViewForInteraction(ViewGroup viewGroup, List<View> clickViews, ViewGroup.LayoutParams layoutParams) {
        bindClickViews(viewGroup, clickViews, layoutParams instanceof FrameLayout.LayoutParams ? (FrameLayout.LayoutParams) layoutParams : null);
    }

    /** The Pangle adapter's form of the same call. */
    public void bindViews(ViewGroup viewGroup, List<View> clickViews, ViewGroup.LayoutParams layoutParams) {
        registerViewForInteraction(viewGroup, clickViews, layoutParams);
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
