// Stands in for androidx.databinding.ViewDataBinding (not DataBindingUtil: its callers extend it and call
// mapBindings, invalidateAll, requestRebind on it) under the renamed name the tree uses.
package ObserverRegistry.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DataBindingUtil extends ViewDataBinding {
    protected DataBindingUtil(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
