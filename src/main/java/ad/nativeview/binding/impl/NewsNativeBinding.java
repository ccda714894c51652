package ad.nativeview.binding.impl;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.util.SparseIntArray;
import android.view.View;

import oOOOOoO0.oOo0o0oO.oOOOoOO;

/** Binding implementation of layout ad_render_news_native, made by ad.nativeview.binding.AdDataBinderMapper. */
public class NewsNativeBinding extends ad.nativeview.binding.databinding.NewsNativeAdBinding {
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(net.cyvandroidpm.dectspower.zx.R.id.container, 1);
        VIEWS_WITH_IDS.put(net.cyvandroidpm.dectspower.zx.R.id.title, 2);
        VIEWS_WITH_IDS.put(net.cyvandroidpm.dectspower.zx.R.id.image, 3);
        VIEWS_WITH_IDS.put(net.cyvandroidpm.dectspower.zx.R.id.call_to_action, 4);
    }

    public NewsNativeBinding(oOOOoOO bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, VIEWS_WITH_IDS));
    }

    private NewsNativeBinding(oOOOoOO bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (FrameLayout) bindings[0], (FrameLayout) bindings[1], (TextView) bindings[2], (ImageView) bindings[3], (TextView) bindings[4]);
        root.setTag(null);
        root.setTag(oOOOOoO0.oOo0o0oO.o000oo0.oO0O00o.dataBinding, this);
    }
}
