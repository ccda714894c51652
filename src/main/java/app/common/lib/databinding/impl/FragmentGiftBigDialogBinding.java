package app.common.lib.databinding.impl;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import app.databinding.RedPacketDialogBinding;
import app.widget2.MySelfGoldView;

/** Binding implementation of layout libcommon_fragment_gift_big_dialog, made by app.databinding.layout.DataBinderMapperImpl. */
public class FragmentGiftBigDialogBinding extends RedPacketDialogBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.close_button, 1);
        sViewsWithIds.put(R.id.countdown_text, 2);
        sViewsWithIds.put(R.id.done_view, 3);
        sViewsWithIds.put(R.id.gold_view, 4);
        sViewsWithIds.put(R.id.gold_text, 5);
        sViewsWithIds.put(R.id.dismiss_button, 6);
        sViewsWithIds.put(R.id.ad_container, 7);
    }

    public FragmentGiftBigDialogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private FragmentGiftBigDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (MySelfGoldView) bindings[4], (TextView) bindings[5], (TextView) bindings[6],
                (View) bindings[1], (FrameLayout) bindings[7], (TextView) bindings[2], (View) bindings[3]);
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
