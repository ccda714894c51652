package app.cleanup.binding2.binder;

import android.util.SparseIntArray;
import android.view.View;

/** Binding of layout cleanup_item_menu, made by the cleanup module's binder mapper (CleanupDataBinderMapper). */
public class MenuBinder extends app.cleanup.binding2.databinding.MenuItemViews {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(net.cyvandroidpm.dectspower.zx.R.id.icon_view, 1);
        sViewsWithIds.put(net.cyvandroidpm.dectspower.zx.R.id.name_view, 2);
        sViewsWithIds.put(net.cyvandroidpm.dectspower.zx.R.id.subtitle_view, 3);
        sViewsWithIds.put(net.cyvandroidpm.dectspower.zx.R.id.action_view, 4);
    }

    public MenuBinder(oOOOOoO0.oOo0o0oO.oOOOoOO bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private MenuBinder(oOOOOoO0.oOo0o0oO.oOOOoOO bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[1], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[4]);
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
