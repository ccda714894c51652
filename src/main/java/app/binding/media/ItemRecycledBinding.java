package app.binding.media;

import android.util.SparseIntArray;
import android.view.View;

/** Binding of layout cleanupx_item_recycled, made by the cleanup module's binder mapper (CleanupDataMapper). */
public class ItemRecycledBinding extends app.cleanup.cleanupx.databinding.CleanupxItemRecycledBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(net.cyvandroidpm.dectspower.zx.R.id.thumb_image, 1);
        sViewsWithIds.put(net.cyvandroidpm.dectspower.zx.R.id.type_icon, 2);
        sViewsWithIds.put(net.cyvandroidpm.dectspower.zx.R.id.days_text, 3);
        sViewsWithIds.put(net.cyvandroidpm.dectspower.zx.R.id.check_layout, 4);
        sViewsWithIds.put(net.cyvandroidpm.dectspower.zx.R.id.check_view, 5);
    }

    public ItemRecycledBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ItemRecycledBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[1], (android.widget.ImageView) bindings[2], (android.widget.TextView) bindings[3], (android.widget.FrameLayout) bindings[4], (android.widget.ImageView) bindings[5]);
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
