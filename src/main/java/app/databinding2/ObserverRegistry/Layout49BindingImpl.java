package app.databinding2.ObserverRegistry;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of layout scenes_fragment_scenes_anim, made by the app.databinding2 module's mapper. */
public class Layout49BindingImpl extends app.main.ui.databinding.ScenesBinding {
    public Layout49BindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    }
}
