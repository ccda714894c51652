package app.binding.media;

import android.util.SparseIntArray;
import android.view.View;

/** Binding of layout cleanupx_item_bucket, made by the cleanup module's binder mapper (CleanupDataMapper). */
public class ItemBucketBinding extends app.cleanup.databinding.CardBtnImageBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(net.cyvandroidpm.dectspower.zx.R.id.image_container, 1);
        sViewsWithIds.put(net.cyvandroidpm.dectspower.zx.R.id.image_view, 2);
        sViewsWithIds.put(net.cyvandroidpm.dectspower.zx.R.id.placeholder_view, 3);
        sViewsWithIds.put(net.cyvandroidpm.dectspower.zx.R.id.icon_view, 4);
        sViewsWithIds.put(net.cyvandroidpm.dectspower.zx.R.id.title_view, 5);
    }

    public ItemBucketBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ItemBucketBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.FrameLayout) bindings[1], (android.widget.ImageView) bindings[2], (android.widget.ImageView) bindings[3], (android.widget.ImageView) bindings[4], (android.widget.TextView) bindings[5]);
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
