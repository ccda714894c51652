package app.cleanup.binding2.binder;

import android.util.SparseIntArray;
import android.view.View;

/** Binding of layout cleanup_tx_junk_container, made by the cleanup module's binder mapper (CleanupDataBinderMapper). */
public class JunkContainerBinder extends app.cleanup.binding2.lottery.LotteryRedPacketBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(net.cyvandroidpm.dectspower.zx.R.id.header_row, 1);
        sViewsWithIds.put(net.cyvandroidpm.dectspower.zx.R.id.arrow_view, 2);
        sViewsWithIds.put(net.cyvandroidpm.dectspower.zx.R.id.item_list, 3);
        sViewsWithIds.put(net.cyvandroidpm.dectspower.zx.R.id.child_list, 4);
        sViewsWithIds.put(net.cyvandroidpm.dectspower.zx.R.id.clean_button, 5);
    }

    public JunkContainerBinder(oOOOOoO0.oOo0o0oO.oOOOoOO bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private JunkContainerBinder(oOOOOoO0.oOo0o0oO.oOOOoOO bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.LinearLayout) bindings[1], (android.widget.ImageView) bindings[2], (androidx.recyclerview.widget.RecyclerView) bindings[3], (androidx.recyclerview.widget.RecyclerView) bindings[4], (android.widget.TextView) bindings[5]);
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
