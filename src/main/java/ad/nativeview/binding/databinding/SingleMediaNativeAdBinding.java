package ad.nativeview.binding.databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import oOOOOoO0.oOo0o0oO.oOo0o0oO_2;

/** Binding of layout ad_render_single_media_native, as data binding generates it (the views its callers use); ad.nativeview.binding.impl.SingleMediaNativeBinding binds it. */
public abstract class SingleMediaNativeAdBinding extends oOo0o0oO_2 {
    public final FrameLayout adView;
    public final ImageView image;
    public final FrameLayout callToAction;

    protected SingleMediaNativeAdBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout adView, ImageView image, FrameLayout callToAction) {
        super(bindingComponent, root, localFieldCount);
        this.adView = adView;
        this.image = image;
        this.callToAction = callToAction;
    }

    public static SingleMediaNativeAdBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, net.cyvandroidpm.dectspower.zx.R.layout.ad_render_single_media_native, root, attachToRoot);
    }
}
