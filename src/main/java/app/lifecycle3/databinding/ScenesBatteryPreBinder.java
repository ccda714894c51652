package app.lifecycle3.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of layout nf_fragment_scenes_batrry_pre, as the scenes module's mapper (app.ui.binding.LayoutDataBinderMapper) makes it; no caller reads its views. */
public class ScenesBatteryPreBinder extends oOOOOoO0.oOo0o0oO.oOo0o0oO_2 {
    public ScenesBatteryPreBinder(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
