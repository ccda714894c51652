package app.lifecycle3.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of layout lsc__layout_dialog_lockscreen_container, as the scenes module's mapper (app.ui.binding.LayoutDataBinderMapper) makes it; no caller reads its views. */
public class AdParam extends oOOOOoO0.oOo0o0oO.oOo0o0oO_2 {
    public AdParam(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
