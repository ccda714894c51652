package app.feature.mine.databinding.impl;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding implementation of layout mine_fragment_mine, made by app.mine.databinding.MineDataBinderMapper: the mine tab's header and list. */
public class MineFragmentMineBinding extends com.app.module.mine.databinding.MineFragmentHomeBinding {
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(net.cyvandroidpm.dectspower.zx.R.id.header_iv, 1);
        sViewsWithIds.put(net.cyvandroidpm.dectspower.zx.R.id.header_login_btn, 2);
        sViewsWithIds.put(net.cyvandroidpm.dectspower.zx.R.id.header_tv, 3);
        sViewsWithIds.put(net.cyvandroidpm.dectspower.zx.R.id.recycler_view, 4);
    }

    public MineFragmentMineBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private MineFragmentMineBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[1], (android.widget.TextView) bindings[2],
                (android.widget.TextView) bindings[3], (androidx.recyclerview.widget.RecyclerView) bindings[4]);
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
