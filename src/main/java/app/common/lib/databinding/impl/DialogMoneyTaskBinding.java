/*
 * Connects a dialog root to the five view fields of MoneyTaskBinding and tracks whether a rebind
 * is pending. The public constructor lets mapBindings fill a six-slot array via sViewsWithIds. The
 * private one hands slots 1 to 5 to the superclass, tags the root and marks the binding dirty;
 * executeBindings later clears that mark without setting any view.
 */
package app.common.lib.databinding.impl;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import app.lib.common.core.databinding.MoneyTaskBinding;
import app.progress.CashProgressView;

/** Binding implementation of layout libcommon_dialog_money_task, made by the data binder mapper. */
public class DialogMoneyTaskBinding extends MoneyTaskBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.close_btn, 1);
        sViewsWithIds.put(R.id.all_money, 2);
        sViewsWithIds.put(R.id.progress_view, 3);
        sViewsWithIds.put(R.id.less_money, 4);
        sViewsWithIds.put(R.id.btn_get, 5);
    }

    /**
     * Starts at -1, all bits set, so hasPendingBindings is true from construction; invalidateAll
     * sets 1, and only executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1;

    public DialogMoneyTaskBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private DialogMoneyTaskBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass order differs from slot order: slot 2 (all_money) goes first and slot 1
        // (close_btn) fourth.
        super(bindingComponent, root, 0, (TextView) bindings[2], (TextView) bindings[4], (TextView) bindings[5], (ImageView) bindings[1], (CashProgressView) bindings[3]);
        ((View) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
