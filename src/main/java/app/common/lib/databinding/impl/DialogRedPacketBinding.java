/*
 * Connects a dialog root to six view fields of AdConfig and tracks whether a rebind is pending.
 * mapBindings fills a seven-slot array from the root using sViewsWithIds. The private constructor
 * passes slots 1 to 6 to the superclass, tags the root and calls invalidateAll; executeBindings
 * only clears the dirty mark.
 */
package app.common.lib.databinding.impl;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import app.lib.common.core.databinding.AdConfig;
import app.progress.CashProgressView;

import oOOOOoO0.oOo0o0oO.oOOOoOO;

/** Binding implementation of layout libcommon_dialog_red_packet, made by app.databinding.layout.DataBinderMapperImpl. */
public class DialogRedPacketBinding extends AdConfig {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.close_button, 1);
        sViewsWithIds.put(R.id.title_text, 2);
        sViewsWithIds.put(R.id.timer_text, 3);
        sViewsWithIds.put(R.id.progress_view, 4);
        sViewsWithIds.put(R.id.amount_text, 5);
        sViewsWithIds.put(R.id.action_button, 6);
    }

    /**
     * Read and written only under this object's lock. -1 makes hasPendingBindings true even before
     * invalidateAll runs, and executeBindings sets it back to 0.
     */
    private long mDirtyFlags = -1;

    public DialogRedPacketBinding(oOOOoOO bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private DialogRedPacketBinding(oOOOoOO bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's order: slot 2 title_text, 3 timer_text, 5 amount_text,
        // 6 action_button, then 1 close_button and 4 progress_view.
        super(bindingComponent, root, 0, (TextView) bindings[2], (AppCompatTextView) bindings[3], (TextView) bindings[5], (AppCompatButton) bindings[6], (ImageView) bindings[1], (CashProgressView) bindings[4]);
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
