/*
 * Forwards Kuaishou SDK app-download events for a native ad to the download listener held by a
 * FeedAdHolder. The listener is read again and null-checked on every event, so it can be attached
 * or cleared after this object is built. The start and idle events are dropped.
 */
package ks.ad.bridge;

import com.kwad.sdk.api.KsAppDownloadListener;

import app.ad.nativeyuans.view.FeedAdHolder;

public class DownloadListener2 implements KsAppDownloadListener {
    public final FeedAdHolder holder;

    public DownloadListener2(FeedAdHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onDownloadFailed() {
        if (holder.mDownloadListener != null) {
            // onDownloadFailed receives no code or message from the SDK interface, so a fixed -1
            // and an empty message are passed on.
            holder.mDownloadListener.onFailed(-1, "");
        }
    }

    @Override
    public void onDownloadFinished() {
        if (holder.mDownloadListener != null) {
            holder.mDownloadListener.onFinished();
        }
    }

    @Override
    public void onDownloadStarted() {

    }

    @Override
    public void onIdle() {

    }

    @Override
    public void onInstalled() {
        if (holder.mDownloadListener != null) {
            holder.mDownloadListener.onInstalled();
        }
    }

    @Override
    public void onProgressUpdate(int i) {
        if (holder.mDownloadListener != null) {
            holder.mDownloadListener.onProgress(i);
        }
    }
}
