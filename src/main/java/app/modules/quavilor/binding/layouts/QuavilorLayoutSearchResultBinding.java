package app.modules.quavilor.binding.layouts;

import android.view.View;

import support.binding.DataBindingComponent;
import support.binding.DataBindingUtil;

/** Binding implementation of layout quavilor__layout_search_result, made by the quavilor module's binder mapper. */
public class QuavilorLayoutSearchResultBinding extends DataBindingUtil {
    public QuavilorLayoutSearchResultBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    }
}
