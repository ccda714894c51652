package core.lib.common.base.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import oOOOOoO0.oOo0o0oO.oOo0o0oO_2;

/** Binding of layout libcommon_view_user_wallet (the user's wallet), as the data binding compiler writes it. */
public abstract class UserWalletBinding extends oOo0o0oO_2 {
    @NonNull
    public final TextView amountText;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView goldText;

    protected UserWalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView amountText, LinearLayout container, TextView goldText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amountText = amountText;
        this.container = container;
        this.goldText = goldText;
    }
}
