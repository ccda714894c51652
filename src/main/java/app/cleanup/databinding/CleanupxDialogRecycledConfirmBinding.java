package app.cleanup.databinding;

import android.view.View;

/** Binding of layout cleanupx_dialog_recycled_confirm (its typed base, as CleanupConfirmFragment uses it); the cleanup module's binder mapper makes it. */
public abstract class CleanupxDialogRecycledConfirmBinding extends androidx.databinding.ViewDataBinding {
    public final android.widget.TextView titleText;
    public final android.widget.TextView messageText;
    public final android.widget.TextView sizeText;
    public final android.widget.TextView detailText;
    public final android.widget.LinearLayout deleteLayout;
    public final android.widget.LinearLayout undoLayout;
    public final android.widget.TextView cancelButton;
    public final android.widget.TextView confirmButton;
    public final android.widget.TextView deleteButton;
    public final android.widget.FrameLayout adContainer;
    public final android.widget.ProgressBar progress;

    protected CleanupxDialogRecycledConfirmBinding(Object bindingComponent, View root, int localFieldCount, android.widget.TextView titleText, android.widget.TextView messageText, android.widget.TextView sizeText, android.widget.TextView detailText, android.widget.LinearLayout deleteLayout, android.widget.LinearLayout undoLayout, android.widget.TextView cancelButton, android.widget.TextView confirmButton, android.widget.TextView deleteButton, android.widget.FrameLayout adContainer, android.widget.ProgressBar progress) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.messageText = messageText;
        this.sizeText = sizeText;
        this.detailText = detailText;
        this.deleteLayout = deleteLayout;
        this.undoLayout = undoLayout;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.deleteButton = deleteButton;
        this.adContainer = adContainer;
        this.progress = progress;
    }

    public static CleanupxDialogRecycledConfirmBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, net.cyvandroidpm.dectspower.zx.R.layout.cleanupx_dialog_recycled_confirm, root, attachToRoot, null);
    }
}
