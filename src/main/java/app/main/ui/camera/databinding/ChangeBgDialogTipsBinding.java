package app.main.ui.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import net.cyvandroidpm.dectspower.zx.R;
import oOOOOoO0.oOo0o0oO.oOOOoOO;
import oOOOOoO0.oOo0o0oO.oOo0o0oO_2;

/** Binding implementation of layout change_bg_dialog_tips, made by app.notify.LayoutBinderMapper. */
public class ChangeBgDialogTipsBinding extends oOo0o0oO_2 {
    public final TextView titleView;
    public final TextView messageView;
    public final Button confirmButton;
    public final Button cancelButton;

    public ChangeBgDialogTipsBinding(oOOOoOO bindingComponent, View root) {
        super(bindingComponent, root, 0);
        titleView = root.findViewById(R.id.title_view);
        messageView = root.findViewById(R.id.message_view);
        confirmButton = root.findViewById(R.id.confirm_button);
        cancelButton = root.findViewById(R.id.cancel_button);
        root.setTag(null);
        root.setTag(oOOOOoO0.oOo0o0oO.o000oo0.oO0O00o.dataBinding, this);
    }

    public static ChangeBgDialogTipsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return oOo0o0oO_2.ooooOo0o(inflater, R.layout.change_bg_dialog_tips, parent, attachToParent, null);
    }
}
