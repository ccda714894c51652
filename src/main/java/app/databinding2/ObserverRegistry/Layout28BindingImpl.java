package app.databinding2.ObserverRegistry;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of layout scenes_fragment_junk, made by the app.databinding2 module's mapper. */
public class Layout28BindingImpl extends app.core.scenes.databinding.ScenesJunkBinding {
    public Layout28BindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    }
}
