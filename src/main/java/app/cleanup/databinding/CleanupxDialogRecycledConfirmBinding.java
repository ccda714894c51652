package app.cleanup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout cleanupx_dialog_recycled_confirm (its implementation is made by the cleanup module's mapper). */
public abstract class CleanupxDialogRecycledConfirmBinding extends ViewDataBinding {
    public final FrameLayout adContainer;
    public final TextView cancelButton;
    public final TextView confirmButton;
    public final TextView deleteButton;
    public final FrameLayout deleteLayout;
    public final TextView detailText;
    public final TextView messageText;
    public final ProgressBar progress;
    public final TextView sizeText;
    public final TextView titleText;
    public final FrameLayout undoLayout;

    protected CleanupxDialogRecycledConfirmBinding(Object bindingComponent, View root, int localFieldCount,
            FrameLayout adContainer, TextView cancelButton, TextView confirmButton, TextView deleteButton,
            FrameLayout deleteLayout, TextView detailText, TextView messageText, ProgressBar progress,
            TextView sizeText, TextView titleText, FrameLayout undoLayout) {
        super((DataBindingComponent) bindingComponent, root, localFieldCount);
        this.adContainer = adContainer;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.deleteButton = deleteButton;
        this.deleteLayout = deleteLayout;
        this.detailText = detailText;
        this.messageText = messageText;
        this.progress = progress;
        this.sizeText = sizeText;
        this.titleText = titleText;
        this.undoLayout = undoLayout;
    }

    public static CleanupxDialogRecycledConfirmBinding inflate(LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.cleanupx_dialog_recycled_confirm, root,
                attachToRoot, null);
    }
}
