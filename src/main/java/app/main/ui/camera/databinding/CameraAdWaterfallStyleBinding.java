/*
 * Wraps the root of a layout without bound values; the constructor's only work is handing both
 * arguments to oOo0o0oO_2 and tagging the root with this binding.
 */
package app.main.ui.camera.databinding;

import android.view.View;

import oOOOOoO0.oOo0o0oO.oOOOoOO;
import oOOOOoO0.oOo0o0oO.oOo0o0oO_2;

/** Binding implementation of layout camera_ad_waterfall_style, made by app.notify.LayoutBinderMapper. */
public class CameraAdWaterfallStyleBinding extends oOo0o0oO_2 {
    public CameraAdWaterfallStyleBinding(oOOOoOO bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        root.setTag(oOOOOoO0.oOo0o0oO.o000oo0.oO0O00o.dataBinding, this);
    }
}
