package app.cleanup.binding2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of an included header toolbar (its views are in the layouts that include it). */
public class CleanupHeaderToolbarBinding extends androidx.databinding.ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(net.cyvandroidpm.dectspower.zx.R.id.header_background, 1);
        sViewsWithIds.put(net.cyvandroidpm.dectspower.zx.R.id.toolbar, 2);
    }

    public final android.view.View headerBackground;
    public final androidx.appcompat.widget.Toolbar toolbar;

    public CleanupHeaderToolbarBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private CleanupHeaderToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.headerBackground = (android.view.View) bindings[1];
        this.toolbar = (androidx.appcompat.widget.Toolbar) bindings[2];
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
