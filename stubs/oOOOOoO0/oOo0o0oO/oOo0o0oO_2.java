// Stands in for androidx.databinding.ViewDataBinding under the renamed name the tree uses, with its renamed
// members; each hands on to the androidx stand-in. o0oOo is the root view (getRoot()). Some of the tree's
// bindings of this type override the renamed members, some the androidx ones: the androidx ones hand on to the
// renamed ones, whose own bodies are those of a binding with no expressions.
package oOOOOoO0.oOo0o0oO;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public abstract class oOo0o0oO_2 extends ViewDataBinding {
    public final View o0oOo;

    protected oOo0o0oO_2(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
        o0oOo = root;
    }

    /** invalidateAll */
    public void o0o000oo() {
    }

    /** hasPendingBindings */
    public boolean ooOOo0() {
        return false;
    }

    /** executeBindings */
    protected void oooooOo0() {
    }

    /** onFieldChange */
    protected boolean oO0oOO00(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        o0o000oo();
    }

    @Override
    public boolean hasPendingBindings() {
        return ooOOo0();
    }

    @Override
    protected void executeBindings() {
        oooooOo0();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return oO0oOO00(localFieldId, object, fieldId);
    }

    /** requestRebind */
    protected void oO0Ooo0O() {
        requestRebind();
    }

    /** executePendingBindings */
    public void ooOoO0O() {
        executePendingBindings();
    }

    /** setLifecycleOwner */
    public void o0Ooo0O(LifecycleOwner lifecycleOwner) {
        setLifecycleOwner(lifecycleOwner);
    }

    /** unbind */
    public void o0000O() {
        unbind();
    }

    /** mapBindings */
    protected static Object[] o0OO0ooO(oOOOoOO bindingComponent, View root, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        return mapBindings(bindingComponent, root, numBindings, includes, viewsWithIds);
    }

    /** inflateInternal */
    public static <T extends ViewDataBinding> T ooooOo0o(LayoutInflater inflater, int layoutId, ViewGroup parent,
            boolean attachToParent, Object bindingComponent) {
        return inflateInternal(inflater, layoutId, parent, attachToParent, bindingComponent);
    }
}
