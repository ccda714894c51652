package app.feature.mine.databinding.impl;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.parcel.model.LabeledValue;

/** Binding implementation of layout mine_item_menu_detail, made by app.mine.databinding.MineDataBinderMapper: a profile row's name and value. */
public class MineItemMenuDetailBinding extends app.mine.databinding.MineItemMenuDetailBinding {
    private boolean mDirtyFlags = true;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(net.cyvandroidpm.dectspower.zx.R.id.body_content, 1);
        sViewsWithIds.put(net.cyvandroidpm.dectspower.zx.R.id.name_view, 2);
        sViewsWithIds.put(net.cyvandroidpm.dectspower.zx.R.id.value_view, 3);
        sViewsWithIds.put(net.cyvandroidpm.dectspower.zx.R.id.iv_icon, 4);
    }

    private final TextView mboundView2;
    private final TextView mboundView3;

    public MineItemMenuDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private MineItemMenuDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.view.ViewGroup) bindings[1], (android.widget.ImageView) bindings[4]);
        mboundView2 = (TextView) bindings[2];
        mboundView3 = (TextView) bindings[3];
        root.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    }

    @Override
    public void setItem(@Nullable LabeledValue item) {
        mItem = item;
        mDirtyFlags = true;
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        mDirtyFlags = true;
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return mDirtyFlags;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        mDirtyFlags = false;
        // a picture row (type 1) shows its value as the image, the others as text
        mboundView2.setText(mItem == null ? null : mItem.getName());
        mboundView3.setText(mItem == null || mItem.getType() == 1 ? null : mItem.getValue());
    }
}
