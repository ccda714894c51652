/*
 * Abstract binding for a cash progress layout. It keeps two progress bars and a text label as
 * final fields, and leaves how a CashProgressView is bound to its subclass.
 */
package app.lib.common.base.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import oOOOOoO0.oOo0o0oO.oOo0o0oO_2;
import app.progress.CashProgressView;

/** Binding of layout libcommon_layout_cash_progress. */
public abstract class CashProgressBinding extends oOo0o0oO_2 {
    public final ProgressBar firstProgressBar;
    public final ProgressBar secondProgressBar;
    public final TextView progressText;
    /**
     * Protected and without a getter, so only subclasses can read the bound progress view.
     */
    protected CashProgressView mProgressView;

    protected CashProgressBinding(Object bindingComponent, View root, int localFieldCount, ProgressBar firstProgressBar, ProgressBar secondProgressBar, TextView progressText) {
        // The view fields are assigned only after the base constructor returns.
        super(bindingComponent, root, localFieldCount);
        this.firstProgressBar = firstProgressBar;
        this.secondProgressBar = secondProgressBar;
        this.progressText = progressText;
    }

    public abstract void setProgressView(CashProgressView progressView);
}
