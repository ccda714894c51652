// Stands in for androidx.databinding.ViewDataBinding under the renamed name the tree uses.
package ObserverRegistry.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class CoverViewModel extends ViewDataBinding {
    protected CoverViewModel(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
