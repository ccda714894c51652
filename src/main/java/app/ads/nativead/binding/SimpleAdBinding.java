package app.ads.nativead.binding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import oOOOOoO0.oOo0o0oO.oOo0o0oO_2;

/** Binding of layout ad_render_simple_native, as data binding generates it (the views its callers use); ad.nativeview.binding.impl.SimpleNativeBinding binds it. */
public abstract class SimpleAdBinding extends oOo0o0oO_2 {
    public final FrameLayout rootContainer;
    public final FrameLayout mediaContainer;
    public final TextView titleView;
    public final ImageView iconView;
    public final TextView ctaView;

    protected SimpleAdBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout rootContainer, FrameLayout mediaContainer, TextView titleView, ImageView iconView, TextView ctaView) {
        super(bindingComponent, root, localFieldCount);
        this.rootContainer = rootContainer;
        this.mediaContainer = mediaContainer;
        this.titleView = titleView;
        this.iconView = iconView;
        this.ctaView = ctaView;
    }

    public static SimpleAdBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, net.cyvandroidpm.dectspower.zx.R.layout.ad_render_simple_native, root, attachToRoot);
    }
}
