package ad.layout.binding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import oOOOOoO0.oOo0o0oO.oOo0o0oO_2;

/** Binding of layout camera_ad_style2, as data binding generates it (the views its callers use); app.main.ui.camera.databinding.CameraAdStyle2Binding binds it. */
public abstract class CameraAdStyle2Binding extends oOo0o0oO_2 {
    public final FrameLayout adRoot;
    public final FrameLayout mediaContainer;
    public final ImageView iconView;
    public final TextView headlineView;
    public final TextView bodyView;
    public final TextView callToActionView;

    protected CameraAdStyle2Binding(Object bindingComponent, View root, int localFieldCount, FrameLayout adRoot, FrameLayout mediaContainer, ImageView iconView, TextView headlineView, TextView bodyView, TextView callToActionView) {
        super(bindingComponent, root, localFieldCount);
        this.adRoot = adRoot;
        this.mediaContainer = mediaContainer;
        this.iconView = iconView;
        this.headlineView = headlineView;
        this.bodyView = bodyView;
        this.callToActionView = callToActionView;
    }

    public static CameraAdStyle2Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, net.cyvandroidpm.dectspower.zx.R.layout.camera_ad_style2, root, attachToRoot);
    }
}
