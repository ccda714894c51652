package app.cleanup.binding.impl;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding implementation of layout cleanup_menu_item, made by app.cleanup.binding.CameraStateListener. */
public class CleanupMenuItemBinder extends app.cleanup.menu.databinding.MenuItemBinding {
    public CleanupMenuItemBinder(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
