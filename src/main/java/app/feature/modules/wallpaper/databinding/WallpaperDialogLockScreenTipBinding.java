package app.feature.modules.wallpaper.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding implementation of layout wallpaper_dialog_lock_screen_tip, made by app.wallpaper.databinding.WallpaperDataBinderMapper. */
public class WallpaperDialogLockScreenTipBinding extends ViewDataBinding {
    public final android.widget.ImageView closeButton;
    public final android.widget.TextView homeScreenOption;
    public final android.widget.TextView lockScreenOption;
    public final android.widget.TextView bothScreensOption;

    private static final android.util.SparseIntArray VIEW_IDS = new android.util.SparseIntArray();
    static {
        VIEW_IDS.put(net.cyvandroidpm.dectspower.zx.R.id.wallpaper_tip_close, 1);
        VIEW_IDS.put(net.cyvandroidpm.dectspower.zx.R.id.wallpaper_tip_home, 2);
        VIEW_IDS.put(net.cyvandroidpm.dectspower.zx.R.id.wallpaper_tip_lock, 3);
        VIEW_IDS.put(net.cyvandroidpm.dectspower.zx.R.id.wallpaper_tip_both, 4);
    }

    public WallpaperDialogLockScreenTipBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, VIEW_IDS));
    }

    private WallpaperDialogLockScreenTipBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.closeButton = (android.widget.ImageView) bindings[1];
        this.homeScreenOption = (android.widget.TextView) bindings[2];
        this.lockScreenOption = (android.widget.TextView) bindings[3];
        this.bothScreensOption = (android.widget.TextView) bindings[4];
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

    public static WallpaperDialogLockScreenTipBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, net.cyvandroidpm.dectspower.zx.R.layout.wallpaper_dialog_lock_screen_tip, root, attachToRoot);
    }
}
