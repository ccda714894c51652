/*
 * Binds the gallery tab layout. The five-slot view array from mapBindings goes to TabsBinding as
 * the back button, root ConstraintLayout, text view, TabLayout and ViewPager2. No values are bound
 * into views, so the single dirty bit only tracks whether a rebind is pending. invalidateAll sets
 * the bit and requests a rebind, hasPendingBindings reports it, and executeBindings clears it, all
 * under a lock on the binding.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import app.ui.photo.gallery.R;

/** 图库的数据绑定 */
public class PhotoTabsBinding extends TabsBinding {

    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        // These ids fill slots 1 to 4; slot 0 is read below as the root ConstraintLayout.
        VIEW_ID_MAP.put(R.id.btn_back, 1);
        VIEW_ID_MAP.put(R.id.photo_text, 2);
        VIEW_ID_MAP.put(R.id.tabs, 3);
        VIEW_ID_MAP.put(R.id.view_pager, 4);
    }

    public PhotoTabsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, VIEW_ID_MAP));
    }

    // 视图数组由 mapBindings 只生成一次
    private PhotoTabsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatImageButton)bindings[1],
                (ConstraintLayout)bindings[0],
                (TextView)bindings[2],
                (TabLayout)bindings[3],
                (ViewPager2)bindings[4]);
        this.backButton.setTag(null);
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
        // Nothing is applied to any view here. Clearing the bit is what makes hasPendingBindings
        // return false afterwards.
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, so a field change never marks this binding dirty.
        return false;
    }

}
