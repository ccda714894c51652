/*
 * Supplies UserWalletBinding's two text views and container from a root and keeps a pending-rebind
 * flag. mapBindings fills a three-slot array via sViewsWithIds. The private constructor passes
 * slot 2, slot 0 as a LinearLayout, then slot 1, tags the root and marks it dirty; executeBindings
 * clears that mark without setting any view.
 */
package app.common.lib.databinding.impl;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import core.lib.common.base.databinding.UserWalletBinding;
import net.cyvandroidpm.dectspower.zx.R;

/** Binding implementation of layout libcommon_view_user_wallet, made by app.databinding.layout.DataBinderMapperImpl. */
public class ViewUserWalletBinding extends UserWalletBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.gold_text, 1);
        sViewsWithIds.put(R.id.amount_text, 2);
    }

    /**
     * -1 at first, so hasPendingBindings holds true until executeBindings stores 0; invalidateAll
     * sets 1.
     */
    private long mDirtyFlags = -1;

    public ViewUserWalletBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ViewUserWalletBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[2], (LinearLayout) bindings[0], (TextView) bindings[1]);
        // container is slot 0 as handed to the superclass; only its plain tag is cleared.
        this.container.setTag(null);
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
