package app.feature.mine.databinding.impl;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding implementation of layout mine_fragment_mine_detail, made by app.mine.databinding.MineDataBinderMapper: the profile's list and its logout button. */
public class MineFragmentMineDetailBinding extends app.modules.feature.mine.databinding.MineFragmentMineDetailBinding {
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(net.cyvandroidpm.dectspower.zx.R.id.recycler_view, 1);
        sViewsWithIds.put(net.cyvandroidpm.dectspower.zx.R.id.logout_button, 2);
    }

    public MineFragmentMineDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private MineFragmentMineDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[2], (androidx.recyclerview.widget.RecyclerView) bindings[1]);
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
