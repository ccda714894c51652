package app.modules.quavilor.binding.layouts;

import android.view.View;

import support.binding.DataBindingComponent;
import support.binding.DataBindingUtil;

/** Binding implementation of layout quavilor__layout_searching, made by the quavilor module's binder mapper. */
public class AdViewHost extends DataBindingUtil {
    public AdViewHost(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    }
}
