package ad.nativeview.binding.impl;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.util.SparseIntArray;
import android.view.View;

import oOOOOoO0.oOo0o0oO.oOOOoOO;

/** Binding implementation of layout ad_render_tip_native, made by ad.nativeview.binding.AdDataBinderMapper. */
public class TipNativeBinding extends app.ads.nativead.binding.TipAdBinding {
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(net.cyvandroidpm.dectspower.zx.R.id.image_view, 1);
        VIEWS_WITH_IDS.put(net.cyvandroidpm.dectspower.zx.R.id.title_view, 2);
        VIEWS_WITH_IDS.put(net.cyvandroidpm.dectspower.zx.R.id.icon_view, 3);
    }

    public TipNativeBinding(oOOOoOO bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, VIEWS_WITH_IDS));
    }

    private TipNativeBinding(oOOOoOO bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (FrameLayout) bindings[0], (ImageView) bindings[1], (TextView) bindings[2], (ImageView) bindings[3]);
        root.setTag(null);
        root.setTag(oOOOOoO0.oOo0o0oO.o000oo0.oO0O00o.dataBinding, this);
    }
}
