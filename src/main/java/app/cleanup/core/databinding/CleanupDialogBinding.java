package app.cleanup.core.databinding;

import android.view.View;

/** Binding of layout cleanup_dialog_normal (its typed base, as CleanupDialog uses it); the cleanup module's binder mapper makes it. */
public abstract class CleanupDialogBinding extends oOOOOoO0.oOo0o0oO.oOo0o0oO_2 {
    public final android.widget.TextView tvTitle;
    public final android.widget.TextView tvMessage;
    public final android.widget.TextView tvNegative;
    public final android.widget.TextView tvPositive;

    protected CleanupDialogBinding(Object bindingComponent, View root, int localFieldCount, android.widget.TextView tvTitle, android.widget.TextView tvMessage, android.widget.TextView tvNegative, android.widget.TextView tvPositive) {
        super(bindingComponent, root, localFieldCount);
        this.tvTitle = tvTitle;
        this.tvMessage = tvMessage;
        this.tvNegative = tvNegative;
        this.tvPositive = tvPositive;
    }

    public static CleanupDialogBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, net.cyvandroidpm.dectspower.zx.R.layout.cleanup_dialog_normal, root, attachToRoot, null);
    }
}
