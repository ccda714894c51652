package ad.core.ads.view;

import nativead.feed.FeedAdContainer;

/**
 * Close listener of the full-screen msg view: drops its entry from the shown views.
 */
public class FullScreenMsgCloseListener extends NativeViewManager.ShownViewCloseListener {
    public FullScreenMsgCloseListener(NativeViewManager viewManager, FeedAdContainer bean) {
        super(viewManager, bean);
    }
}
