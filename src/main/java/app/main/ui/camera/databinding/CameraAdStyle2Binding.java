package app.main.ui.camera.databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.util.SparseIntArray;
import android.view.View;

import oOOOOoO0.oOo0o0oO.oOOOoOO;

/** Binding implementation of layout camera_ad_style2, made by app.notify.LayoutBinderMapper. */
public class CameraAdStyle2Binding extends ad.layout.binding.CameraAdStyle2Binding {
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(net.cyvandroidpm.dectspower.zx.R.id.media_container, 1);
        VIEWS_WITH_IDS.put(net.cyvandroidpm.dectspower.zx.R.id.icon_view, 2);
        VIEWS_WITH_IDS.put(net.cyvandroidpm.dectspower.zx.R.id.headline_view, 3);
        VIEWS_WITH_IDS.put(net.cyvandroidpm.dectspower.zx.R.id.body_view, 4);
        VIEWS_WITH_IDS.put(net.cyvandroidpm.dectspower.zx.R.id.call_to_action_view, 5);
    }

    public CameraAdStyle2Binding(oOOOoOO bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, VIEWS_WITH_IDS));
    }

    private CameraAdStyle2Binding(oOOOoOO bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (FrameLayout) bindings[0], (FrameLayout) bindings[1], (ImageView) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5]);
        root.setTag(null);
        root.setTag(oOOOOoO0.oOo0o0oO.o000oo0.oO0O00o.dataBinding, this);
    }
}
