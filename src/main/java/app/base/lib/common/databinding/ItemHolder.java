package app.base.lib.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import oOOOOoO0.oOo0o0oO.oOo0o0oO_2;
import app.cleanup.binding2.LayoutIds;

/** Binding of layout libcommon_fragment_lottery_red_packet (a lottery red packet to open). */
public abstract class ItemHolder extends oOo0o0oO_2 {
    public final View vgClose;
    public final View vgGetGold;
    public final TextView tvGoldAmount;

    protected ItemHolder(Object bindingComponent, View root, int localFieldCount, View vgClose, View vgGetGold,
            TextView tvGoldAmount) {
        super(bindingComponent, root, localFieldCount);
        this.vgClose = vgClose;
        this.vgGetGold = vgGetGold;
        this.tvGoldAmount = tvGoldAmount;
    }

    public static ItemHolder inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, LayoutIds.libcommon_fragment_lottery_red_packet, root, attachToRoot);
    }
}
