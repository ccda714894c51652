package app.feature.modules.wallpaper.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding implementation of layout wallpaper_fragment_tab, made by app.wallpaper.databinding.WallpaperDataBinderMapper. */
public class WallpaperFragmentTabBinding extends ViewDataBinding {
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    private static final android.util.SparseIntArray VIEW_IDS = new android.util.SparseIntArray();
    static {
        VIEW_IDS.put(net.cyvandroidpm.dectspower.zx.R.id.recycler_view, 1);
    }

    public WallpaperFragmentTabBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, VIEW_IDS));
    }

    private WallpaperFragmentTabBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        root.setTag(null);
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

    public static WallpaperFragmentTabBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, net.cyvandroidpm.dectspower.zx.R.layout.wallpaper_fragment_tab, root, attachToRoot);
    }
}
