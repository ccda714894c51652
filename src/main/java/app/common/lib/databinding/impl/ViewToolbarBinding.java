/*
 * Supplies ToolbarBinding's views from a root and keeps a dirty flag. The public constructor
 * passes the root, a count of 3 and sViewsWithIds to o0OO0ooO. The private one hands slot 1 as an
 * ImageView, slot 2 as a CommonUserWalletView and slot 0 as a ConstraintLayout to the superclass.
 */
package app.common.lib.databinding.impl;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.databinding.layout.ToolbarBinding;
import app.wallet.ui.CommonUserWalletView;
import oOOOOoO0.oOo0o0oO.oOOOoOO;

/** Binding implementation of layout libcommon_view_toolbar, made by app.databinding.layout.DataBinderMapperImpl. */
public class ViewToolbarBinding extends ToolbarBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.action_button, 1);
        sViewsWithIds.put(R.id.balance_view, 2);
    }

    /**
     * o0o000oo sets it to 1, oooooOo0 to 0, and ooOOo0 reports whether it is non-zero, so ooOOo0
     * is true from construction on.
     */
    private long mDirtyFlags = -1;

    public ViewToolbarBinding(oOOOoOO bindingComponent, View root) {
        this(bindingComponent, root, o0OO0ooO(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ViewToolbarBinding(oOOOoOO bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (CommonUserWalletView) bindings[2],
                (ConstraintLayout) bindings[0]);
        // container is the slot-0 view passed above; its plain tag is cleared, apart from the
        // keyed tag put on root next.
        this.container.setTag(null);
        root.setTag(oOOOOoO0.oOo0o0oO.o000oo0.oO0O00o.dataBinding, this);
        o0o000oo();
    }

    @Override
    public void o0o000oo() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        oO0Ooo0O();
    }

    @Override
    public boolean ooOOo0() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean oO0oOO00(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void oooooOo0() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
