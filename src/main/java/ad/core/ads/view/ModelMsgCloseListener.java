package ad.core.ads.view;

import nativead.feed.FeedAdContainer;

/**
 * Close listener of the model-rendered msg view: drops its entry from the shown views.
 */
public class ModelMsgCloseListener extends NativeViewManager.ShownViewCloseListener {
    public ModelMsgCloseListener(NativeViewManager viewManager, FeedAdContainer bean) {
        super(viewManager, bean);
    }
}
