package app.main.ui.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.airbnb.lottie.LottieAnimationView;
import net.cyvandroidpm.dectspower.zx.R;
import oOOOOoO0.oOo0o0oO.oOOOoOO;
import oOOOOoO0.oOo0o0oO.oOo0o0oO_2;

/** Binding implementation of layout wallpaper_ad_setting_success_dialog, made by app.notify.LayoutBinderMapper. */
public class WallpaperAdSettingSuccessDialogBinding extends oOo0o0oO_2 {
    public final LottieAnimationView animationView;
    public final ViewGroup adContainer;
    public final View closeButton;

    public WallpaperAdSettingSuccessDialogBinding(oOOOoOO bindingComponent, View root) {
        super(bindingComponent, root, 0);
        animationView = root.findViewById(R.id.animation_view);
        adContainer = root.findViewById(R.id.ad_container);
        closeButton = root.findViewById(R.id.close_button);
        root.setTag(null);
        root.setTag(oOOOOoO0.oOo0o0oO.o000oo0.oO0O00o.dataBinding, this);
    }

    public static WallpaperAdSettingSuccessDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return oOo0o0oO_2.ooooOo0o(inflater, R.layout.wallpaper_ad_setting_success_dialog, parent, attachToParent, null);
    }
}
