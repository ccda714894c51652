package app.cleanup.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.cleanup.binding2.LayoutIds;

/** Binding of layout cleanup_dialog_normal (its implementation is made by the cleanup module's binder mapper). */
public abstract class CleanupDialogBinding extends ViewDataBinding {
    public final TextView tvMessage;
    public final TextView tvNegative;
    public final TextView tvPositive;
    public final TextView tvTitle;

    protected CleanupDialogBinding(Object bindingComponent, View root, int localFieldCount, TextView tvMessage,
            TextView tvNegative, TextView tvPositive, TextView tvTitle) {
        super((DataBindingComponent) bindingComponent, root, localFieldCount);
        this.tvMessage = tvMessage;
        this.tvNegative = tvNegative;
        this.tvPositive = tvPositive;
        this.tvTitle = tvTitle;
    }

    public static CleanupDialogBinding inflate(LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.cleanup_dialog_normal, root, attachToRoot, null);
    }
}
