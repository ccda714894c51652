package app.main.ui.camera.databinding;

import android.view.View;

import oOOOOoO0.oOo0o0oO.oOOOoOO;
import oOOOOoO0.oOo0o0oO.oOo0o0oO_2;

/** Binding implementation of layout change_bg_layout_network_error, made by app.notify.LayoutBinderMapper. */
public class ChangeBgLayoutNetworkErrorBinding extends ad.layout.binding.NetworkErrorContentBinding {
    public ChangeBgLayoutNetworkErrorBinding(oOOOoOO bindingComponent, View root) {
        super(bindingComponent, root, 0, root.findViewById(net.cyvandroidpm.dectspower.zx.R.id.retry_button));
        root.setTag(null);
        root.setTag(oOOOOoO0.oOo0o0oO.o000oo0.oO0O00o.dataBinding, this);
    }
}
