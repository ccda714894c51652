/*
 * Binds a layout holding one RecyclerView inside a FrameLayout root. The array from
 * oOo0o0oO_2.o0OO0ooO has two slots: slot 1, photo_list, goes to PhotoListBinding as the list, and
 * slot 0 becomes photoContainer. Dirty state sits in mDirtyFlags under this object's lock;
 * o0o000oo raises it when the binding is built, ooOOo0 tests it and oooooOo0 clears it.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import oOOOOoO0.oOo0o0oO.oOOOoOO;
import oOOOOoO0.oOo0o0oO.oOo0o0oO_2;

public class PhotoFragmentBinding  extends PhotoListBinding {
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.photo_list, 1);
    }

    public final FrameLayout photoContainer;

    public long mDirtyFlags = -1L;
    public PhotoFragmentBinding(oOOOoOO bindingComponent, View root) {
        // The size 2 is the root plus the single id in sViewsWithIds.
        this(bindingComponent, root, oOo0o0oO_2.o0OO0ooO(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private PhotoFragmentBinding(oOOOoOO bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView) bindings[1]);
        this.photoContainer = (FrameLayout) bindings[0];
        this.photoContainer.setTag(null);
        // The binding is stored on the root under the dataBinding id key, apart from the plain tag
        // cleared above.
        root.setTag(oOOOOoO0.oOo0o0oO.o000oo0.oO0O00o.dataBinding, this);
        // Once the fields are set, this turns the initial -1 flag value into 1.
        o0o000oo();
    }

    // Marks every binding dirty.
    @Override
    public void o0o000oo() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        oO0Ooo0O();
    }

    // True while dirty flags remain.
    @Override
    public boolean ooOOo0() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Clears the dirty flags; this layout has no bound expressions.
    @Override
    public void oooooOo0() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // No observable fields to react to.
    @Override
    public boolean oO0oOO00(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
