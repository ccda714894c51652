package app.common.lib.databinding.impl;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import app.widget2.MySelfGoldView;
import lottery.redpacket.databinding.LotteryRedPacketSucBinding;

/** Binding implementation of layout libcommon_fragment_lottery_red_packet_suc, made by app.databinding.layout.DataBinderMapperImpl. */
public class FragmentLotteryRedPacketSucBinding extends LotteryRedPacketSucBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.close_button, 1);
        sViewsWithIds.put(R.id.gold_view, 2);
        sViewsWithIds.put(R.id.amount_text, 3);
        sViewsWithIds.put(R.id.cancel_button, 4);
    }

    public FragmentLotteryRedPacketSucBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private FragmentLotteryRedPacketSucBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (MySelfGoldView) bindings[2], (TextView) bindings[3], (TextView) bindings[1],
                (TextView) bindings[4]);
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
