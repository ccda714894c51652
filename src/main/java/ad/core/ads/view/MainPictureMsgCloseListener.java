package ad.core.ads.view;

import nativead.feed.FeedAdContainer;

/**
 * Close listener of the main-picture msg view: drops its entry from the shown views.
 */
public class MainPictureMsgCloseListener extends NativeViewManager.ShownViewCloseListener {
    public MainPictureMsgCloseListener(NativeViewManager viewManager, FeedAdContainer bean) {
        super(viewManager, bean);
    }
}
