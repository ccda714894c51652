/*
 * Binds the root of the console layout and holds no variables. The super call registers zero
 * observed fields, so invalidation, pending checks, execution and field changes have nothing to
 * do.
 */
package app.console.feature.panel.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding implementation of layout nqdt_layout_console, made by app.cache.throttle.ConsoleDataBinderMapper. */
public class BaseScanStatusView extends ViewDataBinding {
    public BaseScanStatusView(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        // The binding is stored under the data binding id, so DataBindingUtil.getBinding on this
        // root returns this object.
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
    protected void executeBindings() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
