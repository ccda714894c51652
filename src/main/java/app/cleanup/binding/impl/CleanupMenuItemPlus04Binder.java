package app.cleanup.binding.impl;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding implementation of layout cleanup_menu_item_plus_04, made by app.cleanup.binding.CameraStateListener. */
public class CleanupMenuItemPlus04Binder extends app.cleanup.binding.databinding.MenuItemBinding2 {
    public CleanupMenuItemPlus04Binder(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
