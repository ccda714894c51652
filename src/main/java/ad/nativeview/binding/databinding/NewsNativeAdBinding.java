package ad.nativeview.binding.databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import oOOOOoO0.oOo0o0oO.oOo0o0oO_2;

/** Binding of layout ad_render_news_native, as data binding generates it (the views its callers use); ad.nativeview.binding.impl.NewsNativeBinding binds it. */
public abstract class NewsNativeAdBinding extends oOo0o0oO_2 {
    public final FrameLayout adView;
    public final FrameLayout container;
    public final TextView title;
    public final ImageView image;
    public final TextView callToAction;

    protected NewsNativeAdBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout adView, FrameLayout container, TextView title, ImageView image, TextView callToAction) {
        super(bindingComponent, root, localFieldCount);
        this.adView = adView;
        this.container = container;
        this.title = title;
        this.image = image;
        this.callToAction = callToAction;
    }

    public static NewsNativeAdBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, net.cyvandroidpm.dectspower.zx.R.layout.ad_render_news_native, root, attachToRoot);
    }
}
