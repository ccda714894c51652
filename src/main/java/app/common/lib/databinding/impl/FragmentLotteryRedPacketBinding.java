package app.common.lib.databinding.impl;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import app.base.lib.common.databinding.ItemHolder;

/** Binding implementation of layout libcommon_fragment_lottery_red_packet, made by app.databinding.layout.DataBinderMapperImpl. */
public class FragmentLotteryRedPacketBinding extends ItemHolder {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.vg_close, 1);
        sViewsWithIds.put(R.id.tv_gold_amount, 2);
        sViewsWithIds.put(R.id.vg_get_gold, 3);
    }

    public FragmentLotteryRedPacketBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private FragmentLotteryRedPacketBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (View) bindings[1], (View) bindings[3], (TextView) bindings[2]);
        ((View) bindings[0]).setTag(null);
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
