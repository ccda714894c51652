package app.cleanup.binding.impl;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding implementation of layout cleanup_menu_item_style_04, made by app.cleanup.binding.CameraStateListener (no caller reads its views yet). */
public class CleanupMenuItemStyle04Binder extends oOOOOoO0.oOo0o0oO.oOo0o0oO_2 {
    public CleanupMenuItemStyle04Binder(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    }
}
