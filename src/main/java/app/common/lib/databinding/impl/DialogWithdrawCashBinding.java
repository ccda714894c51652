/*
 * Fills the five view fields of LibcommonDialogWithdrawCashBinding from a root and keeps a
 * pending-rebind flag. The public constructor has mapBindings build a six-slot array via
 * sViewsWithIds. The private one passes slots 1 to 5 on, tags the root and marks it dirty, while
 * executeBindings resets the flag and sets no view.
 */
package app.common.lib.databinding.impl;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import app.databinding.LibcommonDialogWithdrawCashBinding;
import app.progress.CashProgressView;

import oOOOOoO0.oOo0o0oO.oOOOoOO;

/** Binding implementation of layout libcommon_dialog_withdraw_cash, made by app.databinding.layout.DataBinderMapperImpl. */
public class DialogWithdrawCashBinding extends LibcommonDialogWithdrawCashBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.btn_close, 1);
        sViewsWithIds.put(R.id.tv_money, 2);
        sViewsWithIds.put(R.id.money_progress, 3);
        sViewsWithIds.put(R.id.tv_tip, 4);
        sViewsWithIds.put(R.id.btn_withdraw, 5);
    }

    /**
     * -1 at first, 1 after invalidateAll, 0 after executeBindings; hasPendingBindings is true for
     * any value but 0.
     */
    private long mDirtyFlags = -1;

    public DialogWithdrawCashBinding(oOOOoOO bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private DialogWithdrawCashBinding(oOOOoOO bindingComponent, View root, Object[] bindings) {
        // Order is the superclass's: tv_money (2), tv_tip (4), btn_withdraw (5), btn_close (1),
        // money_progress (3).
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
        // Returns false whatever the field, so no field change sets a dirty bit here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
