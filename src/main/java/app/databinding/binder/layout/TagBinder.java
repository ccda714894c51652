package app.databinding.binder.layout;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout data__hard_code_ad, made by LayoutBinderMapper; no caller reads its views. */
public class TagBinder extends ViewDataBinding {
    public TagBinder(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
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
