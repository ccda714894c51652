package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import app.R;

/** Binding of layout nf_fragment_scenes_pre (the popup scene's page); the scenes module's mapper makes its Impl (ScenesPreBinder). */
public abstract class PageBinding extends oOOOOoO0.oOo0o0oO.oOo0o0oO_2 {
    public final ViewGroup rootLayout;
    public final ImageView iconImage;
    public final TextView titleText;
    public final TextView contentText;
    public final TextView confirmButton;
    public final TextView secondButton;

    protected PageBinding(Object bindingComponent, View root, int localFieldCount, ViewGroup rootLayout, ImageView iconImage,
            TextView titleText, TextView contentText, TextView confirmButton, TextView secondButton) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.contentText = contentText;
        this.confirmButton = confirmButton;
        this.secondButton = secondButton;
    }

    public static PageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.nf_fragment_scenes_pre, root, attachToRoot);
    }
}
