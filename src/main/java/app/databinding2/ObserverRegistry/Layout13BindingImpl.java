package app.databinding2.ObserverRegistry;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of layout notify_adapter_item_app, made by the app.databinding2 module's mapper; no caller reads its views. */
public class Layout13BindingImpl extends oOOOOoO0.oOo0o0oO.oOo0o0oO_2 {
    public Layout13BindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    }
}
