package app.magic.ui.binding.impl;

import android.view.View;

import ObserverRegistry.databinding.DataBindingComponent;
import app.camera.ui.tabs.R;
import app.camera.ui.tabs.databinding.MagicLayoutResultBinding;

/** Binding implementation of layout magic_layout_result, made by app.magic.binding.MagicDataBinderMapper. */
public class LayoutResultBinder extends MagicLayoutResultBinding {
    public LayoutResultBinder(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0, root.findViewById(R.id.ad_container), root.findViewById(R.id.btn_apply),
                root.findViewById(R.id.btn_generate), root.findViewById(R.id.group_loading),
                root.findViewById(R.id.group_result), root.findViewById(R.id.iv_back), root.findViewById(R.id.iv_result),
                root.findViewById(R.id.rv_thumbnails), root.findViewById(R.id.tv_feedback), root.findViewById(R.id.tv_title));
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
