package app.binding.media;

import android.util.SparseIntArray;
import android.view.View;

/** Binding of layout cleanupx_activity_recycled, made by the cleanup module's binder mapper (CleanupDataMapper). */
public class ActivityRecycledBinding extends androidx.databinding.ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
    }

    public ActivityRecycledBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, sViewsWithIds));
    }

    private ActivityRecycledBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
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
