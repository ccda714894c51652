package ad.core.base.view;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import app.ad.nativeyuans.view.FeedAdHolder;
import nativead.feed.FeedAdContainer;

/**
 * A native interstitial ("plaque"): the ad's media view or big picture at the given size, centred over the screen,
 * with a close button that tells the close listener.
 */
public class PlaqueView extends FrameLayout {
    public interface ClickCloseListener {
        void closeClicked();
    }

    /** Hears the plaque's video start. */
    public interface PlaqueMediaListener extends FeedAdContainer.MediaListener {
        void startVideo();
    }

    private ClickCloseListener closeListener;

    public PlaqueView(Context context) {
        super(context);
    }

    public void setClickCloseListener(ClickCloseListener listener) {
        closeListener = listener;
    }

    public void renderView(FeedAdHolder feedAd, int width, int height) {
        removeAllViews();
        View media = feedAd.mediaView;
        if (media == null) {
            ImageView image = new ImageView(getContext());
            image.setImageBitmap(feedAd.bigBitmap);
            media = image;
        } else if (media.getParent() instanceof ViewGroup) {
            ((ViewGroup) media.getParent()).removeView(media);
        }
        addView(media, new LayoutParams(width, height, Gravity.CENTER));
        ImageView close = new ImageView(getContext());
        close.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        close.setOnClickListener(v -> {
            if (closeListener != null) closeListener.closeClicked();
        });
        addView(close, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }
}
