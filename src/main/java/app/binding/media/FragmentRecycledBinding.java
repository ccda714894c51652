package app.binding.media;

import android.util.SparseIntArray;
import android.view.View;

/** Binding of layout cleanupx_fragment_recycled, made by the cleanup module's binder mapper (CleanupDataMapper). */
public class FragmentRecycledBinding extends app.cleanup.databinding.layout.CleanupxWechatFragmentRecycledBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(net.cyvandroidpm.dectspower.zx.R.id.select_icon, 1);
        sViewsWithIds.put(net.cyvandroidpm.dectspower.zx.R.id.size_total, 2);
        sViewsWithIds.put(net.cyvandroidpm.dectspower.zx.R.id.delete_media, 3);
        sViewsWithIds.put(net.cyvandroidpm.dectspower.zx.R.id.recycler_view, 4);
    }

    public FragmentRecycledBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private FragmentRecycledBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[1], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[3], (androidx.recyclerview.widget.RecyclerView) bindings[4]);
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
