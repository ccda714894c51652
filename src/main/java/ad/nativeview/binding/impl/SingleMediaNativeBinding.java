package ad.nativeview.binding.impl;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.util.SparseIntArray;
import android.view.View;

import oOOOOoO0.oOo0o0oO.oOOOoOO;

/** Binding implementation of layout ad_render_single_media_native, made by ad.nativeview.binding.AdDataBinderMapper. */
public class SingleMediaNativeBinding extends ad.nativeview.binding.databinding.SingleMediaNativeAdBinding {
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(net.cyvandroidpm.dectspower.zx.R.id.image, 1);
        VIEWS_WITH_IDS.put(net.cyvandroidpm.dectspower.zx.R.id.call_to_action, 2);
    }

    public SingleMediaNativeBinding(oOOOoOO bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, VIEWS_WITH_IDS));
    }

    private SingleMediaNativeBinding(oOOOoOO bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (FrameLayout) bindings[0], (ImageView) bindings[1], (FrameLayout) bindings[2]);
        root.setTag(null);
        root.setTag(oOOOOoO0.oOo0o0oO.o000oo0.oO0O00o.dataBinding, this);
    }
}
