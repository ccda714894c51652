package app.cleanup.binding.impl;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding implementation of layout cleanup_menu_item_style_06, made by app.cleanup.binding.CameraStateListener. */
public class CleanupMenuItemStyle06Binder extends app.ui.menu.databinding.CameraXProvider {
    public CleanupMenuItemStyle06Binder(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
