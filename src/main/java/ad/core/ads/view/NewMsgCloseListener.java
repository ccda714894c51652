package ad.core.ads.view;

import nativead.feed.FeedAdContainer;

/**
 * Close listener of the new msg view: drops its entry from the shown views.
 */
public class NewMsgCloseListener extends NativeViewManager.ShownViewCloseListener {
    public NewMsgCloseListener(NativeViewManager viewManager, FeedAdContainer bean) {
        super(viewManager, bean);
    }
}
