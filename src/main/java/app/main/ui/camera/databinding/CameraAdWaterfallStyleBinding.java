package app.main.ui.camera.databinding;

import android.widget.FrameLayout;
import android.widget.TextView;
import android.util.SparseIntArray;
import android.view.View;

import oOOOOoO0.oOo0o0oO.oOOOoOO;

/** Binding implementation of layout camera_ad_waterfall_style, made by app.notify.LayoutBinderMapper. */
public class CameraAdWaterfallStyleBinding extends com.app.camera.wallpaper.databinding.CameraStateListener {
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(net.cyvandroidpm.dectspower.zx.R.id.container, 1);
        VIEWS_WITH_IDS.put(net.cyvandroidpm.dectspower.zx.R.id.title_view, 2);
        VIEWS_WITH_IDS.put(net.cyvandroidpm.dectspower.zx.R.id.desc_view, 3);
    }

    public CameraAdWaterfallStyleBinding(oOOOoOO bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, VIEWS_WITH_IDS));
    }

    private CameraAdWaterfallStyleBinding(oOOOoOO bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (FrameLayout) bindings[0], (FrameLayout) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
        root.setTag(null);
        root.setTag(oOOOOoO0.oOo0o0oO.o000oo0.oO0O00o.dataBinding, this);
    }
}
