// Stands in for androidx.databinding.ViewDataBinding (not DataBindingUtil: the tree's mappers return it as the
// binding they make) under the renamed name the tree uses; the same class as oOo0o0oO_2, the tree's other renamed
// name for it, so a binding that a mapper of this type makes serves callers of either name.
package support.binding;

import android.view.View;

import oOOOOoO0.oOo0o0oO.oOo0o0oO_2;

public abstract class DataBindingUtil extends oOo0o0oO_2 {
    protected DataBindingUtil(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
