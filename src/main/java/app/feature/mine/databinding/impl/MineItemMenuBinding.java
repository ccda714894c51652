package app.feature.mine.databinding.impl;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.parcel.model.PageRecord;

/** Binding implementation of layout mine_item_menu, made by app.mine.databinding.MineDataBinderMapper: an entry's icon or animation, and its title. */
public class MineItemMenuBinding extends app.mine.databinding.MineMenuBinding {
    private boolean mDirtyFlags = true;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(net.cyvandroidpm.dectspower.zx.R.id.icon_view, 1);
        sViewsWithIds.put(net.cyvandroidpm.dectspower.zx.R.id.lottie_view, 2);
        sViewsWithIds.put(net.cyvandroidpm.dectspower.zx.R.id.title_view, 3);
    }

    private final TextView mboundView3;

    public MineItemMenuBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private MineItemMenuBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[1], (com.airbnb.lottie.LottieAnimationView) bindings[2]);
        mboundView3 = (TextView) bindings[3];
        root.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    }

    @Override
    public void setRecord(@Nullable PageRecord record) {
        mRecord = record;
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
        mboundView3.setText(mRecord == null ? null : mRecord.getTitle());
    }
}
