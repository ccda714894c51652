package app.databinding;

import android.view.View;
import android.widget.TextView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import app.R;
import oOOOOoO0.oOo0o0oO.oOo0o0oO_2;

/** Binding of layout notify_dialog_permission; the app.databinding2 module's mapper makes its Impl (Layout15BindingImpl). */
public abstract class NotifyDialogBinding extends oOo0o0oO_2 {
    public final TextView tvContent;
    public final TextView btnCancel;
    public final TextView btnConfirm;

    protected NotifyDialogBinding(Object bindingComponent, View root, int localFieldCount, TextView tvContent, TextView btnCancel, TextView btnConfirm) {
        super(bindingComponent, root, localFieldCount);
        this.tvContent = tvContent;
        this.btnCancel = btnCancel;
        this.btnConfirm = btnConfirm;
    }

    public static NotifyDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.notify_dialog_permission, root, attachToRoot);
    }
}
