/*
 * Tracks which msg ad views are shown, in one process-wide map from AdParam to BaseAdView that
 * callers fill directly. closeNativeAd closes every view whose param has the given position name.
 * ShownViewCloseListener is given the manager and the ad's container, and drops the entry keyed by
 * that container's mADParam when its view closes.
 */
package ad.core.ads.view;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import ad.sdk.manager.param.AdParam;
import app.ad.nativeyuans.view.BaseAdView;
import nativead.feed.FeedAdContainer;

/**
 * The msg ad views shown by sub-style, keyed by their param; each view leaves on close.
 */
public class NativeViewManager {
    private static final NativeViewManager INSTANCE = new NativeViewManager();
    public final HashMap<AdParam, BaseAdView> shownViews = new HashMap<>();

    public static NativeViewManager getInstance() {
        return INSTANCE;
    }

    /** Closes every shown view of this position. */
    public void closeNativeAd(String positionName) {
        ArrayList<BaseAdView> views = new ArrayList<>();
        for (Map.Entry<AdParam, BaseAdView> entry : shownViews.entrySet()) {
            // TextUtils.equals also treats two nulls as a match.
            if (TextUtils.equals(entry.getKey().getPositionName(), positionName)) {
                views.add(entry.getValue());
            }
        }
        // Views are closed in a second loop, so any map removal that a close triggers, such as the
        // listener's, happens outside the entry-set iteration.
        for (BaseAdView view : views) {
            view.closeAd();
        }
    }

    /** Drops the closed view's entry. */
    public static class ShownViewCloseListener implements BaseAdView.OnCloseListener {
        public final NativeViewManager viewManager;
        public final FeedAdContainer bean;

        public ShownViewCloseListener(NativeViewManager viewManager, FeedAdContainer bean) {
            this.viewManager = viewManager;
            this.bean = bean;
        }

        @Override
        public void onClose() {
            // The view must have been put under this same mADParam key, or its entry stays in the
            // map.
            viewManager.shownViews.remove(bean.mADParam);
        }
    }
}
