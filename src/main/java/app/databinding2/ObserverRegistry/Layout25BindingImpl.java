package app.databinding2.ObserverRegistry;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of layout scenes_fragment_cool_down, made by the app.databinding2 module's mapper. */
public class Layout25BindingImpl extends app.scenes.feature.databinding.CoolDownBinding {
    public Layout25BindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    }
}
