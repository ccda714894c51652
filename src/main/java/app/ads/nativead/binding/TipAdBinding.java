package app.ads.nativead.binding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import oOOOOoO0.oOo0o0oO.oOo0o0oO_2;

/** Binding of layout ad_render_tip_native, as data binding generates it (the views its callers use); ad.nativeview.binding.impl.TipNativeBinding binds it. */
public abstract class TipAdBinding extends oOo0o0oO_2 {
    public final FrameLayout rootContainer;
    public final ImageView imageView;
    public final TextView titleView;
    public final ImageView iconView;

    protected TipAdBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout rootContainer, ImageView imageView, TextView titleView, ImageView iconView) {
        super(bindingComponent, root, localFieldCount);
        this.rootContainer = rootContainer;
        this.imageView = imageView;
        this.titleView = titleView;
        this.iconView = iconView;
    }

    public static TipAdBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, net.cyvandroidpm.dectspower.zx.R.layout.ad_render_tip_native, root, attachToRoot);
    }
}
