package app.cleanup.binding.impl;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding implementation of layout clean_img_header_style_06, made by app.cleanup.binding.CameraStateListener (no caller reads its views yet). */
public class CleanImgHeaderStyle06Binder extends oOOOOoO0.oOo0o0oO.oOo0o0oO_2 {
    public CleanImgHeaderStyle06Binder(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    }
}
