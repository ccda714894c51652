/*
 * Binds news_layout_error, whose only mapped view is its root LinearLayout. mapBindings fills a
 * one-slot array with no includes or ID table, and slot 0 goes to the superclass as the error
 * layout before the root is tagged.
 */
package app.ui.item.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

/** Binding implementation of layout news_layout_error, made by the news module's binder mapper. */
public class LayoutErrorBinding extends NewsLayoutErrorBinding {
    public LayoutErrorBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private LayoutErrorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[0]);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    }
}
