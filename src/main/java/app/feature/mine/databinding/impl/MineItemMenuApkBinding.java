package app.feature.mine.databinding.impl;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.parcel.model.ApkRecord;

/** Binding implementation of layout mine_item_menu_apk, made by app.mine.databinding.MineDataBinderMapper: an entry's icon or animation. */
public class MineItemMenuApkBinding extends app.mine.databinding.MineMenuApkBinding {
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(net.cyvandroidpm.dectspower.zx.R.id.icon_view, 1);
        sViewsWithIds.put(net.cyvandroidpm.dectspower.zx.R.id.lottie_view, 2);
    }

    public MineItemMenuApkBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private MineItemMenuApkBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[1], (com.airbnb.lottie.LottieAnimationView) bindings[2]);
        root.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    }

    @Override
    public void setRecord(@Nullable ApkRecord record) {
        mRecord = record;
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
