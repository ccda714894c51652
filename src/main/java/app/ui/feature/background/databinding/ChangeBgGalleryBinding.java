package app.ui.feature.background.databinding;

import android.view.View;

/** Binding of layout change_bg_fragment_gallery (the background changer's photo gallery). */
public class ChangeBgGalleryBinding extends oOOOOoO0.oOo0o0oO.oOo0o0oO {
    public final android.view.ViewGroup toolbar;
    public final android.widget.ImageView btnClose;
    public final android.view.ViewGroup btnFolder;
    public final android.widget.TextView tvTitle;
    public final android.widget.ImageView arrow;
    public final android.widget.FrameLayout flContainer;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    private static final android.util.SparseIntArray VIEW_IDS = new android.util.SparseIntArray();
    static {
        VIEW_IDS.put(net.cyvandroidpm.dectspower.zx.R.id.gallery_toolbar, 1);
        VIEW_IDS.put(net.cyvandroidpm.dectspower.zx.R.id.gallery_btn_close, 2);
        VIEW_IDS.put(net.cyvandroidpm.dectspower.zx.R.id.gallery_btn_folder, 3);
        VIEW_IDS.put(net.cyvandroidpm.dectspower.zx.R.id.gallery_tv_title, 4);
        VIEW_IDS.put(net.cyvandroidpm.dectspower.zx.R.id.gallery_arrow, 5);
        VIEW_IDS.put(net.cyvandroidpm.dectspower.zx.R.id.gallery_fl_container, 6);
        VIEW_IDS.put(net.cyvandroidpm.dectspower.zx.R.id.gallery_recycler, 7);
    }

    public ChangeBgGalleryBinding(Object bindingComponent, View root) {
        this(bindingComponent, root, mapBindings((androidx.databinding.DataBindingComponent) bindingComponent, root, 8, null, VIEW_IDS));
    }

    private ChangeBgGalleryBinding(Object bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.toolbar = (android.view.ViewGroup) bindings[1];
        this.btnClose = (android.widget.ImageView) bindings[2];
        this.btnFolder = (android.view.ViewGroup) bindings[3];
        this.tvTitle = (android.widget.TextView) bindings[4];
        this.arrow = (android.widget.ImageView) bindings[5];
        this.flContainer = (android.widget.FrameLayout) bindings[6];
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[7];
        root.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    }

    public static ChangeBgGalleryBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, net.cyvandroidpm.dectspower.zx.R.layout.change_bg_fragment_gallery, root, attachToRoot);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
