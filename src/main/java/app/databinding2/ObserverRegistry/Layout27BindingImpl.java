package app.databinding2.ObserverRegistry;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of layout scenes_fragment_file_menu, made by the app.databinding2 module's mapper; no caller reads its views. */
public class Layout27BindingImpl extends oOOOOoO0.oOo0o0oO.oOo0o0oO_2 {
    public Layout27BindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    }
}
