package lottery.redpacket.databinding;

import android.view.View;
import android.widget.TextView;
import oOOOOoO0.oOo0o0oO.oOo0o0oO_2;
import app.widget2.MySelfGoldView;

/** Binding of layout libcommon_fragment_lottery_red_packet_suc (a lottery red packet opened). */
public abstract class LotteryRedPacketSucBinding extends oOo0o0oO_2 {
    public final MySelfGoldView goldView;
    public final TextView amountText;
    public final TextView closeButton;
    public final TextView cancelButton;

    protected LotteryRedPacketSucBinding(Object bindingComponent, View root, int localFieldCount, MySelfGoldView goldView,
            TextView amountText, TextView closeButton, TextView cancelButton) {
        super(bindingComponent, root, localFieldCount);
        this.goldView = goldView;
        this.amountText = amountText;
        this.closeButton = closeButton;
        this.cancelButton = cancelButton;
    }
}
