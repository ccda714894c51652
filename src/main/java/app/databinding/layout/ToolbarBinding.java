/*
 * Typed handles for the toolbar layout: an action image, the wallet balance view and the enclosing
 * ConstraintLayout. All three are set once by a subclass through the protected constructor.
 */
package app.databinding.layout;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.wallet.ui.CommonUserWalletView;
import oOOOOoO0.oOo0o0oO.oOo0o0oO_2;

/** Binding of layout libcommon_view_toolbar (WalletToolbar's bar), as the data binding compiler writes it. */
public abstract class ToolbarBinding extends oOo0o0oO_2 {
    @NonNull
    public final ImageView actionButton;
    @NonNull
    public final CommonUserWalletView balanceView;
    @NonNull
    public final ConstraintLayout container;

    protected ToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView actionButton,
            CommonUserWalletView balanceView, ConstraintLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.balanceView = balanceView;
        this.container = container;
    }
}
