/*
 * Binds the root of the ad activity layout with no variables. The super call registers zero
 * observed fields, so each hook below is empty or answers false.
 */
package app.databinding.impl;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding implementation of layout api_activity_ad, made by app.databinding.AdBinderMapper. */
public class ApiActivityAdBindingImpl extends ViewDataBinding {
    public ApiActivityAdBindingImpl(DataBindingComponent bindingComponent, View root) {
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
    }
}
