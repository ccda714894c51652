package ad.core.ads.view;

import nativead.feed.FeedAdContainer;

/**
 * Close listener of the sub-style 3 bottom msg view: drops its entry from the shown views.
 */
public class RightBottomMsgCloseListener extends NativeViewManager.ShownViewCloseListener {
    public RightBottomMsgCloseListener(NativeViewManager viewManager, FeedAdContainer bean) {
        super(viewManager, bean);
    }
}
