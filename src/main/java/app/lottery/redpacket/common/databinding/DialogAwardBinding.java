package app.lottery.redpacket.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.lottery.redpacket.common.R;
import app.widget2.MySelfGoldView;

/** Binding of layout dialog_award (the red packets' award dialog). */
public abstract class DialogAwardBinding extends ViewDataBinding {
    public final MySelfGoldView goldView;
    public final View ivClose;
    public final TextView tvMultiple;
    public final TextView tvAward;
    public final TextView btnWithdraw;
    public final FrameLayout clContent;
    public final FrameLayout flAdContainer;

    protected DialogAwardBinding(Object bindingComponent, View root, int localFieldCount, MySelfGoldView goldView,
            View ivClose, TextView tvMultiple, TextView tvAward, TextView btnWithdraw, FrameLayout clContent,
            FrameLayout flAdContainer) {
        super(bindingComponent, root, localFieldCount);
        this.goldView = goldView;
        this.ivClose = ivClose;
        this.tvMultiple = tvMultiple;
        this.tvAward = tvAward;
        this.btnWithdraw = btnWithdraw;
        this.clContent = clContent;
        this.flAdContainer = flAdContainer;
    }

    public static DialogAwardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_award, root, attachToRoot);
    }
}
