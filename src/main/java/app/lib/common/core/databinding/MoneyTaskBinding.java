/*
 * Abstract binding for the money task dialog. It holds the total and remaining amount labels, the
 * get and close buttons and a progress view, and its inflate goes through androidx DataBindingUtil
 * with the layout id from LayoutIds.
 */
package app.lib.common.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import oOOOOoO0.oOo0o0oO.oOo0o0oO_2;
import app.cleanup.binding2.LayoutIds;
import app.progress.CashProgressView;

/** Binding of layout libcommon_dialog_money_task. */
public abstract class MoneyTaskBinding extends oOo0o0oO_2 {
    public final TextView allMoney;
    public final TextView lessMoney;
    public final TextView btnGet;
    public final ImageView closeBtn;
    public final CashProgressView progressView;

    protected MoneyTaskBinding(Object bindingComponent, View root, int localFieldCount, TextView allMoney, TextView lessMoney, TextView btnGet, ImageView closeBtn, CashProgressView progressView) {
        super(bindingComponent, root, localFieldCount);
        this.allMoney = allMoney;
        this.lessMoney = lessMoney;
        this.btnGet = btnGet;
        this.closeBtn = closeBtn;
        this.progressView = progressView;
    }

    /**
     * With attachToRoot false, root only supplies layout params and the caller adds the view
     * itself; with true, the inflated view is added to root.
     */
    public static MoneyTaskBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, LayoutIds.libcommon_dialog_money_task, root, attachToRoot);
    }
}
