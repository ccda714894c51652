package app.cleanup.ui.common.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of layout cleanup_item_point as the cleanup module's binder mapper makes it; the point list's adapter
 * reads it through its typed base. */
public class ItemPointBinding extends CleanupItemPointBinding {
    public ItemPointBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
