package app.common.lib.databinding.impl;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import app.lib.common.core.databinding.AwardBinding;
import app.widget6.CountDownCloseView;

/** Binding implementation of layout libcommon_dialog_award, made by app.databinding.layout.DataBinderMapperImpl. */
public class DialogAwardBinding extends AwardBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.content_layout, 1);
        sViewsWithIds.put(R.id.close_button, 2);
        sViewsWithIds.put(R.id.card_image, 3);
        sViewsWithIds.put(R.id.badge_view, 4);
        sViewsWithIds.put(R.id.amount_text, 5);
        sViewsWithIds.put(R.id.reward_text, 6);
        sViewsWithIds.put(R.id.balance_text, 7);
        sViewsWithIds.put(R.id.action_text, 8);
        sViewsWithIds.put(R.id.frame_container, 9);
    }

    public DialogAwardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private DialogAwardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (View) bindings[4], (TextView) bindings[5], (TextView) bindings[6],
                (TextView) bindings[7], (FrameLayout) bindings[1], (ImageView) bindings[3],
                (CountDownCloseView) bindings[2], (FrameLayout) bindings[9], (TextView) bindings[8]);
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
