package app.lifecycle3.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of layout ul__layout_unlock_ad_video, as the scenes module's mapper (app.ui.binding.LayoutDataBinderMapper) makes it; no caller reads its views. */
public class HeadlineNativeManager extends oOOOOoO0.oOo0o0oO.oOo0o0oO_2 {
    public HeadlineNativeManager(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
