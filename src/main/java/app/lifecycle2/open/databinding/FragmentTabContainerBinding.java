package app.lifecycle2.open.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding implementation of layout open_fragment_tab_container, made by app.lifecycle2.OpenDataBinderMapper. */
public class FragmentTabContainerBinding extends app.databinding.OpenFragmentTabContainerBinding {
    public FragmentTabContainerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0, root.findViewById(app.R.id.container), root.findViewById(app.R.id.placeholder));
        root.setTag(null);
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
