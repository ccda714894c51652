package app.databinding2.ObserverRegistry;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of layout scenes_fragment_landing_header_speed, made by the app.databinding2 module's mapper. */
public class Layout44BindingImpl extends app.main.scenes.databinding.SpeedHeaderBinding {
    public Layout44BindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    }
}
