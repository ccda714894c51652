package app.databinding2.ObserverRegistry;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of layout scenes_fragment_landing_header_network_check, made by the app.databinding2 module's mapper. */
public class Layout40BindingImpl extends app.scenes.databinding.ImageAnalysisUseCase {
    public Layout40BindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0, root.findViewById(app.databinding2.R.id.text), root.findViewById(app.databinding2.R.id.link));
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    }
}
