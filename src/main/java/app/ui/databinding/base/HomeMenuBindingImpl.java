/*
 * Concrete home menu binding. Its constructor finds each view through mapBindings, passes them to
 * the base, records itself on the root view and marks itself dirty. It binds no variables, so
 * rebinding only clears the dirty flag.
 */
package app.ui.databinding.base;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import androidx.databinding.DataBindingComponent;

public class HomeMenuBindingImpl extends app.ui.databinding.base.HomeMenuBindingBase {
    /**
     * Maps each child view id to its slot in the array mapBindings fills. Slot 0 is the root and
     * needs no entry.
     */
    public static final SparseIntArray viewIdIndex = new SparseIntArray();
    /**
     * Starts at -1, with every bit set, until the constructor's invalidateAll sets it to 1.
     */
    public long dirtyFlags = -1L;
    // view ids and their index in the mapped bindings array
    static {
        viewIdIndex.put(app.cleanup.binding2.ViewIds.content_layout, 1);
        viewIdIndex.put(app.cleanup.binding2.ViewIds.menu_layout, 2);
        viewIdIndex.put(app.cleanup.binding2.ViewIds.main_menu, 3);
        viewIdIndex.put(app.cleanup.binding2.ViewIds.bus_menu, 4);
        viewIdIndex.put(app.cleanup.binding2.ViewIds.recommend, 5);
        viewIdIndex.put(app.cleanup.binding2.ViewIds.recommend_menu, 6);
        viewIdIndex.put(app.cleanup.binding2.ViewIds.user_day_layout, 7);
    }

    public HomeMenuBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Eight slots: the root plus the seven ids in viewIdIndex.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 8, null, viewIdIndex));
    }

    private HomeMenuBindingImpl(DataBindingComponent bindingComponent, View view, Object[] arrayOfObject) {
        // Slots are placed by position. For example, slot 4 (bus_menu) becomes busMenu, and slot 0
        // (the root) becomes scrollContainer. A count of 0 means no observable fields.
        super(bindingComponent, view, 0
                , (LinearLayout) arrayOfObject[4], (FrameLayout) arrayOfObject[1]
                , (LinearLayout) arrayOfObject[3], (LinearLayout) arrayOfObject[2]
                , (TextView) arrayOfObject[5], (LinearLayout) arrayOfObject[6]
                , (NestedScrollView) arrayOfObject[0], (LinearLayout) arrayOfObject[7]
        );
        // Clears the root's layout tag once the views have been mapped.
        this.scrollContainer.setTag(null);
        // Stores this binding on the root under the dataBinding id, so the binding can later be
        // looked up from the view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 1 marks the binding as needing a rebind. requestRebind then schedules
            // executeBindings.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag counts as pending, including the initial -1.
            if (dirtyFlags != 0x0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no variables to apply, executing only clears the dirty state.
            dirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change never triggers a rebind.
        return false;
    }
}
