/*
 * Binding for a layout with no variables: the constructor tags the root view with this binding,
 * and every binding hook is a no-op because nothing is observed or bound.
 */
package app.feature.shell.tabs.bindings;

import android.view.View;

import support.binding.DataBindingComponent;
import support.binding.DataBindingUtil;

/** Binding implementation of layout kits__layout_tab_home, made by app.ads.core.TabViewFactory. */
public class ClickHandler extends DataBindingUtil {
    /**
     * Passes zero local fields to the base, clears any plain tag on the root, then stores this
     * binding under androidx's dataBinding tag id.
     */
    public ClickHandler(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        // With no variables nothing can ever be pending.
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
