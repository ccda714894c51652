package app.lib.common.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import oOOOOoO0.oOo0o0oO.oOo0o0oO_2;
import app.lib.common.core.R;
import app.widget6.CountDownCloseView;

/** Binding of layout libcommon_dialog_award (the award dialog). */
public abstract class AwardBinding extends oOo0o0oO_2 {
    public final View badgeView;
    public final TextView amountText;
    public final TextView rewardText;
    public final TextView balanceText;
    public final FrameLayout contentLayout;
    public final ImageView cardImage;
    public final CountDownCloseView closeButton;
    public final FrameLayout frameContainer;
    public final TextView actionText;

    protected AwardBinding(Object bindingComponent, View root, int localFieldCount, View badgeView, TextView amountText,
            TextView rewardText, TextView balanceText, FrameLayout contentLayout, ImageView cardImage,
            CountDownCloseView closeButton, FrameLayout frameContainer, TextView actionText) {
        super(bindingComponent, root, localFieldCount);
        this.badgeView = badgeView;
        this.amountText = amountText;
        this.rewardText = rewardText;
        this.balanceText = balanceText;
        this.contentLayout = contentLayout;
        this.cardImage = cardImage;
        this.closeButton = closeButton;
        this.frameContainer = frameContainer;
        this.actionText = actionText;
    }

    public static AwardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.libcommon_dialog_award, root, attachToRoot);
    }
}
