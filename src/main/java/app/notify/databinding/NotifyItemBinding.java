package app.notify.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import oOOOOoO0.oOo0o0oO.oOo0o0oO_2;

/** Binding of layout notify_adapter_item_content; the app.databinding2 module's mapper makes its Impl (Layout14BindingImpl). */
public abstract class NotifyItemBinding extends oOo0o0oO_2 {
    public final TextView titleView;
    public final TextView subtitleView;
    public final ImageView iconView;
    public final ImageView checkView;
    public final View clickView;

    protected NotifyItemBinding(Object bindingComponent, View root, int localFieldCount, TextView titleView, TextView subtitleView, ImageView iconView, ImageView checkView, View clickView) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.iconView = iconView;
        this.checkView = checkView;
        this.clickView = clickView;
    }
}
