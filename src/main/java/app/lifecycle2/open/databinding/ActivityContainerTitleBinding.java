/*
 * Binds a layout holding a toolbar include and a content frame, with no bound data. The public
 * constructor first collects the view tree into a three-slot array, then the private one reads
 * slot 2 as the frame and wraps the view in slot 1 in a ToolbarBindingImpl.
 */
package app.lifecycle2.open.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.lifecycle2.R;
import app.web.binding.ToolbarBinding;
import app.web.binding.ToolbarBindingImpl;

/** Binding of layout open_activity_container_title, made by the open module's binder mapper. */
public class ActivityContainerTitleBinding extends ViewDataBinding {
    /**
     * Maps view ids to slots in the array that mapBindings fills: toolbar_layout to 1 and
     * container to 2.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar_layout, 1);
        sViewsWithIds.put(R.id.container, 2);
    }

    public final FrameLayout container;
    public final ToolbarBinding toolbarLayout;

    public ActivityContainerTitleBinding(DataBindingComponent bindingComponent, View root) {
        // An array length of 3 covers slots 0 to 2, the highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ActivityContainerTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.container = (FrameLayout) bindings[2];
        this.toolbarLayout = new ToolbarBindingImpl(bindingComponent, (View) bindings[1]);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
    }
}
