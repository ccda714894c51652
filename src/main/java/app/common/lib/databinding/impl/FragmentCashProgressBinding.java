/*
 * Supplies CashProgressBinding's two progress bars and text view from a root and tracks pending
 * rebinds. mapBindings fills a four-slot array from sViewsWithIds. The private constructor passes
 * slots 2, 3 and 1 in that order, tags the root and marks it dirty; executeBindings clears the
 * mark and binds nothing.
 */
package app.common.lib.databinding.impl;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import app.lib.common.base.databinding.CashProgressBinding;
import app.progress.CashProgressView;

/** Binding implementation of layout libcommon_layout_cash_progress, made by the data binder mapper. */
public class FragmentCashProgressBinding extends CashProgressBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.progress_text, 1);
        sViewsWithIds.put(R.id.first_progress_bar, 2);
        sViewsWithIds.put(R.id.second_progress_bar, 3);
    }

    /**
     * Starts at -1, so hasPendingBindings is true until the first executeBindings sets 0.
     */
    private long mDirtyFlags = -1;

    public FragmentCashProgressBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private FragmentCashProgressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ProgressBar) bindings[2], (ProgressBar) bindings[3], (TextView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setProgressView(CashProgressView progressView) {
        // Only stores the view in the inherited field. The dirty flags stay as they are and no
        // rebind is requested, so nothing shown changes from this call alone.
        mProgressView = progressView;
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
