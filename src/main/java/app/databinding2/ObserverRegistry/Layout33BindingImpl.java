package app.databinding2.ObserverRegistry;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of layout scenes_fragment_landing_content_one_key_clean, made by the app.databinding2 module's mapper. */
public class Layout33BindingImpl extends app.ui.scenes.databinding.ScenesFragmentLandingContentOneKeyCleanBinding {
    public Layout33BindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    }
}
