package app.ads.nativead.binding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import com.airbnb.lottie.LottieAnimationView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import oOOOOoO0.oOo0o0oO.oOo0o0oO_2;

/** Binding of layout ad_render_full_native, as data binding generates it (the views its callers use); ad.nativeview.binding.impl.FullNativeBinding binds it. */
public abstract class FullAdBinding extends oOo0o0oO_2 {
    public final FrameLayout rootContainer;
    public final LottieAnimationView lottieView;
    public final FrameLayout mediaContainer;
    public final ImageView imageView;
    public final TextView titleView;
    public final ImageView iconView;
    public final TextView bodyView;

    protected FullAdBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout rootContainer, LottieAnimationView lottieView, FrameLayout mediaContainer, ImageView imageView, TextView titleView, ImageView iconView, TextView bodyView) {
        super(bindingComponent, root, localFieldCount);
        this.rootContainer = rootContainer;
        this.lottieView = lottieView;
        this.mediaContainer = mediaContainer;
        this.imageView = imageView;
        this.titleView = titleView;
        this.iconView = iconView;
        this.bodyView = bodyView;
    }

    public static FullAdBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, net.cyvandroidpm.dectspower.zx.R.layout.ad_render_full_native, root, attachToRoot);
    }
}
