package app.main.ui.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import net.cyvandroidpm.dectspower.zx.R;
import oOOOOoO0.oOo0o0oO.oOOOoOO;
import oOOOOoO0.oOo0o0oO.oOo0o0oO_2;

/** Binding implementation of layout change_bg_dialog_image_error, made by app.notify.LayoutBinderMapper. */
public class ChangeBgDialogImageErrorBinding extends oOo0o0oO_2 {
    public final Button positiveButton;
    public final Button neutralButton;

    public ChangeBgDialogImageErrorBinding(oOOOoOO bindingComponent, View root) {
        super(bindingComponent, root, 0);
        positiveButton = root.findViewById(R.id.positive_button);
        neutralButton = root.findViewById(R.id.neutral_button);
        root.setTag(null);
        root.setTag(oOOOOoO0.oOo0o0oO.o000oo0.oO0O00o.dataBinding, this);
    }

    public static ChangeBgDialogImageErrorBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return oOo0o0oO_2.ooooOo0o(inflater, R.layout.change_bg_dialog_image_error, parent, attachToParent, null);
    }
}
