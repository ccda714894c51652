package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import oOOOOoO0.oOo0o0oO.oOo0o0oO_2;
import app.cleanup.binding2.LayoutIds;
import app.widget2.MySelfGoldView;

/** Binding of layout libcommon_fragment_gift_big_dialog (the big gift red packet). */
public abstract class RedPacketDialogBinding extends oOo0o0oO_2 {
    public final MySelfGoldView goldView;
    public final TextView goldText;
    public final TextView dismissButton;
    public final View closeButton;
    public final FrameLayout adContainer;
    public final TextView countdownText;
    public final View doneView;

    protected RedPacketDialogBinding(Object bindingComponent, View root, int localFieldCount, MySelfGoldView goldView,
            TextView goldText, TextView dismissButton, View closeButton, FrameLayout adContainer, TextView countdownText,
            View doneView) {
        super(bindingComponent, root, localFieldCount);
        this.goldView = goldView;
        this.goldText = goldText;
        this.dismissButton = dismissButton;
        this.closeButton = closeButton;
        this.adContainer = adContainer;
        this.countdownText = countdownText;
        this.doneView = doneView;
    }

    public static RedPacketDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, LayoutIds.libcommon_fragment_gift_big_dialog, root, attachToRoot);
    }
}
