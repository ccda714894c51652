/*
 * Registration hook that NativeLoadListener puts on each FeedAdHolder. If the view group is
 * already attached to a parent, it binds at once through the controller's bindAdView; otherwise it
 * posts a DelayedRegisterRunnable that checks again after 200 ms. The list passed in becomes the
 * click list, which bindAdView rebuilds from the view group's children.
 */
package ad.vendor;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.qq.e.ads.nativ.NativeUnifiedADData;

import java.util.List;

import app.ad.nativeyuans.view.FeedAdHolder;
import nativead.feed.FeedAdContainer;

/**
 * 广告视图注册监听器
 */
public class RegisterAdListener implements FeedAdContainer.RegisterListener {
    public final FeedAdHolder holder;
    public final NativeUnifiedADData data;
    public final NativeLoadListener loadListener;

    public RegisterAdListener(NativeLoadListener loadListener, final NativeUnifiedADData gdtNativeAdData, FeedAdHolder holder) {
        this.loadListener = loadListener;
        data = gdtNativeAdData;
        this.holder = holder;
    }

    @Override
    public void registerAd(final ViewGroup viewGroup, final List<View> list, FrameLayout.LayoutParams layoutParams) {

        // Only one delayed retry is made; if the view group still has no parent then,
        // DelayedRegisterRunnable does not bind.
        if ((ViewGroup) viewGroup.getParent() == null) {
            // 尚未添加到父布局时延迟注册
            viewGroup.postDelayed(new DelayedRegisterRunnable(this, viewGroup, list), 200);
        } else {
            AdController.bindAdViewFrom(loadListener.controller, viewGroup, list, data, loadListener.param, holder);
        }
    }


}
