// Stands in for androidx.databinding.ViewDataBinding under a second renamed name the tree uses (the binding type
// a mapper returns); hands on to the androidx stand-in.
package oOOOOoO0.oOo0o0oO;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class oOo0o0oO extends ViewDataBinding {
    protected oOo0o0oO(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
