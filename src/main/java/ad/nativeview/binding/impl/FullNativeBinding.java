/*
 * Passes the component and root, with 0, to oOo0o0oO_2, then retags the root.
 */
package ad.nativeview.binding.impl;

import android.view.View;

import oOOOOoO0.oOo0o0oO.oOOOoOO;
import oOOOOoO0.oOo0o0oO.oOo0o0oO_2;

/** Binding implementation of layout ad_render_full_native, made by ad.nativeview.binding.AdDataBinderMapper. */
public class FullNativeBinding extends oOo0o0oO_2 {
    public FullNativeBinding(oOOOoOO bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The root's plain tag is cleared before this binding goes under the dataBinding key.
        root.setTag(null);
        root.setTag(oOOOOoO0.oOo0o0oO.o000oo0.oO0O00o.dataBinding, this);
    }
}
