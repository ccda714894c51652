package app.magic.ui.binding.impl;

import android.view.View;

import ObserverRegistry.databinding.DataBindingComponent;
import app.camera.ui.tabs.R;
import app.camera.ui.tabs.databinding.MagicFragmentResultBinding;

/** Binding implementation of layout magic_fragment_result, made by app.magic.binding.MagicDataBinderMapper; its
 *  included content (magic_layout_result) gets its own binding. */
public class FragmentResultBinder extends MagicFragmentResultBinding {
    public FragmentResultBinder(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1, new LayoutResultBinder(bindingComponent, root.findViewById(R.id.layout_content)));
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
