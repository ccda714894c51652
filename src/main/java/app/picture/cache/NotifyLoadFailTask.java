package app.picture.cache;

import java.util.Set;

/** Runs on the UI thread: tells every callback waiting on the URL that its download failed. */
public class NotifyLoadFailTask implements Runnable {
    public final PictureLoader loader;
    public final String url;
    public final String error;

    public NotifyLoadFailTask(PictureLoader loader, String url, String error) {
        this.loader = loader;
        this.url = url;
        this.error = error;
    }

    @Override
    public void run() {
        Set<PictureLoader.LoadCallback> listeners = loader.pendingListeners.remove(url);
        if (listeners != null) {
            for (PictureLoader.LoadCallback listener : listeners) {
                listener.onLoadFail(url, error);
            }
        }
    }
}
