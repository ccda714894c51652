/*
 * Relays Kuaishou native video playback events for a FeedAdHolder. Each event is logged, and only
 * play start is passed on, to the holder's mMediaListener as a NativeMediaListener. The complete
 * and error events do nothing beyond logging and a null-checked cast.
 */
package ks.ad.bridge;

import com.kwad.sdk.api.KsNativeAd;

import java.util.Objects;

import app.ad.nativeyuans.view.FeedAdHolder;
import app.ad.nativeyuans.view.NativeMediaListener;
import nativead.feed.FeedAdContainer;

import ad.log.AdLogger;

import static app.ads.kuaishou.KuaishouAdapter.TAG;

public class VideoPlayListener implements KsNativeAd.VideoPlayListener {
    public final FeedAdHolder holder;

    public VideoPlayListener(FeedAdHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onVideoPlayComplete() {
        AdLogger.debug(TAG, "KSAgent     Msg onVideoPlayComplete");
        if (holder.mMediaListener != null) {
            // No callback is forwarded for this event
            Objects.requireNonNull((NativeMediaListener) holder.mMediaListener);
        }
    }

    @Override
    public void onVideoPlayError(int what, int extra) {
        AdLogger.debug(TAG, "KSAgent     Msg onVideoPlayError,what=" + what + ",extra=" + extra);
        if (holder.mMediaListener != null) {
            // No callback is forwarded for this event
            FeedAdContainer.MediaListener mediaListener = (NativeMediaListener) holder.mMediaListener;
        }
    }

    @Override
    public void onVideoPlayStart() {
        AdLogger.debug(TAG, "KSAgent     Msg onVideoPlayStart");
        // The cast needs mMediaListener to be a NativeMediaListener; any other MediaListener type
        // throws ClassCastException here and in the other two events.
        if (holder.mMediaListener != null) {
            ((NativeMediaListener) holder.mMediaListener).onPlayStart();
        }
    }
}
