/*
 * Typed binding of the withdraw-cash dialog. It exposes the money text, tip text, withdraw button,
 * close icon and progress view, which a concrete subclass passes into the protected constructor.
 * inflate resolves the layout id through LayoutIds and lets DataBindingUtil build the binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import oOOOOoO0.oOo0o0oO.oOo0o0oO_2;
import app.cleanup.binding2.LayoutIds;
import app.progress.CashProgressView;

/** Binding of layout libcommon_dialog_withdraw_cash. */
public abstract class LibcommonDialogWithdrawCashBinding extends oOo0o0oO_2 {
    public final TextView tvMoney;
    public final TextView tvTip;
    public final TextView btnWithdraw;
    public final ImageView btnClose;
    public final CashProgressView moneyProgress;

    protected LibcommonDialogWithdrawCashBinding(Object bindingComponent, View root, int localFieldCount, TextView tvMoney, TextView tvTip, TextView btnWithdraw, ImageView btnClose, CashProgressView moneyProgress) {
        super(bindingComponent, root, localFieldCount);
        this.tvMoney = tvMoney;
        this.tvTip = tvTip;
        this.btnWithdraw = btnWithdraw;
        this.btnClose = btnClose;
        this.moneyProgress = moneyProgress;
    }

    /**
     * When attachToRoot is true and root is not null, the inflated view is added to root, as
     * LayoutInflater does.
     */
    public static LibcommonDialogWithdrawCashBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The return type is inferred from this method. If the layout maps to another binding
        // class, the caller gets a ClassCastException.
        return DataBindingUtil.inflate(inflater, LayoutIds.libcommon_dialog_withdraw_cash, root, attachToRoot);
    }
}
