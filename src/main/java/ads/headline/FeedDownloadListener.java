/*
 * Passes the SDK's download progress, failure, completion and install events to the download
 * listener held by a FeedAdHolder. It reads that listener afresh on each call, so a listener set
 * after construction is still reached. Paused and idle events are ignored.
 */
package ads.headline;

import com.bytedance.sdk.openadsdk.TTAppDownloadListener;

import nativead.feed.FeedAdContainer;
import app.ad.nativeyuans.view.FeedAdHolder;

public class FeedDownloadListener implements TTAppDownloadListener {
    public final FeedAdHolder holder;

    public FeedDownloadListener(FeedAdHolder adHolder) {
        holder = adHolder;
    }

    public void onDownloadActive(long j, long j2, String str, String str2) {
        FeedAdContainer.DownloadListener downloadListener;
        // j is the total and j2 the amount done, and the j != 0 check prevents division by zero.
        // Example: j = 2000 and j2 = 500 give 50000 / 2000 = 25 percent.
        if (holder.mDownloadListener != null && (downloadListener = holder.mDownloadListener) != null && downloadListener != null && j != 0) {
            downloadListener.onProgress((int) ((100 * j2) / j));
        }
    }

    public void onDownloadPaused(long j, long j2, String str, String str2) {
    }

    public void onDownloadFailed(long j, long j2, String str, String str2) {
        FeedAdContainer.DownloadListener downloadListener = holder.mDownloadListener;
        if (downloadListener != null) {
            // Failure is always reported with code 0 and a message joining the two SDK strings,
            // for example "a,s1:b".
            downloadListener.onFailed(0, str + ",s1:" + str2);
        }
    }

    public void onDownloadFinished(long j, String str, String str2) {
        FeedAdContainer.DownloadListener downloadListener = holder.mDownloadListener;
        if (downloadListener != null) {
            downloadListener.onFinished();
        }
    }

    public void onInstalled(String str, String str2) {
        FeedAdContainer.DownloadListener downloadListener = holder.mDownloadListener;
        if (downloadListener != null) {
            downloadListener.onInstalled();
        }
    }

    public void onIdle() {
    }
}
