package app.core.scenes.databinding;

import android.view.View;
import android.widget.TextView;

import oOOOOoO0.oOo0o0oO.oOo0o0oO_2;

/** Binding of layout scenes_item_wifi_device_detail, as the data binding compiler writes it. */
public abstract class WifiDetailViews extends oOo0o0oO_2 {
    public final TextView detailText;

    protected WifiDetailViews(Object bindingComponent, View root, int localFieldCount, TextView detailText) {
        super(bindingComponent, root, localFieldCount);
        this.detailText = detailText;
    }
}
