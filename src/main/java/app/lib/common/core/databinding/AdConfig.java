/*
 * Abstract binding for a red-packet dialog layout. It exposes the title, timer, amount, action
 * button, close button and a CashProgressView as final view fields set once in the constructor; it
 * declares no variables and no inflate helper.
 */
package app.lib.common.core.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import oOOOOoO0.oOo0o0oO.oOo0o0oO_2;
import app.progress.CashProgressView;

/** Binding of layout libcommon_dialog_red_packet. */
public abstract class AdConfig extends oOo0o0oO_2 {
    public final TextView titleText;
    public final AppCompatTextView timerText;
    public final TextView amountText;
    public final AppCompatButton actionButton;
    public final ImageView closeButton;
    public final CashProgressView progressView;

    protected AdConfig(Object bindingComponent, View root, int localFieldCount, TextView titleText, AppCompatTextView timerText, TextView amountText, AppCompatButton actionButton, ImageView closeButton, CashProgressView progressView) {
        // The base constructor runs first with the component, root and local field count, so the
        // view fields are still null during it.
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.timerText = timerText;
        this.amountText = amountText;
        this.actionButton = actionButton;
        this.closeButton = closeButton;
        this.progressView = progressView;
    }
}
