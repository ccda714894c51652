package app.modules.quavilor.binding.layouts;

import android.view.View;

import support.binding.DataBindingComponent;
import support.binding.DataBindingUtil;

/** Binding implementation of layout quavilor_item_guide_first, made by the quavilor module's binder mapper. */
public class AdController extends DataBindingUtil {
    public AdController(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    }
}
