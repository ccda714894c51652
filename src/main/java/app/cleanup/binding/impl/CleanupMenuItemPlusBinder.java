package app.cleanup.binding.impl;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding implementation of layout cleanup_menu_item_plus, made by app.cleanup.binding.CameraStateListener. */
public class CleanupMenuItemPlusBinder extends app.ui.menu.databinding.CleanupMenuItemPlusBinding {
    public CleanupMenuItemPlusBinder(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
