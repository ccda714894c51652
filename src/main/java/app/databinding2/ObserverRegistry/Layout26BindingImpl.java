package app.databinding2.ObserverRegistry;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of layout scenes_fragment_envelope_test, made by the app.databinding2 module's mapper. */
public class Layout26BindingImpl extends app.scenes.redpack.databinding.ScenesFragmentEnvelopeTestBinding {
    public Layout26BindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    }
}
