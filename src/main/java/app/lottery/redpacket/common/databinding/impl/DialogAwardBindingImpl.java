package app.lottery.redpacket.common.databinding.impl;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import app.lottery.redpacket.common.R;
import app.lottery.redpacket.common.databinding.DialogAwardBinding;
import app.widget2.MySelfGoldView;

/** Binding implementation of layout dialog_award. */
public class DialogAwardBindingImpl extends DialogAwardBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.cl_content, 1);
        sViewsWithIds.put(R.id.iv_close, 2);
        sViewsWithIds.put(R.id.gold_view, 3);
        sViewsWithIds.put(R.id.tv_multiple, 4);
        sViewsWithIds.put(R.id.tv_award, 5);
        sViewsWithIds.put(R.id.btn_withdraw, 6);
        sViewsWithIds.put(R.id.fl_ad_container, 7);
    }

    public DialogAwardBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private DialogAwardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (MySelfGoldView) bindings[3], (View) bindings[2], (TextView) bindings[4],
                (TextView) bindings[5], (TextView) bindings[6], (FrameLayout) bindings[1], (FrameLayout) bindings[7]);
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
