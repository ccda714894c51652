package app.feature.modules.wallpaper.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding implementation of layout wallpaper_fragment_main, made by app.wallpaper.databinding.WallpaperDataBinderMapper. */
public class WallpaperFragmentMainBinding extends ViewDataBinding {
    public final WallpaperLayoutNetworkErrorBinding retryLayout;
    public final android.widget.ProgressBar progressBar;
    public final android.widget.TextView emptyText;
    public final android.view.View errorView;
    public final android.view.View tabScroll;
    public final android.view.View contentContainer;
    public final androidx.viewpager2.widget.ViewPager2 viewPager;
    public final com.google.android.material.tabs.TabLayout tabLayout;

    private static final android.util.SparseIntArray VIEW_IDS = new android.util.SparseIntArray();
    static {
        VIEW_IDS.put(net.cyvandroidpm.dectspower.zx.R.id.progress_bar, 1);
        VIEW_IDS.put(net.cyvandroidpm.dectspower.zx.R.id.empty_text, 2);
        VIEW_IDS.put(net.cyvandroidpm.dectspower.zx.R.id.error_view, 3);
        VIEW_IDS.put(net.cyvandroidpm.dectspower.zx.R.id.tab_scroll, 4);
        VIEW_IDS.put(net.cyvandroidpm.dectspower.zx.R.id.content_container, 5);
        VIEW_IDS.put(net.cyvandroidpm.dectspower.zx.R.id.view_pager, 6);
        VIEW_IDS.put(net.cyvandroidpm.dectspower.zx.R.id.tab_layout, 7);
    }

    public WallpaperFragmentMainBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, VIEW_IDS));
    }

    private WallpaperFragmentMainBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.progressBar = (android.widget.ProgressBar) bindings[1];
        this.emptyText = (android.widget.TextView) bindings[2];
        this.errorView = (android.view.View) bindings[3];
        this.tabScroll = (android.view.View) bindings[4];
        this.contentContainer = (android.view.View) bindings[5];
        this.viewPager = (androidx.viewpager2.widget.ViewPager2) bindings[6];
        this.tabLayout = (com.google.android.material.tabs.TabLayout) bindings[7];
        this.retryLayout = new WallpaperLayoutNetworkErrorBinding(bindingComponent, root.findViewById(net.cyvandroidpm.dectspower.zx.R.id.retry_layout));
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

    public static WallpaperFragmentMainBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, net.cyvandroidpm.dectspower.zx.R.layout.wallpaper_fragment_main, root, attachToRoot);
    }
}
