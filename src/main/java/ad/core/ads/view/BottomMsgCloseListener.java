package ad.core.ads.view;

import nativead.feed.FeedAdContainer;

/**
 * Close listener of the default bottom msg view: drops its entry from the shown views.
 */
public class BottomMsgCloseListener extends NativeViewManager.ShownViewCloseListener {
    public BottomMsgCloseListener(NativeViewManager viewManager, FeedAdContainer bean) {
        super(viewManager, bean);
    }
}
