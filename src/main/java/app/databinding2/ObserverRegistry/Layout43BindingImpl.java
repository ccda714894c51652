package app.databinding2.ObserverRegistry;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of layout scenes_fragment_landing_header_report, made by the app.databinding2 module's mapper. */
public class Layout43BindingImpl extends app.ui.scenes.databinding.LandingHeaderBinding {
    public Layout43BindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    }
}
