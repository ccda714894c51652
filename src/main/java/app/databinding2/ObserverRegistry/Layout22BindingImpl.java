package app.databinding2.ObserverRegistry;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of layout scenes_activity_envelope_test, made by the app.databinding2 module's mapper. */
public class Layout22BindingImpl extends core.sdk.scenes.databinding.ScenesActivityEnvelopeTestBinding {
    public Layout22BindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    }
}
