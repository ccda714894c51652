package app.binding.media;

import android.util.SparseIntArray;
import android.view.View;

/** Binding of layout cleanupx_activity_recycled, made by the cleanup module's binder mapper (CleanupDataMapper). */
public class ActivityRecycledBinding extends oOOOOoO0.oOo0o0oO.oOo0o0oO_2 {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(net.cyvandroidpm.dectspower.zx.R.id.recycled_list, 1);
        sViewsWithIds.put(net.cyvandroidpm.dectspower.zx.R.id.recycled_delete, 2);
    }

    public final android.widget.FrameLayout recycledList;
    public final android.widget.TextView recycledDelete;

    public ActivityRecycledBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ActivityRecycledBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.recycledList = (android.widget.FrameLayout) bindings[1];
        this.recycledDelete = (android.widget.TextView) bindings[2];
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
