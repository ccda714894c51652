// Stands in for androidx.databinding.ViewDataBinding (not DataBindingUtil: the tree's mappers return it as the
// binding they make) under the renamed name the tree uses.
package support.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DataBindingUtil extends ViewDataBinding {
    protected DataBindingUtil(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
