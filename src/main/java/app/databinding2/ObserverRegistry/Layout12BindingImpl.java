package app.databinding2.ObserverRegistry;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.databinding2.databinding.MagnifierFragmentBinding;

/** Binding of layout magnifier_fragment, made by the app.databinding2 module's mapper (MagnifierFragment). */
public class Layout12BindingImpl extends MagnifierFragmentBinding {
    public Layout12BindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    }
}
