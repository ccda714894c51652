package app.ad.nativeyuans.listener;

import android.view.View;
import android.view.ViewTreeObserver;

import ad.log.AdLogger;

/**
 * Waits for the first layout of a native ad's media view, logs its size and stops listening.
 */
public class GlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    private final View mediaView;

    public GlobalLayoutListener(View mediaView) {
        this.mediaView = mediaView;
    }

    @Override
    public void onGlobalLayout() {
        mediaView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        AdLogger.debug("NativeYuansView", "mediaView laid out " + mediaView.getWidth() + "x" + mediaView.getHeight());
    }
}
