package app.databinding2.ObserverRegistry;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of layout scenes_fragment_network_check, made by the app.databinding2 module's mapper. */
public class Layout46BindingImpl extends com.scenes.main.databinding.ScenesFragmentNetworkCheckBinding {
    public Layout46BindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    }
}
