/*
 * Supplies a register listener that ignores the container, click views and layout params it
 * receives.
 */
package ks.ad.bridge;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.List;

import nativead.feed.FeedAdContainer;

public class FeedRegisterListener implements FeedAdContainer.RegisterListener {
    @Override
    public void registerAd(ViewGroup container, List<View> clickViews, FrameLayout.LayoutParams layoutParams) {
        // 不做任何处理
    }
}
