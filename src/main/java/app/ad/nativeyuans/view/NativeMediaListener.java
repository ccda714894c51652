package app.ad.nativeyuans.view;

import nativead.feed.FeedAdContainer;

/** Hears a native video ad's playback. */
public interface NativeMediaListener extends FeedAdContainer.MediaListener {
    void onPlayStart();
}
