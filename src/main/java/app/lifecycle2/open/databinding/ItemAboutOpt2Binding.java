/*
 * Binds nothing beyond the root view: the constructor links the view and this object through a
 * keyed tag, and each override reports a clean state.
 */
package app.lifecycle2.open.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding implementation of layout open_item_about_opt2, made by app.lifecycle2.OpenDataBinderMapper. */
public class ItemAboutOpt2Binding extends ViewDataBinding {
    public ItemAboutOpt2Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        // A view taken from the layout can be mapped back to its binding through this tag.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
