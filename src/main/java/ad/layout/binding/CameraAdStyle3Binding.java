package ad.layout.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.imageview.ShapeableImageView;

import oOOOOoO0.oOo0o0oO.oOo0o0oO_2;

/** Binding of layout camera_ad_style3; ad.layout.binding.AdItemBinding binds it. */
public abstract class CameraAdStyle3Binding extends oOo0o0oO_2 {
    public final TextView callToActionView;
    public final ImageButton closeView;
    public final TextView bodyView;
    public final ImageView starView;
    public final ShapeableImageView iconView;
    public final TextView headlineView;
    public final FrameLayout mediaContainer;
    /** The layout's root (ad_root), which AdItemBinding keeps as rootLayout. */
    public final View adRoot;

    protected CameraAdStyle3Binding(Object bindingComponent, View root, int localFieldCount, TextView callToActionView, ImageButton closeView, TextView bodyView, ImageView starView, ShapeableImageView iconView, TextView headlineView, FrameLayout mediaContainer) {
        super(bindingComponent, root, localFieldCount);
        this.callToActionView = callToActionView;
        this.closeView = closeView;
        this.bodyView = bodyView;
        this.starView = starView;
        this.iconView = iconView;
        this.headlineView = headlineView;
        this.mediaContainer = mediaContainer;
        this.adRoot = root;
    }
}
