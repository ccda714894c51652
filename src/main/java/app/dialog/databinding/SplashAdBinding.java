package app.dialog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Binding of layout open__layout_splash_ad (the warm splash ad), as data binding generates it; app.lifecycle2.open.databinding.SplashAdBinding binds it. */
public abstract class SplashAdBinding extends ViewDataBinding {
    public final FrameLayout frameView;
    public final ImageView imageView;

    protected SplashAdBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout frameView, ImageView imageView) {
        super(bindingComponent, root, localFieldCount);
        this.frameView = frameView;
        this.imageView = imageView;
    }

    public static SplashAdBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, net.cyvandroidpm.dectspower.zx.R.layout.open__layout_splash_ad, root, attachToRoot);
    }
}
