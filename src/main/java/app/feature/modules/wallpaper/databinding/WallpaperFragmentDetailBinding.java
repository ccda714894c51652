package app.feature.modules.wallpaper.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding implementation of layout wallpaper_fragment_detail, made by app.wallpaper.databinding.WallpaperDataBinderMapper. */
public class WallpaperFragmentDetailBinding extends ViewDataBinding {
    public final android.widget.TextView title;
    public final app.wallpaper.detail.PlayButtonView content;
    public final android.widget.ImageView closeButton;
    public final android.widget.ImageView moreButton;
    public final android.view.View controlsGroup;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    private static final android.util.SparseIntArray VIEW_IDS = new android.util.SparseIntArray();
    static {
        VIEW_IDS.put(net.cyvandroidpm.dectspower.zx.R.id.wallpaper_detail_title, 1);
        VIEW_IDS.put(net.cyvandroidpm.dectspower.zx.R.id.wallpaper_detail_content, 2);
        VIEW_IDS.put(net.cyvandroidpm.dectspower.zx.R.id.wallpaper_detail_close, 3);
        VIEW_IDS.put(net.cyvandroidpm.dectspower.zx.R.id.wallpaper_detail_more, 4);
        VIEW_IDS.put(net.cyvandroidpm.dectspower.zx.R.id.wallpaper_detail_controls, 5);
        VIEW_IDS.put(net.cyvandroidpm.dectspower.zx.R.id.wallpaper_detail_recycler, 6);
    }

    public WallpaperFragmentDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, VIEW_IDS));
    }

    private WallpaperFragmentDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.title = (android.widget.TextView) bindings[1];
        this.content = (app.wallpaper.detail.PlayButtonView) bindings[2];
        this.closeButton = (android.widget.ImageView) bindings[3];
        this.moreButton = (android.widget.ImageView) bindings[4];
        this.controlsGroup = (android.view.View) bindings[5];
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[6];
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

    public static WallpaperFragmentDetailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, net.cyvandroidpm.dectspower.zx.R.layout.wallpaper_fragment_detail, root, attachToRoot);
    }
}
