/*
 * Binds a two-view layout. mapBindings fills a two-slot array: slot 1, the FrameLayout mapped from
 * view_fragment, goes to TabHolder, and slot 0 becomes rootLayout. The dirty bit only records a
 * pending rebind: invalidateAll sets it, hasPendingBindings reads it and executeBindings clears
 * it, all under a lock on the binding.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.photo.gallery.R;

public class ViewFragmentBinding extends TabHolder {

    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1L;

    static {
        VIEW_ID_MAP.put(R.id.view_fragment, 1);
    }

    public ViewFragmentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, VIEW_ID_MAP));
    }

    // 视图数组由 mapBindings 只生成一次
    private ViewFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (FrameLayout)bindings[1]);
        this.rootLayout = (ConstraintLayout)bindings[0];
        this.rootLayout.setTag(null);
        // Tagging the root with this binding under the data-binding id lets the binding be looked
        // up from the view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public void executeBindings() {
        // No view values are applied. The only effect is that hasPendingBindings returns false
        // until invalidateAll runs again.
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
