package ad.nativeview.binding.impl;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import com.airbnb.lottie.LottieAnimationView;
import android.util.SparseIntArray;
import android.view.View;

import oOOOOoO0.oOo0o0oO.oOOOoOO;

/** Binding implementation of layout ad_render_full_native, made by ad.nativeview.binding.AdDataBinderMapper. */
public class FullNativeBinding extends app.ads.nativead.binding.FullAdBinding {
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(net.cyvandroidpm.dectspower.zx.R.id.lottie_view, 1);
        VIEWS_WITH_IDS.put(net.cyvandroidpm.dectspower.zx.R.id.media_container, 2);
        VIEWS_WITH_IDS.put(net.cyvandroidpm.dectspower.zx.R.id.image_view, 3);
        VIEWS_WITH_IDS.put(net.cyvandroidpm.dectspower.zx.R.id.title_view, 4);
        VIEWS_WITH_IDS.put(net.cyvandroidpm.dectspower.zx.R.id.icon_view, 5);
        VIEWS_WITH_IDS.put(net.cyvandroidpm.dectspower.zx.R.id.body_view, 6);
    }

    public FullNativeBinding(oOOOoOO bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, VIEWS_WITH_IDS));
    }

    private FullNativeBinding(oOOOoOO bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (FrameLayout) bindings[0], (LottieAnimationView) bindings[1], (FrameLayout) bindings[2], (ImageView) bindings[3], (TextView) bindings[4], (ImageView) bindings[5], (TextView) bindings[6]);
        root.setTag(null);
        root.setTag(oOOOOoO0.oOo0o0oO.o000oo0.oO0O00o.dataBinding, this);
    }
}
