package app.lifecycle3.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of layout ul__layout_unlock_red_pack_plus, as the scenes module's mapper (app.ui.binding.LayoutDataBinderMapper) makes it; no caller reads its views. */
public class UnlockRedPackPlusBinder extends oOOOOoO0.oOo0o0oO.oOo0o0oO_2 {
    public UnlockRedPackPlusBinder(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
