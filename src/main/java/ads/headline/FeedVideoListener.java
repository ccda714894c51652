/*
 * Relays video playback callbacks from a feed ad to the FeedAdHolder's media listener. Only the
 * start of playback is forwarded, as onPlayStart. The pause, resume, progress, completion, error
 * and load callbacks only cast the listener, and none of them notifies it.
 */
package ads.headline;

import com.bytedance.sdk.openadsdk.TTFeedAd;

import java.util.Objects;

import app.ad.nativeyuans.view.FeedAdHolder;
import app.ad.nativeyuans.view.NativeMediaListener;

public class FeedVideoListener implements TTFeedAd.VideoAdListener {
    public final FeedAdHolder holder;

    public FeedVideoListener(FeedAdHolder adHolder) {
        holder = adHolder;
    }

    public void onVideoAdStartPlay(TTFeedAd tTFeedAd) {
        if (holder.mMediaListener != null) {
            ((NativeMediaListener) holder.mMediaListener).onPlayStart();
        }
    }

    public void onVideoAdPaused(TTFeedAd tTFeedAd) {
        if (holder.mMediaListener != null) {
            // After the null check, requireNonNull cannot fail, so the only effect is the cast,
            // which throws ClassCastException for a listener of another type.
            Objects.requireNonNull((NativeMediaListener) holder.mMediaListener);
        }
    }

    public void onVideoAdContinuePlay(TTFeedAd tTFeedAd) {
        if (holder.mMediaListener != null) {
            Objects.requireNonNull((NativeMediaListener) holder.mMediaListener);
        }
    }

    public void onProgressUpdate(long j, long j2) {
        if (holder.mMediaListener != null) {
            Objects.requireNonNull((NativeMediaListener) holder.mMediaListener);
        }
    }

    public void onVideoAdComplete(TTFeedAd tTFeedAd) {
        if (holder.mMediaListener != null) {
            Objects.requireNonNull((NativeMediaListener) holder.mMediaListener);
        }
    }

    public void onVideoError(int i, int i2) {
        if (holder.mMediaListener != null) {
            Objects.requireNonNull((NativeMediaListener) holder.mMediaListener);
        }
    }

    public void onVideoLoad(TTFeedAd tTFeedAd) {
        if (holder.mMediaListener != null) {
            Objects.requireNonNull((NativeMediaListener) holder.mMediaListener);
        }
    }
}
