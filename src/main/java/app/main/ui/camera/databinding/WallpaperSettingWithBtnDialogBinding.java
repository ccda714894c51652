package app.main.ui.camera.databinding;

import android.view.View;

import oOOOOoO0.oOo0o0oO.oOOOoOO;
import oOOOOoO0.oOo0o0oO.oOo0o0oO_2;

/** Binding implementation of layout wallpaper_setting_with_btn_dialog, made by app.notify.LayoutBinderMapper. */
public class WallpaperSettingWithBtnDialogBinding extends oOo0o0oO_2 {
    public final android.widget.ProgressBar progressBar;
    public final android.widget.TextView cancelButton;
    public final android.widget.TextView confirmButton;

    private static final android.util.SparseIntArray VIEW_IDS = new android.util.SparseIntArray();
    static {
        VIEW_IDS.put(net.cyvandroidpm.dectspower.zx.R.id.wallpaper_setting_progress, 1);
        VIEW_IDS.put(net.cyvandroidpm.dectspower.zx.R.id.wallpaper_setting_cancel, 2);
        VIEW_IDS.put(net.cyvandroidpm.dectspower.zx.R.id.wallpaper_setting_confirm, 3);
    }

    public WallpaperSettingWithBtnDialogBinding(oOOOoOO bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, VIEW_IDS));
    }

    private WallpaperSettingWithBtnDialogBinding(oOOOoOO bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.progressBar = (android.widget.ProgressBar) bindings[1];
        this.cancelButton = (android.widget.TextView) bindings[2];
        this.confirmButton = (android.widget.TextView) bindings[3];
        root.setTag(null);
        root.setTag(oOOOOoO0.oOo0o0oO.o000oo0.oO0O00o.dataBinding, this);
    }

    public static WallpaperSettingWithBtnDialogBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, net.cyvandroidpm.dectspower.zx.R.layout.wallpaper_setting_with_btn_dialog, root, attachToRoot);
    }
}
