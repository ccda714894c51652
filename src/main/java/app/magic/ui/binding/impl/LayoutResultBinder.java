package app.magic.ui.binding.impl;

import android.view.View;

import ObserverRegistry.databinding.CoverViewModel;
import ObserverRegistry.databinding.DataBindingComponent;

/** Binding implementation of one of the magic module's layouts, made by app.magic.binding.MagicDataBinderMapper;
 *  no caller of its binding builds yet, so it binds no views. */
public class LayoutResultBinder extends CoverViewModel {
    public LayoutResultBinder(DataBindingComponent bindingComponent, View root) {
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
